/*
 * A TextSwitcher whose two TextViews come from makeView, styled with what setText(size, padding,
 * color) stored. setTextList copies the lines in, and startAutoScroll posts mScroll on a
 * main-thread handler. Each run shows the next line with the switcher's animations and reposts
 * itself after mStillTime ms. setText(float, int, int) must come before the first scroll, because
 * TextSwitcher.setText needs the two views the factory makes.
 */
package com.bridario.lib_common.java.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text at a time, scrolling up to the next line of the list after a pause.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<String> mTextList = new ArrayList<>();
    private float mTextSize = 14;
    private int mPadding = 0;
    private int mTextColor = 0xff000000;
    private long mStillTime = 3000;
    /**
     * Starts at -1 so that the first run shows index 0.
     */
    private int mCurrentId = -1;

    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            // An empty list ends the chain; only startAutoScroll starts it again.
            if (mTextList.size() > 0) {
                // The index wraps around, so with three lines it goes 0, 1, 2, 0.
                mCurrentId = (mCurrentId + 1) % mTextList.size();
                setText(mTextList.get(mCurrentId));
                // The delay is counted from when the switch starts, so the animation time is part
                // of it.
                mHandler.postDelayed(this, mStillTime);
            }
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the look of the lines (size in sp, padding in px) and makes the two line views.
     */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        mTextColor = textColor;
        // setFactory adds views on each call, so it is installed only when there are no children;
        // a later call changes the stored style but not the views already made.
        if (getChildCount() == 0) {
            setFactory(this);
        }
    }

    public void setAnimTime(long animDuration) {
        // The new line slides in from one view height below while the old one slides up by one
        // view height, both over the same duration.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        mStillTime = time;
    }

    /**
     * This neither starts nor stops the scroll; a running chain picks up the new list at its next
     * tick, starting from index 0.
     */
    public void setTextList(List<String> titles) {
        mTextList.clear();
        if (titles != null) {
            mTextList.addAll(titles);
        }
        mCurrentId = -1;
    }

    public void startAutoScroll() {
        // Removing first keeps a second start from running two chains at once.
        mHandler.removeCallbacks(mScroll);
        mHandler.post(mScroll);
    }

    public void stopAutoScroll() {
        mHandler.removeCallbacks(mScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the repost chain so the handler stops running mScroll once the view has left the
        // window.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setPadding(mPadding, mPadding, mPadding, mPadding);
        textView.setTextColor(mTextColor);
        // The size is in sp, so it follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        return textView;
    }
}
