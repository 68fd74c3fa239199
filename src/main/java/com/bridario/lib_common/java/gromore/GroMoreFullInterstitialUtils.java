/*
 * Loads one full-screen interstitial ad through AdInterstitialFullManager and shows it as soon as
 * it is cached, inside a lazily created singleton. initFullInterstitial builds the manager with a
 * load callback and starts loading with the ad code from
 * UserInfoManager.getKeyGromoreScreenAdCode(). The cached callback calls showFullInterstitialAd,
 * which shows the ad only while mLoadSuccess is set and the ad reports ready, then clears the
 * flag. While the ad is on screen, the listener keeps the preference key isShowingDialog set to
 * true and resets it on close.
 */
package com.bridario.lib_common.java.gromore;

import android.app.Activity;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.gromore.manager.AdInterstitialFullManager;

import java.util.Map;

public class GroMoreFullInterstitialUtils {
    private final String TAG = GroMoreFullInterstitialUtils.class.getName();
    private boolean mIsLoadedAndShow;
    /**
     * True after a load or cache callback, and false after a load failure or a show, so one
     * successful load allows at most one show.
     */
    private boolean mLoadSuccess;
    private AdInterstitialFullManager mAdInterstitialFullManager;

    private static volatile GroMoreFullInterstitialUtils groMoreFullInterstitialUtils;

    private GroMoreFullInterstitialUtils() {
    }

    /**
     * Double-checked locking on the volatile field: the outer check avoids the lock once the
     * instance exists, and the inner check stops a second instance from being created.
     */
    public static GroMoreFullInterstitialUtils getInstance() {
        if (groMoreFullInterstitialUtils == null) {
            synchronized (GroMoreFullInterstitialUtils.class) {
                if (groMoreFullInterstitialUtils == null) {
                    groMoreFullInterstitialUtils = new GroMoreFullInterstitialUtils();
                }
            }
        }
        return groMoreFullInterstitialUtils;
    }

    /**
     * Each call makes a new manager and starts a new load; the callbacks capture this activity, so
     * the cached ad is shown in it.
     */
    public void initFullInterstitial(Activity activity) {
        mAdInterstitialFullManager = new AdInterstitialFullManager(activity, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                mLoadSuccess = false;
                Log.e(TAG, "load interaction ad error : "
                        + adError.code + ", " + adError.message);
                // The manager logs which ad networks failed.
                mAdInterstitialFullManager.printLoadFailAdnInfo();
            }

            @Override
            public void onInterstitialFullAdLoad() {
                mLoadSuccess = true;
                Log.e(TAG, "load interaction ad success ! ");
                mAdInterstitialFullManager.printLoadAdInfo();
                mAdInterstitialFullManager.printLoadFailAdnInfo();
            }

            @Override
            public void onInterstitialFullCached() {
                // Showing starts here rather than in onInterstitialFullAdLoad, so the ad appears
                // once its material is cached; the flag is set again because
                // showFullInterstitialAd requires it.
                mLoadSuccess = true;
                Log.d(TAG, "onFullVideoCached....缓存成功！");
                showFullInterstitialAd(activity);
            }
        });
        mAdInterstitialFullManager.loadAdWithCallback(UserInfoManager.getKeyGromoreScreenAdCode());
    }

    /**
     * 需要在load广告成功回调以后展示广告
     */
    private void showFullInterstitialAd(Activity activity) {
        // If any check fails, nothing is shown and no retry is scheduled.
        if (mLoadSuccess && mAdInterstitialFullManager != null
                && mAdInterstitialFullManager.getGMInterstitialFullAd() != null
                && mAdInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
            //设置广告的交互回调
            mAdInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);
            mAdInterstitialFullManager.getGMInterstitialFullAd().showAd(activity);
            // Cleared after showing so that a repeated cached callback cannot show the same load
            // twice.
            mLoadSuccess = false;
        }
    }

    private GMInterstitialFullAdListener mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {

        @Override
        public void onInterstitialFullShow() {
            // Written to shared preferences through SPStaticUtils, so the value outlives this
            // object; onInterstitialFullClosed sets it back to false.
            SPStaticUtils.put("isShowingDialog", true);
        }

        @Override
        public void onInterstitialFullShowFail(AdError adError) {
        }

        @Override
        public void onInterstitialFullClick() {
        }

        @Override
        public void onInterstitialFullClosed() {
            SPStaticUtils.put("isShowingDialog", false);
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onVideoError() {
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            //1.从该接口中获取到AdnName
            Map<String, Object> map = rewardItem.getCustomData();
            if (map != null) {
                String adnName = (String) map.get("adnName");
                switch (adnName) {
                    case "gdt": // 广告平台优量汇
                        break;
                    default:
                        break;
                }
            }

        }
    };

    /**
     * Destroys the manager's ad, while mLoadSuccess and the manager reference are left as they
     * are.
     */
    public void onDestroy() {
        if (mAdInterstitialFullManager != null) {
            mAdInterstitialFullManager.destroy();
        }
    }
}
