/*
 * Builds a centred dialog that slides in from the bottom and cannot be cancelled. It shows an
 * amount text and has two buttons. Both buttons are routed to onClick: tv_look hands the
 * still-open dialog to the listener, while tv_exit closes the dialog and then finishes the host
 * activity.
 */
package com.zendaren.rights.mine.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zendaren.rights.R;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;

/**
 * Shown when leaving the red bag page with this round's bag unclaimed. tv_look reports to the
 * listener; tv_exit closes the dialog and the page.
 */
public class ExitRedBagDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /**
         * Found once in the constructor, right after the layout is inflated, so setContent writes
         * straight into the shown view.
         */
        private final TextView mTvContent;

        private OnListener mListener;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(Activity activity) {
            super(activity);
            // Must run before findViewById on the next lines, because the lookup needs the
            // inflated layout.
            setContentView(R.layout.dialog_exit_red_bag);
            mTvContent = findViewById(R.id.tv_content);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            // Back press and outside taps are both disabled, so the two registered buttons are the
            // only way out.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            setOnClickListener(R.id.tv_look, R.id.tv_exit);
        }

        /**
         * The unclaimed amount, e.g. "0.3元".
         */
        public Builder setContent(String content) {
            mTvContent.setText(content);
            return this;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            if (view.getId() == R.id.tv_look) {
                // The dialog is not dismissed here: the listener gets the dialog and decides
                // whether to close it.
                mListener.onLook(getDialog());
            } else if (view.getId() == R.id.tv_exit) {
                // The dialog is closed first, then its host activity is finished.
                dismiss();
                getActivity().finish();
            }
        }

        public interface OnListener {

            /**
             * The empty default lets a listener implement the interface without overriding
             * anything.
             */
            default void onLook(BaseDialog dialog) {
            }
        }
    }
}
