/*
 * Loads one GroMore full-screen interstitial for an ad unit id. If the mediation config has
 * already loaded, the ad loads at once; otherwise a config callback loads it when the config
 * arrives. Load results go straight to the callback passed in, and the loaded ad is reached
 * through getGMInterstitialFullAd. destroy() unregisters the callback and destroys the ad.
 */
package com.bridario.lib_common.java.gromore.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bridario.lib_common.java.UserInfoManager;

/**
 * Loads one full-screen interstitial for an ad code, once the GroMore config is there, and hands
 * the load results to the given callback.
 */
public class AdInterstitialFullManager {
    private static final String TAG = AdInterstitialFullManager.class.getName();

    private final Activity mActivity;
    private final GMInterstitialFullAdLoadCallback mLoadCallback;
    private GMInterstitialFullAd mGMInterstitialFullAd;
    /**
     * Stored before loading, because the deferred config callback has no argument to carry the id.
     */
    private String mAdUnitId;

    public AdInterstitialFullManager(Activity activity, GMInterstitialFullAdLoadCallback loadCallback) {
        mActivity = activity;
        mLoadCallback = loadCallback;
    }

    public GMInterstitialFullAd getGMInterstitialFullAd() {
        return mGMInterstitialFullAd;
    }

    /**
     * Sets mAdUnitId first, because loadAd reads it on both the immediate path and the deferred
     * path.
     */
    public void loadAdWithCallback(String adUnitId) {
        mAdUnitId = adUnitId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * A single instance is kept so that unregisterConfigCallback in destroy removes the same
     * object that was registered.
     */
    private final GMSettingConfigCallback mSettingConfigCallback = this::loadAd;

    /**
     * Each call builds a new ad object and replaces the previous reference, so the getter always
     * returns the latest one.
     */
    private void loadAd() {
        mGMInterstitialFullAd = new GMInterstitialFullAd(mActivity, mAdUnitId);
        // The slot asks for 600x600 images at half volume and tags the request with the current
        // user id, turned into a string.
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setUserID(String.valueOf(UserInfoManager.getUserId()))
                .build();
        // The ad is ready only after mLoadCallback reports success; calling the getter earlier
        // gives an object that has not finished loading.
        mGMInterstitialFullAd.loadAd(adSlot, mLoadCallback);
    }

    public void printLoadAdInfo() {
        if (mGMInterstitialFullAd != null) {
            Log.d(TAG, "ad load infos: " + mGMInterstitialFullAd.getAdLoadInfoList());
        }
    }

    public void printLoadFailAdnInfo() {
        if (mGMInterstitialFullAd != null) {
            Log.d(TAG, "ad load fail infos: " + mGMInterstitialFullAd.getAdLoadInfoList());
        }
    }

    /**
     * Unregistering first stops a config that arrives late from starting a load after teardown.
     */
    public void destroy() {
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mGMInterstitialFullAd != null) {
            mGMInterstitialFullAd.destroy();
        }
    }
}
