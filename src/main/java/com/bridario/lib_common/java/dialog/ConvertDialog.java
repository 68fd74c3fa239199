/*
 * Builds a non-cancelable dialog that walks through up to three image steps, starting at the step
 * given by the tab argument. Step 1 advances to step 2 in place when clicked. Steps 2 and 3 report
 * a click to the listener. Only the iv_dismiss view closes the dialog, because the back key and
 * outside touches are disabled.
 */
package com.bridario.lib_common.java.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;

public class ConvertDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /**
         * Starting step; only 1, 2 and 3 are handled by setStep, and any other value leaves all
         * three step images hidden.
         */
        private final int mTab;
        private Activity myActivity;

        private OnListener mListener;
        private final AppCompatImageView ivConvert1;
        private final AppCompatImageView ivConvert2;
        private final AppCompatImageView ivConvert3;
        private final AppCompatImageView ivDismiss;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(Activity activity, int tab) {
            super(activity);
            mTab = tab;
            myActivity = activity;
            setContentView(R.layout.dialog_convert);
            ivConvert1 = findViewById(R.id.iv_convert_1);
            ivConvert2 = findViewById(R.id.iv_convert_2);
            ivConvert3 = findViewById(R.id.iv_convert_3);
            ivDismiss = findViewById(R.id.iv_dismiss);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            setOnClickListener(R.id.iv_dismiss, R.id.iv_convert_1, R.id.iv_convert_2, R.id.iv_convert_3);

            // Must run after the findViewById calls above, because setStep touches the image
            // fields.
            setStep();
        }

        /**
         * Hides all three step images, then shows only the one for mTab; for example, tab 2 leaves
         * ivConvert2 as the single visible image.
         */
        private void setStep() {
            ivConvert1.setVisibility(View.GONE);
            ivConvert2.setVisibility(View.GONE);
            ivConvert3.setVisibility(View.GONE);
            switch (mTab) {
                case 1:
                    ivConvert1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ivConvert2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    ivConvert3.setVisibility(View.VISIBLE);
                    // ivDismiss is made visible only for step 3; for the other tabs it keeps
                    // whatever visibility the layout gives it.
                    ivDismiss.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            if (view.getId() == R.id.iv_dismiss) {
                dismiss();
            } else if (view.getId() == R.id.iv_convert_1) {
                // Step 1 moves to step 2 locally without notifying the listener, so the caller
                // sees no event for this first click.
                ivConvert1.setVisibility(View.GONE);
                ivConvert2.setVisibility(View.VISIBLE);
            } else if (view.getId() == R.id.iv_convert_2) {
                // Steps 2 and 3 fire the same callback, so the listener cannot tell them apart;
                // setListener must have been called before these images are clicked.
                mListener.onLook();
            } else if (view.getId() == R.id.iv_convert_3) {
                mListener.onLook();
            }
        }

        public interface OnListener {

            default void onLook() {
            }
        }
    }
}
