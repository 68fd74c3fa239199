/*
 * Non-cancelable loading dialog placed in front of a rewarded video from GroMoreRewardUtils.
 * Unless UserInfoManager.getIsAudit() is true, the constructor starts setting up and loading the
 * ad. Loadedshowing then shows the dialog, animates its icon and plays the ad. When the ad reports
 * a transaction id, that id goes to OnListener.onLook together with the dialog.
 */
package com.bridario.lib_common.java.dialogFragment;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.gromore.GroMoreRewardUtils;

public class RewardVideoDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private static final String TAG = RewardVideoDialog.class.getName();

        private OnListener mListener;

        private ImageView ivIcon;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(Context activity, String name) {
            super(activity);
            setContentView(R.layout.dialog_reward_video);
            ivIcon = findViewById(R.id.iv_icon);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            // The context is cast to Activity here. When getIsAudit() is false, the Builder must
            // be given an Activity or the cast throws ClassCastException.
            if(!UserInfoManager.getIsAudit()){
                GroMoreRewardUtils.getInstance().initReward((Activity) activity, name);
                GroMoreRewardUtils.getInstance().loadRewardAd();
            }


        }

        public void Loadedshowing() {
            show();
            loader();
        }

        private void loader() {
            // Moves the icon down from its place by half its own height. With a one-second
            // duration, infinite repeats and REVERSE mode, it bobs up and down without end.
            TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE,
                    0, Animation.ABSOLUTE, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setInterpolator(new AccelerateInterpolator());
            ivIcon.startAnimation(animation);
            if(!UserInfoManager.getIsAudit()){
                // getDialog() goes to the ad helper along with a callback that passes each transId
                // and the dialog to onLook. Call setListener before that callback fires, because
                // mListener is used unchecked.
                GroMoreRewardUtils.getInstance().showRewardAd(getDialog(), transId -> mListener.onLook(getDialog(), transId));
            }

        }


        public interface OnListener {
            default void onLook(BaseDialog dialog, String transId) {
            }
        }


    }

}
