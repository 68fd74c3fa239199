/*
 * A coating bitmap is made at each size change and filled by refresh(). onTouchEvent draws each
 * stroke into it with a round CLEAR paint, onDraw paints it over the view, and checkShowAll, run
 * on each lift, scans its alpha channel. isShowAll turns off both the drawing and the touch
 * handling until refresh() resets it.
 */
package com.bridario.lib_common.java.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Scratch-off coating drawn over the views beneath it. Strokes erase the coating; once more than
 * half of it is gone the rest disappears and the listener hears showView(true). refresh() coats the
 * card again.
 */
public class MyScratchAwardView extends View {

    /**
     * The colour is fully opaque, so an untouched pixel never counts as cleared.
     */
    private static final int COAT_COLOR = 0xFFC8C8C8;
    private static final float SHOW_ALL_RATIO = 0.5f;

    private final Paint mErasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mCoatBitmap;
    private Canvas mCoatCanvas;
    private boolean isShowAll;
    private ShowAllPictureListener mListener;

    public MyScratchAwardView(Context context) {
        this(context, null);
    }

    public MyScratchAwardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mErasePaint.setStyle(Paint.Style.STROKE);
        mErasePaint.setStrokeCap(Paint.Cap.ROUND);
        mErasePaint.setStrokeJoin(Paint.Join.ROUND);
        // CLEAR writes transparent pixels into the coating bitmap instead of paint, so each stroke
        // becomes a hole of the stroke's shape.
        mErasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * This is the width in pixels of each erase stroke; it must be set for strokes wider than a
     * hairline.
     */
    public void setStrokeWidth(int strokeWidth) {
        mErasePaint.setStrokeWidth(strokeWidth);
    }

    public void setShowAllPictureListener(ShowAllPictureListener listener) {
        mListener = listener;
    }

    /**
     * Puts the whole coating back for a new round.
     */
    public void refresh() {
        isShowAll = false;
        mPath.reset();
        // Before the first size change there is no bitmap yet; onSizeChanged calls refresh again
        // once it exists.
        if (mCoatCanvas != null) {
            mCoatCanvas.drawColor(COAT_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A view laid out with no area has nothing to coat.
        if (w > 0 && h > 0) {
            // Each new size makes a fresh bitmap, so any scratching done before a resize is lost.
            mCoatBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCoatCanvas = new Canvas(mCoatBitmap);
            refresh();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isShowAll && mCoatBitmap != null) {
            canvas.drawBitmap(mCoatBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to views beneath once the card is uncovered, and also
        // before the first layout.
        if (isShowAll || mCoatCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // The whole path since the down point is redrawn on each move; clearing pixels
                // that are already clear changes nothing.
                mPath.lineTo(x, y);
                mCoatCanvas.drawPath(mPath, mErasePaint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                mCoatCanvas.drawPath(mPath, mErasePaint);
                // The reset makes the next stroke start a new path rather than join this one.
                mPath.reset();
                checkShowAll();
                break;
        }
        return true;
    }

    /**
     * Counts the pixels whose alpha byte is 0; a 200 x 100 view has 20000 pixels and needs 10001
     * of them cleared.
     */
    private void checkShowAll() {
        int w = mCoatBitmap.getWidth();
        int h = mCoatBitmap.getHeight();
        int[] pixels = new int[w * h];
        mCoatBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int cleared = 0;
        for (int pixel : pixels) {
            if (pixel >>> 24 == 0) {
                cleared++;
            }
        }
        // The test is strictly more than half, so exactly 10000 of 20000 cleared pixels is not
        // enough.
        if (cleared > pixels.length * SHOW_ALL_RATIO) {
            isShowAll = true;
            invalidate();
            // The listener hears this once per round, because isShowAll makes later touches return
            // early until refresh().
            if (mListener != null) {
                mListener.showView(true);
            }
        }
    }

    public interface ShowAllPictureListener {
        void showView(boolean isShowAwardView);
    }
}
