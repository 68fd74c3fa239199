package com.zendaren.rights.mine.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.zendaren.rights.R;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;

/**
 * Shown when leaving the scratch card page while plays remain. tv_look closes it and reports to the
 * listener, which plays the reward video; tv_exit closes the dialog and the page.
 */
public class ExitScapeCardDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private OnListener mListener;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_exit_scape_card);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            setOnClickListener(R.id.tv_look, R.id.tv_exit);
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            if (view.getId() == R.id.tv_look) {
                dismiss();
                mListener.onLook(getDialog());
            } else if (view.getId() == R.id.tv_exit) {
                dismiss();
                getActivity().finish();
            }
        }

        public interface OnListener {

            default void onLook(BaseDialog dialog) {
            }
        }
    }
}
