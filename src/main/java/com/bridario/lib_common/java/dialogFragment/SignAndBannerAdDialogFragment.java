/*
 * Shows a non-cancelable dialog with a title, a coin amount and an action text taken from its
 * arguments, plus a GroMore banner ad loaded into a container below them. Tapping the action
 * either closes the dialog, opens the sign-in page, or shows a rewarded video, depending on
 * goSignType. When a video is watched, type 1 posts an EraseViewEvent and closes. Other types
 * report the reward to the server, post ChangeAccount, close, and open a follow-up instance of
 * this same dialog whose arguments depend on type. The shared preference "isShowingDialog" is set
 * true in show and false in dismissDialog.
 */
package com.bridario.lib_common.java.dialogFragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.google.gson.JsonObject;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.event.ChangeAccount;
import com.bridario.lib_common.java.event.EraseViewEvent;
import com.bridario.lib_common.java.gromore.GroMoreBannerUtils;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SignAndBannerAdDialogFragment extends DialogFragment implements View.OnClickListener {
    private String title;
    private String coins;
    private String content;
    private TextView mTvTitle;
    private TextView mTvCoinsNum;
    private TextView mTvLockRewardVideo;
    private ImageView mIvDismiss;
    /**
     * Read from the "type" argument; 0 when the argument is absent, which sends a watched video
     * down the reward request and the last follow-up branch.
     */
    private int type;
    /**
     * Sent to the server as "rewardCoinNum" after a video is watched.
     */
    private String rewardCoins;
    /**
     * Empty until onLook supplies a transaction id; while empty it is left out of the reward
     * request.
     */
    private String mTransId = "";


    /**
     * Set in onAttach, and needed by onCreateView for inflation and banner creation, so the
     * fragment must be attached before its view is built.
     */
    private Activity mContext;

    private TTAdNative mTTAdNative;

    /*GROMORE Banner*/
    private GMBannerAd mTTBannerViewAd;
    private FrameLayout mBannerContainer;

    String placementId = UserInfoManager.getTopOnBannerAdCode();
    private int goSignType;//2关闭页面，3跳签到赚金币页面，其他看视频
    private static final String TAG = SignAndBannerAdDialogFragment.class.getCanonicalName();
    private Button mCreativeButton;
    RewardVideoDialog.Builder mRewardVideoDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_dialog_banner_ad, container);

        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCoinsNum = view.findViewById(R.id.tv_coins_num);
        mTvLockRewardVideo = view.findViewById(R.id.tv_lock_reward_video);
        mBannerContainer = view.findViewById(R.id.banner_container);
        mIvDismiss = view.findViewById(R.id.iv_dismiss);
        mIvDismiss.setOnClickListener(this);
        mTvLockRewardVideo.setOnClickListener(this);
        /*创建Banner广告*/
        mTTBannerViewAd = new GMBannerAd(mContext, UserInfoManager.getKeyGromoreBannerAdCode());
        initGroMore();
        // Runs after the views are found because it writes the argument texts into them.
        initData();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel and outside-touch disabled and the back key consumed below, only the two
        // click targets can close the dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returning true consumes the back key; any other key returns false and is handled
                // normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initData() {
        // Without arguments all fields keep their defaults (null texts, 0 for type and
        // goSignType), so the action button falls to the rewarded-video branch.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            coins = bundle.getString("coins");
            content = bundle.getString("content");
            type = bundle.getInt("type");
            goSignType = bundle.getInt("goSignType");
            rewardCoins = bundle.getString("rewardCoins");
        }
        mTvTitle.setText(title);
        mTvCoinsNum.setText(coins);
        mTvLockRewardVideo.setText(content);
        mRewardVideoDialog = new RewardVideoDialog.Builder(getActivity(), UserInfoManager.getKeyGromoreRewardAdCode())
                .setListener(new RewardVideoDialog.Builder.OnListener() {
                    @Override
                    public void onLook(BaseDialog dialog, String transId) {
                        mTransId = transId;
                        // Type 1 ends the flow without any server call; every other type claims
                        // the reward first.
                        if (type == 1) {
                            EventBus.getDefault().post(new EraseViewEvent("4"));
                            dismissDialog();
                        } else {
                            rewardCoinAfterWatch();
                        }
                    }
                });
    }

    private void initGroMore() {
        // The ad is configured with its container before loading, so the loaded banner has
        // somewhere to render.
        GroMoreBannerUtils.getInstance().initGroMoreBanner(mTTBannerViewAd, mBannerContainer);
        GroMoreBannerUtils.getInstance().loadAdWithCallback();

    }

    @Override
    public void onAttach(Activity context) {
        this.mContext = context;
        super.onAttach(context);
    }

    private void rewardCoinAfterWatch() {
        // For example, rewardCoins "50" and transId "t1" give the body {rewardCoinNum: "50",
        // transId: "t1"}; with an empty transId only rewardCoinNum is sent.
        Map<String, Object> map = new ArrayMap<>();
        map.put("rewardCoinNum", rewardCoins);
        if (!TextUtils.isEmpty(mTransId))
            map.put("transId", mTransId);
        NetWorkManager.getRequest().rewardCoinAfterWatch(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new HttpObserver<JsonObject>((AppCompatActivity) getActivity()) {

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // The account change is announced before this dialog closes and the
                        // follow-up opens.
                        EventBus.getDefault().post(new ChangeAccount());
                        dismissDialog();
                        // Type 2 gives a follow-up with goSignType 2 and a "+"-less coin text such
                        // as "20金币". Type 3 gives goSignType 3. Any other type gives no
                        // goSignType, so the follow-up's button shows another video, with the text
                        // "+20金币". None of the follow-ups get a "type" argument.
                        if (type == 2) {
                            SignAndBannerAdDialogFragment bannerAdDialogFragment = new SignAndBannerAdDialogFragment();
                            Bundle mBundle = new Bundle();
                            mBundle.putString("title", "金币领取成功");
                            mBundle.putString("coins", jsonObject.get("rewardCoin").getAsString() + "金币");
                            mBundle.putString("content", "确定");
                            mBundle.putInt("goSignType", 2);
                            bannerAdDialogFragment.setArguments(mBundle);
                            // The follow-up is only shown while a fragment manager is still
                            // reachable.
                            if (getFragmentManager() != null) {
                                bannerAdDialogFragment.show(getFragmentManager(), "");
                            }
                        } else if (type == 3) {
                            SignAndBannerAdDialogFragment bannerAdDialogFragment = new SignAndBannerAdDialogFragment();
                            Bundle mBundle = new Bundle();
                            mBundle.putString("title", "金币领取成功");
                            mBundle.putString("coins", jsonObject.get("rewardCoin").getAsString() + "金币");
                            mBundle.putString("content", "继续赚金币");
                            mBundle.putInt("goSignType", 3);
                            bannerAdDialogFragment.setArguments(mBundle);
                            if (getFragmentManager() != null) {
                                bannerAdDialogFragment.show(getFragmentManager(), "");
                            }
                        } else {
                            SignAndBannerAdDialogFragment bannerAdDialogFragment = new SignAndBannerAdDialogFragment();
                            Bundle mBundle = new Bundle();
                            mBundle.putString("title", "金币领取成功");
                            mBundle.putString("coins", "+" + jsonObject.get("rewardCoin").getAsString() + "金币");
                            mBundle.putString("content", "看视频再赚金币");
                            bannerAdDialogFragment.setArguments(mBundle);
                            if (getFragmentManager() != null) {
                                bannerAdDialogFragment.show(getFragmentManager(), "");
                            }
                        }


                    }

                    @Override
                    protected void onRefresh() {

                        // Repeats the request with the map rebuilt from the current rewardCoins
                        // and mTransId.
                        rewardCoinAfterWatch();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.tv_lock_reward_video) {
            if (goSignType == 2) {//金币领取成功关闭
                dismissDialog();
            } else if (goSignType == 3) {
                ActivityUtil.startUrlActivity(getActivity(), "rights://mySignIn", "");
                dismissDialog();
            } else {
                // Shows the rewarded video dialog built in initData; its onLook callback continues
                // the flow.
                mRewardVideoDialog.Loadedshowing();
            }
        } else if (viewId == R.id.iv_dismiss) {//关闭按钮
            // The close button posts EraseViewEvent "3" before closing, which differs from the "4"
            // posted after a type 1 video.
            EventBus.getDefault().post(new EraseViewEvent("3"));
            dismissDialog();

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The flag is set before the show attempt. An IllegalStateException from super.show is
        // swallowed, and the flag is cleared again in that case.
        SPStaticUtils.put("isShowingDialog", true);
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            SPStaticUtils.put("isShowingDialog", false);
        }
    }

    public void dismissDialog() {
        // The flag is cleared first, even when the activity is gone and the early return skips the
        // dismiss.
        SPStaticUtils.put("isShowingDialog", false);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The state-loss variant lets the dismiss go through after the host has saved its state.
        super.dismissAllowingStateLoss();
    }
}
