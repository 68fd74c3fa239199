/*
 * Builds a centred dialog that cannot be cancelled and has two registered views. iv_dismiss just
 * closes it. tv_look passes the dialog, still showing, to the listener.
 */
package com.zendaren.rights.mine.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.zendaren.rights.R;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;

/**
 * Hourly red bag offer: tv_look hands over to the listener, which plays the reward video; the
 * close icon only closes.
 */
public class RosRedBagDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private OnListener mListener;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_ros_red_bag);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            // With back press and outside taps off, iv_dismiss and tv_look are the only exits.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            setOnClickListener(R.id.iv_dismiss, R.id.tv_look);
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            if (view.getId() == R.id.iv_dismiss) {
                // Closes without calling the listener.
                dismiss();
            } else if (view.getId() == R.id.tv_look) {
                // The dialog stays open; the listener gets it and chooses when to dismiss.
                mListener.onLook(getDialog());
            }
        }

        public interface OnListener {

            /**
             * The empty default means a listener that does not override it leaves the dialog
             * showing.
             */
            default void onLook(BaseDialog dialog) {
            }
        }
    }
}
