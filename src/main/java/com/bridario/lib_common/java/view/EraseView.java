package com.bridario.lib_common.java.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bridario.lib_common.java.event.EraseViewEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Scratch layer that reports on the EventBus instead of a listener: EraseViewEvent "1" when a
 * stroke starts (the page stops its scroll view) and "2" once the coating is gone (the page shows
 * the prize).
 */
public class EraseView extends MyScratchAwardView {

    public EraseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowAllPictureListener(isShow -> EventBus.getDefault().post(new EraseViewEvent("2")));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (handled && event.getAction() == MotionEvent.ACTION_DOWN) {
            EventBus.getDefault().post(new EraseViewEvent("1"));
        }
        return handled;
    }
}
