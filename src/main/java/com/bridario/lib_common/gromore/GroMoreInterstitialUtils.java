/*
 * Loads an interstitial ad for one Activity and shows it as soon as the load succeeds, through a
 * singleton. initInterstitial stores the Activity, then either loads at once when the mediation
 * config is ready or registers a config callback that loads later; audit mode suppresses both
 * paths. Each load builds a new TTInterstitialAd from the code given by UserInfoManager. On
 * success, isLoadSuccess is set and showInterstitialAd attaches the listener and shows only if the
 * SDK reports the ad ready. A show failure starts a new load, which shows again on success.
 * onDestroy unregisters the callback and destroys the current ad.
 */
package com.bridario.lib_common.gromore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;
import com.bridario.lib_common.UserInfoManager;
import com.bridario.lib_common.gdt.VideoOptionUtil;

public class GroMoreInterstitialUtils {
    /**
     * getName returns the package-qualified class name, so the log tag includes the full package.
     */
    private final String TAG = GroMoreInterstitialUtils.class.getName();


    @SuppressLint("StaticFieldLeak")
    private static volatile GroMoreInterstitialUtils groMoreInterstitialUtils;

    private TTInterstitialAd mInterstitialAd;
    /**
     * Used both to build each ad and as the host for showAd; it stays held until the next
     * initInterstitial.
     */
    private Activity mActivity;
    /**
     * Written only by the load callbacks and read only by showInterstitialAd; the next load
     * outcome overwrites it.
     */
    private boolean isLoadSuccess;//插屏广告是否加载就绪

    private GroMoreInterstitialUtils() {
    }

    public static GroMoreInterstitialUtils getInstance() {
        if (groMoreInterstitialUtils == null) {
            synchronized (GroMoreInterstitialUtils.class) {
                if (groMoreInterstitialUtils == null) {
                    groMoreInterstitialUtils = new GroMoreInterstitialUtils();
                }
            }
        }
        return groMoreInterstitialUtils;
    }

    /**
     * 初始化当前页面
     *
     * @param activity
     */
    public void initInterstitial(Activity activity) {
        this.mActivity = activity;
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            if (!UserInfoManager.getIsAudit()){
                loadInteractionAd();
            }
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            /*
            设置config回调监听，当请求config配置成功后进行广告加载
             */
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * 展示插屏广告
     */
    private void showInterstitialAd() {
        // The ad shows only when both the load callback and the SDK's own isReady agree.
        if (isLoadSuccess) {
            if (mInterstitialAd != null && mInterstitialAd.isReady()) {
                //设置监听并展示广告
                mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
                mInterstitialAd.showAd(mActivity);
            }
        }
    }

    /**
     * 加载插屏广告
     */
    private void loadInteractionAd() {
        // Each call replaces the field with a new ad object, so callbacks that read
        // mInterstitialAd see the latest one.
        mInterstitialAd = new TTInterstitialAd(mActivity, UserInfoManager.getKeyGromoreScreenAdCode());
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        AdSlot adSlot = new AdSlot.Builder()
                //设置为广告平台要显示的广告样式类型，这里设置的是模板类型广告
                .setAdStyleType(1)
                .setTTVideoOption(ttVideoOption)
                //期望的广告尺寸
                .setImageAdSize(300, 450)
                .build();

        //加载聚合插屏广告
        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // A failed load clears the flag and does not retry; a new attempt needs another
                // initInterstitial.
                isLoadSuccess = false;
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
                if (mInterstitialAd != null) {
                    Log.d(TAG, "ad load infos: " + mInterstitialAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(TAG, "load interaction ad success ! ");
                if (mInterstitialAd != null) {
                    Log.d(TAG, "ad load infos: " + mInterstitialAd.getAdLoadInfoList());
                }
                //加载成功后开始展示广告
                showInterstitialAd();
            }
        });
    }

    /**
     * Attached just before showAd, so it only reports on shown ads.
     */
    private TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {

        @Override
        public void onInterstitialShow() {
            //插屏广告视频开始播放
            Log.d(TAG, "onInterstitialShow");
        }

        @Override
        public void onInterstitialShowFail(AdError adError) {
            //插屏广告视频播放出错回调
            Log.d(TAG, "onInterstitialShowFail" + adError.message + "---code--" + adError.code + "---sdk--" + adError.thirdSdkErrorMessage);
            //重新加载广告
            loadInteractionAd();
        }

        @Override
        public void onInterstitialAdClick() {
            //插屏广告被点击
            Log.d(TAG, "onInterstitialAdClick");
        }

        @Override
        public void onInterstitialClosed() {
            //插屏广告被关闭
            Log.d(TAG, "onInterstitialClosed");
        }

        @Override
        public void onAdOpened() {
            //插屏广告打开遮盖
            Log.d(TAG, "onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            //插屏广告离开应用
            Log.d(TAG, "onAdLeftApplication");
        }
    };

    /**
     * 配置config配置
     */
    private final TTSettingConfigCallback mSettingConfigCallback = () -> {
        /*
        config请求成功回调后可以进行广告的加载
         */
        Log.e(TAG, "load ad 在config 回调中加载广告");
        // Audit mode is checked when the config arrives, not when the callback was registered.
        if (!UserInfoManager.getIsAudit()) {
            loadInteractionAd();
        }
    };

    public void onDestroy() {
        // Unregistering keeps a pending config callback from loading after destroy; mActivity is
        // still held afterwards.
        TTMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
    }
}
