/*
 * Centered dialog with a tips line, an action label, a banner container and a close button. A tap
 * on the action label goes to OnListener.onLook. The Builder inflates the layout, finds the views
 * and registers the close and action ids before it calls initBanner. setContent switches both
 * texts to fixed strings, and showBannerVideo only shows the dialog.
 */
package com.bridario.lib_common.java.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.MyActivity;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;

public class NewCallCreditDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private MyActivity myActivity;
        private static final String TAG = NewCallCreditDialog.class.getName();

        //banner
        private FrameLayout mBannerContainer;
        /**
         * Set once for each Builder, after the super constructor returns and before the rest of
         * the constructor body runs.
         */
        String placementId = UserInfoManager.getTopOnBannerAdCode();

        private AppCompatTextView tvTips;
        private AppCompatTextView tvLockRewardVideo;
        private OnListener mListener;
        private Button mCreativeButton;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(MyActivity activity) {
            super(activity);
            this.myActivity = activity;
            setContentView(R.layout.dialog_first_call_credit);
            tvTips = findViewById(R.id.tv_tips);
            tvLockRewardVideo = findViewById(R.id.tv_lock_reward_video);
            mBannerContainer = findViewById(R.id.banner_container);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            setOnClickListener(new int[]{R.id.iv_dismiss, R.id.tv_lock_reward_video});
            initBanner();
        }

        /**
         * Replaces the tips line and the action label with fixed strings written in code rather
         * than taken from resources.
         */
        public void setContent() {
            tvTips.setText("今日视频已完成");
            tvLockRewardVideo.setText("我知道了");
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_dismiss) {
                dismiss();
            } else if (view.getId() == R.id.tv_lock_reward_video) {
                mListener.onLook();
            }

        }

        /**
         * The +0.5f step rounds dp to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 =
         * 28.0, which is cast to 28.
         */
        public int dip2px(float dpValue) {
            float scale = getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }


        public void showBannerVideo(){
            show();
        }

        //banner
        private void initBanner() {

        }

        public interface OnListener {
            default void onLook() {
            }
        }

        public void onDestroy(){
        }
    }


}
