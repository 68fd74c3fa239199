/*
 * Loads one banner ad into one container, both held by a lazily created singleton.
 * initGroMoreBanner must run first, because loadADBanner does nothing while the ad object is null.
 * loadAdWithCallback loads at once when the mediation SDK config is already loaded; otherwise it
 * registers mSettingConfigCallback so loading starts when the config arrives. Both paths skip
 * loading while UserInfoManager.getIsAudit() returns true. A successful load puts the banner view
 * into the container, a failed one empties it, and a show failure starts a new load.
 */
package com.bridario.lib_common.java.gromore;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bridario.lib_common.java.UserInfoManager;

public class GroMoreBannerUtils {
    private final static String TAG = "GroMoreBannerUtils";

    private GMBannerAd mTTBannerViewAd;
    private FrameLayout mBannerContainer;


    /**
     * Volatile so that a thread reading the reference outside the lock sees a fully built instance
     * in double-checked locking.
     */
    private static volatile GroMoreBannerUtils groMoreBannerUtils;

    private GroMoreBannerUtils() {
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner one stops two
     * threads that both passed the outer check from creating two instances.
     */
    public static GroMoreBannerUtils getInstance() {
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
     * Only stores the references. Later calls replace them, and the load callbacks read the fields
     * when they fire, so a result goes into whatever container is stored at that moment.
     */
    public void initGroMoreBanner(GMBannerAd mTTBannerViewAd, FrameLayout mBannerContainer) {
        this.mTTBannerViewAd = mTTBannerViewAd;
        this.mBannerContainer = mBannerContainer;
    }

    /**
     * 加载广告
     */
    public void loadAdWithCallback() {
        //判断config配置是否存在
        if (GMMediationAdSdk.configLoadSuccess()) {
            //config配置存在，直接加载广告
            Log.d(TAG, "load ad 当前config配置存在，直接加载广告");
            //加载广告
            if (!UserInfoManager.getIsAudit()) {
                loadADBanner();
            }
        } else {
            //注册config回调，config配置加载成功时，会进行回调
            Log.d(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            // The registered callback starts the load when the config finishes loading, so the
            // request is deferred rather than dropped.
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }
    /**
     * Kept in a field so that onDestroy passes to unregisterConfigCallback the same instance that
     * loadAdWithCallback registered.
     */
    private final GMSettingConfigCallback mSettingConfigCallback = () -> {
        if (!UserInfoManager.getIsAudit()) {
            loadADBanner();
        }
    };

    private GMBannerAdListener ttAdBannerListener = new GMBannerAdListener() {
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
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            Log.d(TAG, "onAdShowFail" + adError.message + "code==" + adError.code);
            // A show failure retries by loading again; this path does not check the audit flag.
            loadADBanner();
        }
    };

    /**
     * Sets the listener and builds a new slot on every call, so each call issues a separate load
     * request on the same ad object.
     */
    private void loadADBanner() {
        if (mTTBannerViewAd != null) {
            //设置广告状态监听
            mTTBannerViewAd.setAdBannerListener(ttAdBannerListener);

            GMAdSlotBanner adSlotBanner = new GMAdSlotBanner.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())

                    .setBannerSize(6)
                    .setImageAdSize(300,150)
                    .setAllowShowCloseBtn(true)
                    .build();
            //加载广告
            mTTBannerViewAd.loadAd(adSlotBanner, new GMBannerAdLoadCallback() {
                // Clearing the container first keeps at most one banner view in it across repeated
                // loads.
                @Override
                public void onAdLoaded() {
                    // 广告在banner容器中显示
                    mBannerContainer.removeAllViews();
                    if (mTTBannerViewAd != null) {
                        //获得banner 的广告View
                        View bannerView = mTTBannerViewAd.getBannerView();
                        if (bannerView != null) {
                            //把广告View添加到container中
                            mBannerContainer.addView(bannerView);
                        }
                        Logger.e("GroMoreBannerUtils", "adNetworkPlatformId: " + mTTBannerViewAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mTTBannerViewAd.getAdNetworkRitId() + "   preEcpm: " + mTTBannerViewAd.getPreEcpm());
                    }
                    Log.i(TAG, "banner load success ");
                    //打印广告加载信息
                    if (mTTBannerViewAd != null) {
                        Log.d(TAG, "banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());
                    }
                }

                @Override
                public void onAdFailedToLoad(AdError adError) {
                    Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                    // A failed load also clears the container, so a banner from an earlier load is
                    // not left showing.
                    mBannerContainer.removeAllViews();
                    //打印广告加载信息
                    if (mTTBannerViewAd != null) {
                        Log.d(TAG, "banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());
                    }
                }
            });
        }
    }

    /**
     * 记得调用该方法,清除资源
     */
    public void onDestroy() {
        //移除config回调，避免重复触发广告加载
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
        // Only the container reference is dropped; mTTBannerViewAd and the singleton stay set
        // until initGroMoreBanner is called again.
        mBannerContainer=null;
    }
}
