/*
 * Builds the first-run protocol dialog on BaseDialog: a centered, non-cancelable view with a
 * bottom animation and four click targets. The two links open the user agreement and privacy
 * policy in a web view. Agree records acceptance through UserInfoManager, dismisses, then calls
 * the listener's onLook. Disagree shows UserProtocolBackDialogFragment on top and leaves this
 * dialog open. setListener must be called before agree is tapped, because mListener is used
 * without a null check.
 */
package com.bridario.lib_common.java.dialogFragment;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.util.ActivityUtil;

public class UserProtocolDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /**
         * Kept so the disagree branch can reach the activity's framework fragment manager.
         */
        private AppCompatActivity myActivity;

        private UserProtocolDialog.Builder.OnListener mListener;
        private TextView tvTitle;
        private TextView tvTopContent;

        public Builder(AppCompatActivity activity) {
            super(activity);

            myActivity = activity;

            setContentView(R.layout.fragment_dialog_user_protocol);


            tvTitle = findViewById(R.id.tv_welcome_title);
            tvTopContent = findViewById(R.id.tv_top_content);

            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            setOnClickListener(R.id.tv_user_protocol, R.id.tv_user_policy, R.id.btn_agree, R.id.tv_disagree);


            // Runs after the two text views are found, since it fills them with the app name.
            initView();
        }

        private void initView() {
            tvTitle.setText("欢迎使用" + AppUtils.getAppName());
            tvTopContent.setText("亲爱的用户，感谢您选择" + AppUtils.getAppName() + "app！我们非常重视您的个人信息和隐私保护。为了更好的保障您的权益，在您使用我们产品时，请务必阅读");
        }

        @SingleClick
        @Override
        public void onClick(View v) {


            if (v.getId() == R.id.tv_user_protocol) {

                ActivityUtil.startUserWebViewActivity("用户协议", HttpConfig.UserAgreementUrl);


            } else if (v.getId() == R.id.tv_user_policy) {
                ActivityUtil.startUserWebViewActivity("隐私协议", HttpConfig.PrivacyAgreementUrl);

            } else if (v.getId() == R.id.btn_agree) {

                // Acceptance is stored before dismissing and before the listener runs, so the
                // listener already sees the dialog as accepted.
                UserInfoManager.setIsShowUserProtocolDialog(true);
                dismiss();
                mListener.onLook();
            } else if (v.getId() == R.id.tv_disagree) {
                UserProtocolBackDialogFragment userProtocolBackDialogFragment = new UserProtocolBackDialogFragment();
                // This dialog stays open underneath the notice; closing the notice returns the
                // user to this choice.
                userProtocolBackDialogFragment.show(myActivity.getFragmentManager(), "");

            }
        }

        public UserProtocolDialog.Builder setListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }


        public interface OnListener {
            /**
             * Empty by default, so a listener only overrides what it needs.
             */
            default void onLook() {
            }
        }

    }
}
