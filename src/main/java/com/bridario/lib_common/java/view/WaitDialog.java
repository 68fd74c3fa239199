/*
 * Only the nested Builder is offered: its constructor gives BaseDialog a bare ProgressBar as the
 * whole content, centred on screen with the AnimAction.TOAST animation.
 */
package com.bridario.lib_common.java.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;

/**
 * The loading dialog: a spinner in the middle of the screen.
 */
public final class WaitDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            setContentView(new ProgressBar(context));
            setAnimStyle(AnimAction.TOAST);
            setGravity(Gravity.CENTER);
        }
    }
}
