/*
 * Builds a centred rules dialog whose text comes from setContent. Unlike the exit dialogs, it can
 * be cancelled by back press or an outside tap. Its only registered button passes the open dialog
 * to the listener.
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
 * Shows the red bag rules text; tv_look reports to the listener, which closes it.
 */
public class RedBagRuleDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mTvContent;

        private OnListener mListener;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_red_bag_rule);
            // Looked up right after setContentView inflates the layout, so setContent works at any
            // point after construction.
            mTvContent = findViewById(R.id.tv_content);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // Only tv_look is registered, so no other view in this layout reaches onClick.
            setOnClickListener(R.id.tv_look);
        }

        public Builder setContent(String content) {
            mTvContent.setText(content);
            return this;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            if (view.getId() == R.id.tv_look) {
                // There is no dismiss here; closing is left to the listener, which receives the
                // dialog.
                mListener.onLook(getDialog());
            }
        }

        public interface OnListener {

            /**
             * The empty default means a listener that does not override it leaves the dialog open.
             */
            default void onLook(BaseDialog dialog) {
            }
        }
    }
}
