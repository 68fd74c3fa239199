/*
 * Tab indicator that draws its drawable as a small bar offset from the selected tab's left edge.
 * updateInfo sets the bar's horizontal span, and draw sets its vertical span and paints it. draw
 * reads the rect, the context and the drawable, so it needs updateInfo to have run at least once
 * and the instance to come from the constructor taking a Context.
 */
package com.zendaren.rights.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;

public class CustomTabIndicator extends QMUITabIndicator {
    private Context mContext;
    private Drawable mIndicatorDrawable = null;
    private Rect mIndicatorRect = null;

    public CustomTabIndicator(int height, boolean fixedWidth, boolean fillWidth) {
        super(height, fixedWidth, fillWidth);
    }

    public CustomTabIndicator(int height, boolean fixedWidth, boolean fillWidth, int boundViewId) {
        super(height, fixedWidth, fillWidth, boundViewId);
    }

    /**
     * The only constructor that stores the context and drawable that updateInfo and draw use.
     */
    public CustomTabIndicator(Context context, Drawable drawable, boolean fixedWidth, boolean fillWidth) {
        super(drawable, fixedWidth, fillWidth);
        mContext = context;
        mIndicatorDrawable = drawable;
    }

    public CustomTabIndicator(Drawable drawable, boolean fixedWidth, boolean fillWidth, int boundViewId) {
        super(drawable, fixedWidth, fillWidth, boundViewId);
    }

    @Override
    protected void updateInfo(int left, int width, int color) {
        // The first call only creates the rect with fixed pixel bounds and ignores left; later
        // calls reposition it.
        if (mIndicatorRect == null) {
            mIndicatorRect = new Rect(50, 0, 50 + 30, 15);
            return;
        }
        // The bar runs from 12dp to 27dp past the tab's left edge, 15dp wide; at density 2 with
        // left 100 that is 124 to 154.
        mIndicatorRect.left = left + QMUIDisplayHelper.dp2px(mContext, 12);
        mIndicatorRect.right = left + QMUIDisplayHelper.dp2px(mContext, 27);

    }

    @Override
    protected void draw(View drawingView, Canvas canvas, int viewTop, int viewBottom) {
        // The bar sits on the view's bottom edge and is 5dp tall, whatever the rect held before.
        mIndicatorRect.bottom = viewBottom;
        mIndicatorRect.top = mIndicatorRect.bottom - QMUIDisplayHelper.dp2px(mContext, 5);
        mIndicatorDrawable.setBounds(mIndicatorRect);
        mIndicatorDrawable.draw(canvas);
    }
}
