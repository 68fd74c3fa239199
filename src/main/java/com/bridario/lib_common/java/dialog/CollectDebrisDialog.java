/*
 * Builds a centered, bottom-animated dialog from the dialog_first_collect_debris layout that shows
 * a content line and a success-rate line. The tv_wait button closes the dialog itself, while
 * tv_look hands the live dialog to the registered listener and leaves closing to it. Both the back
 * key and an outside touch also close it.
 */
package com.bridario.lib_common.java.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;

public class CollectDebrisDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private OnListener mListener;

        AppCompatTextView tvSuccessRate, tvContent;

        private int productId = 0;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_first_collect_debris);
            tvContent = findViewById(R.id.tv_content);
            tvSuccessRate = findViewById(R.id.tv_success_rate);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // Registering both ids routes their clicks to onClick below; any other view in the
            // layout is not handled here.
            setOnClickListener(R.id.tv_wait, R.id.tv_look);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            if (view.getId() == R.id.tv_wait) {
                dismiss();
            } else if (view.getId() == R.id.tv_look) {
                // Passes the underlying dialog so the listener can decide whether to dismiss it;
                // setListener must have been called first, since mListener is used directly.
                mListener.onLook(getDialog());
            }
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        /**
         * Writes both lines straight into the views bound in the constructor, so it can be called
         * any time after construction, before or after showing.
         */
        public void setContent(String content, String successRate) {
            tvContent.setText(content);
            tvSuccessRate.setText(successRate);
        }

        public interface OnListener {

            /**
             * Default no-op, so a listener that ignores the look action needs no body.
             */
            default void onLook(BaseDialog dialog) {
            }
        }
    }
}
