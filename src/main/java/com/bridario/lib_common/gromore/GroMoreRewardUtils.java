/*
 * Preloads one rewarded-video ad and shows it on request, through a singleton. initReward sets the
 * Activity and unit id; loadAd then builds a fresh ad and slot in initView and requests them. The
 * isLoading and isHasLoad flags keep a single request in flight and block reloading while a cached
 * ad is unused. showRewardAd shows at once if the ad is ready, otherwise sets isPreLoad so
 * onRewardVideoCached shows it later. Showing clears isHasLoad, and closing or a show failure
 * calls loadAd for the next ad. A reward verified by the "gdt" network records a transaction id
 * that is handed to the listener on close.
 */
package com.bridario.lib_common.gromore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.bridario.lib_common.UserInfoManager;
import com.bridario.lib_common.util.L;

import java.util.HashMap;
import java.util.Map;

public class GroMoreRewardUtils {
    private static final String TAG = GroMoreRewardUtils.class.getName();

    private Activity mContext;
    private String adUnitId;
    private TTRewardAd mttRewardAd;
    /**
     * Dismissed once the ad starts showing.
     */
    private Dialog dialog;
    /**
     * Reset to "" by initView, set in onRewardVerify and passed to the listener on close.
     */
    private String gdtTransId;
    private GroMoreRewardListener groMoreRewardListener;
    @SuppressLint("StaticFieldLeak")
    private static volatile GroMoreRewardUtils groMoreRewardUtils;
    /**
     * Set on both load and cache, but isHasLoad only on cache, so a show can pass this check
     * before caching ends.
     */
    private boolean loadSuccess;

    private AdSlot.Builder adSlotBuilder;
    /**
     * True from caching until the ad is shown or fails to show.
     */
    private boolean isHasLoad = false;
    /**
     * True from loadAd until caching finishes or the load fails.
     */
    private boolean isLoading = false;
    /**
     * Marks a show that was requested before the ad was ready.
     */
    private boolean isPreLoad = false;

    private GroMoreRewardUtils() {
    }

    public static GroMoreRewardUtils getInstance() {
        if (groMoreRewardUtils == null) {
            synchronized (GroMoreRewardUtils.class) {
                if (groMoreRewardUtils == null) {
                    groMoreRewardUtils = new GroMoreRewardUtils();
                }
            }
        }
        return groMoreRewardUtils;
    }

    /**
     * 加载广告的监听
     *
     * @param groMoreRewardListener
     */
    public void loadReward(GroMoreRewardListener groMoreRewardListener) {
        // Only stores the listener and starts no load; showRewardAd overwrites it as well.
        this.groMoreRewardListener = groMoreRewardListener;
    }

    /**
     * 初始化当前的激励视频广告
     *
     * @param activity
     * @param adUnitId
     */
    public void initReward(Activity activity, String adUnitId) {
        // Must run before loadAd, because initView builds the ad from these values.
        this.mContext = activity;
        this.adUnitId = adUnitId;
    }

    /**
     * 初始化当前的ttRewardAd
     */
    private void initView() {
        // Cleared so the close callback reports "" unless this ad's verification sets an id.
        gdtTransId = "";
        mttRewardAd = new TTRewardAd(mContext, adUnitId);
        TTVideoOption option = new TTVideoOption.Builder()
                .setMuted(false)
                .setAdmobAppVolume(1f)
                .build();
        Map<String, String> customData = new HashMap<>();
        customData.put("gdt", UserInfoManager.getUserId() + "");
        //设置加载参数
        adSlotBuilder = new AdSlot.Builder()
                .setTTVideoOption(option)
                //设置userID
                .setUserID(UserInfoManager.getUserId() + "")
                //广告类型： 1 模板广告
                .setAdStyleType(1)
                //设置激励中添加透传参数
                .setCustomData(customData)
                .setDownloadType(1)
                .setOrientation(1);
    }

    private class RewardListener implements TTRewardedAdLoadCallback {


        @Override
        public void onRewardVideoLoadFail(AdError adError) {
            // Clearing both flags lets the next loadAd try again.
            loadSuccess = false;
            Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
            if (mttRewardAd != null) {
                Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
            }
            isLoading = false;
            isHasLoad = false;
        }

        @Override
        public void onRewardVideoAdLoad() {
            // isLoading stays true here, so loadAd will not start a second request until caching
            // ends or the load fails.
            loadSuccess = true;
            Log.e(TAG, "load RewardVideo ad success !" + mttRewardAd.isReady());
            if (mttRewardAd != null) {
                Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
            }
        }

        @Override
        public void onRewardVideoCached() {
            Log.d(TAG, "onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
            loadSuccess = true;
            isLoading = false;
            isHasLoad = true;
            //如果之前请求过展示，缓存完成后直接展示
            if (isPreLoad) {
                L.i("wwb_reward--", mttRewardAd.isReady() + "---" + loadSuccess);
                mttRewardAd.showRewardAd(mContext, mTTRewardedAdListener);
                // isPreLoad is true inside this branch, so the toggle sets it false and a deferred
                // show is served once.
                isPreLoad = !isPreLoad;
            }
        }
    }

    public void loadAd() {
        // For example, two quick calls: the first sets isLoading and the second returns; after
        // caching, isHasLoad keeps returning until the ad is shown.
        if (!isHasLoad && !isLoading) {
            isLoading = true;
            initView();
            L.i(TAG, "load");
            mttRewardAd.loadRewardAd(adSlotBuilder.build(), new RewardListener());
        }
    }

    /**
     * 展示当前的激励广告
     */
    public void showRewardAd(Dialog dialog, GroMoreRewardListener groMoreRewardListener) {
        this.groMoreRewardListener = groMoreRewardListener;
        this.dialog = dialog;
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            isPreLoad = false;
            mttRewardAd.showRewardAd(mContext, mTTRewardedAdListener);
        } else {
            // The deferred show is served only by a later onRewardVideoCached, so a load must be
            // in progress or started afterwards.
            isPreLoad = true;
        }
    }

    private final TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d(TAG, "onRewardedAdShow");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Clearing this lets the loadAd from close or show failure start a new request.
            isHasLoad = false;
        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            // When adError is null, the log shows code 0 and an empty message.
            int errCode = 0;
            String errMsg = "";
            if (adError != null) {
                errCode = adError.thirdSdkErrorCode;
                errMsg = adError.thirdSdkErrorMessage;
            }
            isHasLoad = false;
            Log.d(TAG, "onRewardedAdShowFail, errCode: " + errCode + ", errMsg: " + errMsg);
            loadAd();
        }

        @Override
        public void onRewardClick() {
            Log.d(TAG, "onRewardClick");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(TAG, "onRewardedAdClosed");
            if (groMoreRewardListener != null) {
                // Passes "" when no "gdt" verification happened for this ad.
                groMoreRewardListener.groMoreRewardClose(gdtTransId);
            }
            // Closing starts loading the next ad so it is ready for the following request.
            loadAd();
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "onVideoComplete");
        }

        @Override
        public void onVideoError() {
            Log.d(TAG, "onVideoError");
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Map<String, Object> customData = rewardItem.getCustomData();

            if (customData != null) {

                // Only the "gdt" network is handled; other networks leave gdtTransId unchanged.
                switch ((String) customData.get("adnName")) {
                    case "gdt":
                        gdtTransId = customData.get("transId").toString();
                        L.i("wwb_trans_id", gdtTransId);
                        Logger.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                }
            }

            Log.d(TAG, "onRewardVerify");
        }

        @Override
        public void onSkippedVideo() {
        }
    };

}
