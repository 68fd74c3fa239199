/*
 * Keeps one banner ad and the FrameLayout that displays it in a process-wide singleton. A page
 * hands both in through initGroMoreBanner and then calls loadAdWithCallback. The load runs at once
 * if the mediation SDK's config is ready; otherwise mSettingConfigCallback runs it when the config
 * arrives, and audit mode skips it on both paths. A finished load swaps the banner view into the
 * container, and a failed show starts another load. onDestroy unregisters the config callback,
 * destroys the ad and drops the container.
 */
package com.bridario.lib_common.gromore;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.banner.TTAdBannerListener;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.banner.TTBannerViewAd;
import com.bridario.lib_common.UserInfoManager;

public class GroMoreBannerUtils {

    /**
     * The static instance holds a view container, so the lint warning is suppressed; volatile lets
     * the double-checked lock in getInstance publish a fully built object.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile GroMoreBannerUtils groMoreBannerUtils;

    private static final String TAG = "GroMoreBannerUtils";

    /**
     * Set only by initGroMoreBanner; while it is null, loadADBanner does nothing.
     */
    private TTBannerViewAd mTTBannerViewAd;
    /**
     * The load callbacks write into this container, so initGroMoreBanner must run before any load.
     */
    private FrameLayout mBannerContainer;

    private GroMoreBannerUtils() {
    }

    public static GroMoreBannerUtils getInstance() {
        // The first check skips locking once the instance exists; the second, under the lock,
        // stops two threads that both saw null from each creating one.
        if (groMoreBannerUtils == null) {
            synchronized (GroMoreBannerUtils.class) {
                if (groMoreBannerUtils == null) {
                    groMoreBannerUtils = new GroMoreBannerUtils();
                }
            }
        }
        return groMoreBannerUtils;
    }

    /**
     * 初始化当前页面
     * @param ttBannerViewAd
     * @param frameLayout
     */
    public void initGroMoreBanner(TTBannerViewAd ttBannerViewAd, FrameLayout frameLayout) {
        // A later call replaces both references, so callbacks from then on use the newest ad and
        // container.
        this.mTTBannerViewAd = ttBannerViewAd;
        this.mBannerContainer = frameLayout;
    }

    /**
     * 加载广告
     */
    public void loadAdWithCallback() {
        // When config is not ready, loading waits for mSettingConfigCallback, which calls
        // loadADBanner once config arrives, unless in audit mode.
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.d(TAG, "load ad 当前config配置存在，直接加载广告");
            // In audit mode nothing is loaded and the container keeps whatever it held.
            if (!UserInfoManager.getIsAudit()){
                loadADBanner();
            }
        } else {
            Log.d(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }
    /**
     * 加载广告
     */
    private void loadADBanner() {
        // Without an ad from initGroMoreBanner, no listener is set and no request is made.
        if (mTTBannerViewAd != null) {
            //设置轮播的时间间隔
            mTTBannerViewAd.setRefreshTime(30);
            mTTBannerViewAd.setAllowShowCloseBtn(true);//true为允许显示关闭按钮，false为不允许显示关闭按钮
            //设置广告与用户交互行为监听器
            mTTBannerViewAd.setTTAdBannerListener(ttAdBannerListener);
            AdSlot adSlot = new AdSlot.Builder()
                    //设置为广告平台要显示的广告样式类型，这里设置的是模板类型广告
                    .setAdStyleType(1)
                    //banner广告的样式尺寸（广告位的类型）
                    .setBannerSize(6)
                    .setImageAdSize(300, 150)
                    .build();

            mTTBannerViewAd.loadAd(adSlot, new TTAdBannerLoadCallBack() {
                @Override
                public void onAdFailedToLoad(AdError adError) {
                    Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                    // Clearing on failure keeps an earlier banner from staying on screen.
                    mBannerContainer.removeAllViews();
                    if (mTTBannerViewAd != null) {
                        Log.d(TAG, "banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());
                    }
                }

                @Override
                public void onAdLoaded() {
                    // The container is cleared before the new view is added, so refreshes and
                    // reloads never stack banners; a null view leaves it empty.
                    mBannerContainer.removeAllViews();
                    if (mTTBannerViewAd != null) {
                        View view = mTTBannerViewAd.getBannerView();
                        if (view != null) {
                            mBannerContainer.addView(view);
                        }
                        Logger.e(TAG, "adNetworkPlatformId: " + mTTBannerViewAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mTTBannerViewAd.getAdNetworkRitId() + "   preEcpm: " + mTTBannerViewAd.getPreEcpm());
                    }
                    Log.i(TAG, "banner load success ");
                    if (mTTBannerViewAd != null) {
                        Log.d(TAG, "banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());
                    }
                }
            });
        }
    }

    /**
     * Every event here is only logged except a show failure.
     */
    private TTAdBannerListener ttAdBannerListener = new TTAdBannerListener() {
        @Override
        public void onAdOpened() {
            Log.d(TAG, "onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(TAG, "onAdLeftApplication");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed");
        }

        @Override
        public void onAdClicked() {
            Log.d(TAG, "onAdClicked");
        }

        @Override
        public void onAdShow() {
            //展示banner
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            Log.d(TAG, "onAdShowFail");
            //重新请求展示
            loadADBanner();
        }
    };

    /**
     * 配置config配置
     */
    private final TTSettingConfigCallback mSettingConfigCallback = () -> {
        // Audit mode is checked when the config arrives, not when the callback was registered.
        if (!UserInfoManager.getIsAudit()) {
            loadADBanner();
        }
    };

    public void onDestroy() {
        // Unregistering first keeps a late config from starting a load on the destroyed ad.
        TTMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
        mBannerContainer = null;
    }
}
