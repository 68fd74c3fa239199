/*
 * Builds a non-cancelable confirmation dialog with close, cancel and get actions. Close and cancel
 * both dismiss it. Get only notifies the listener and leaves the dialog open, so the listener must
 * dismiss it if needed.
 */
package com.bridario.lib_common.java.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;

public class ConvertLeaveDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private Activity myActivity;

        private OnListener mListener;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(Activity activity) {
            super(activity);
            myActivity = activity;
            setContentView(R.layout.dialog_convert_leave);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // The back key and outside touches are disabled above, so these three ids are the only
            // ways the user can act on the dialog.
            setOnClickListener(R.id.iv_dismiss, R.id.tv_cancel, R.id.tv_get);
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            if (view.getId() == R.id.iv_dismiss) {
                dismiss();
            } else if (view.getId() == R.id.tv_cancel) {
                dismiss();
            } else if (view.getId() == R.id.tv_get) {
                // setListener must have been called before this button is clicked, since mListener
                // is used directly.
                mListener.onLook();
            }
        }

        public interface OnListener {

            /**
             * Default no-op, so implementers override only what they need.
             */
            default void onLook() {
            }
        }
    }
}
