/*
 * Shows a full-screen splash ad through the GroMore ad SDK, then leaves for either the
 * registration screen or the main screen. onCreate reads the ad unit id and posts loadSplashAd
 * onto the container. loadSplashAd builds the ad slot and starts loading, and from then on the
 * load callback and mSplashAdListener drive navigation. Every path ends in goToMainActivity, which
 * picks the next screen from whether a user token exists and finishes this activity. hasHandleJump
 * lets jumpToMainActivity navigate only once, while the load-failure and skip paths call
 * goToMainActivity directly.
 */
package com.bridario.lib_common.java.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.gdt.VideoOptionUtil;
import com.bridario.lib_common.java.gromore.SplashMinWindowManager;
import com.bridario.lib_common.java.util.ActivityUtil;

/**
 * 开屏页面
 *
 */
public class NewSplashActivity extends AppCompatActivity {

    private static final String TAG = NewSplashActivity.class.getName();
    /**
     * 开屏广告加载超时时间
     */
    private static final int AD_TIME_OUT = 3000;
    private static final int MSG_GO_MAIN = 1;

    private FrameLayout mSplashContainer;

    /**
     * Replaced with a new instance each time loadSplashAd runs; onDestroy destroys whichever
     * instance is current.
     */
    private GMSplashAd mTTSplashAd;
    //是否强制跳转到主页面
    private boolean mForceGoMain;
    private String mAdUnitId = null;

    private boolean mHasLoaded;

    /**
     * Set to true when the loaded ad's network platform id is 6, and read together with onPaused
     * and baiduSplashAdClicked in onAdDismiss.
     */
    private boolean isBaiduSplashAd = false;
    private boolean baiduSplashAdClicked = false;
    private boolean onPaused = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ScreenUtils.setFullScreen(this);
        mSplashContainer = findViewById(R.id.splash_container);
        mAdUnitId = UserInfoManager.getKeyGromoreOpenAppAdCode();
        // View.post runs the load once the container is attached to the window, after onCreate has
        // returned, so showAd later targets a live container.
        mSplashContainer.post(() -> loadSplashAd());
    }

    GMSplashAdListener mSplashAdListener = new GMSplashAdListener() {

        @Override
        public void onAdClicked() {
            baiduSplashAdClicked = true;
            Log.d(TAG, "onAdClicked");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        // A show failure starts a whole new load, which creates a fresh GMSplashAd and runs the
        // same load callbacks again.
        @Override
        public void onAdShowFail(AdError adError) {
            Log.d(TAG, "onAdShowFail");
            loadSplashAd();
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            goToMainActivity();
        }

        @Override
        public void onAdDismiss() {
            Log.d(TAG, "onAdDismiss");
            // Navigation is skipped only when all three flags are true: the ad is flagged by
            // isBaiduSplashAd, the activity is marked paused and the ad was clicked; otherwise the
            // guarded jump runs.
            if(isBaiduSplashAd && onPaused && baiduSplashAdClicked){
                return;
            }
            jumpToMainActivity();
        }
    };

    /**
     * Set by the first jumpToMainActivity call, so later dismiss or timeout callbacks don't start
     * the next screen a second time.
     */
    boolean hasHandleJump = false;

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        SplashMinWindowManager.getInstance().setSupportSplashMinWindow(false);
        // Without an ad unit id there is nothing to load, so the guarded jump leaves at once.
        if(mAdUnitId==null){
            jumpToMainActivity();
            return;
        }
        mTTSplashAd = new GMSplashAd(this, mAdUnitId);
        //此处设置开屏广告事件监听器
        mTTSplashAd.setAdSplashListener(mSplashAdListener);
        VideoOptionUtil.getSplashProLoadTTVideoOption();
        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder()
                .setImageAdSize(1080, 1920)
                .setSplashPreLoad(true)
                .setMuted(false)
                //视频播放音量
                .setVolume(1f)
                .setTimeOut(AD_TIME_OUT)//设置每个广告位的超时时间
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setSplashButtonType(1) //1:全屏可点击，2:可点击区域（点击扭动）
                .setDownloadType(1);

        GMAdSlotSplash adSlot = builder.build();
        mTTSplashAd.loadAd(adSlot, null, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(TAG, adError.message);
                mHasLoaded = true;
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                // Calls goToMainActivity directly rather than the guarded jump, so hasHandleJump
                // stays false on this path.
                goToMainActivity();

                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList().toString());
                }
            }

            @Override
            public void onSplashAdLoadSuccess() {
                if (mTTSplashAd != null) {
                    // Renders the ad into the container; navigation then waits for onAdSkip or
                    // onAdDismiss.
                    mTTSplashAd.showAd(mSplashContainer);
                    isBaiduSplashAd = mTTSplashAd.getAdNetworkPlatformId() == 6;
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                Log.e(TAG, "load splash ad success ");
            }

            @Override
            public void onAdLoadTimeout() {
                mHasLoaded = true;
                Log.i(TAG, "开屏广告加载超时.......");
                // A timeout uses the guarded jump, so a dismiss callback arriving later cannot
                // navigate again.
                jumpToMainActivity();

                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
            }
        });
    }

    public void jumpToMainActivity() {
        if(!hasHandleJump){
            hasHandleJump = true;
            goToMainActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The container is cleared before the ad is destroyed, so no ad view remains in this
        // activity's layout.
        mSplashContainer.removeAllViews();
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
        }
    }

    private void goToMainActivity() {
        // A user with no token (new, logged out or deleted) logs in first; the login opens the main screen.
        if (TextUtils.isEmpty(UserInfoManager.getUserToken())) {
            ActivityUtil.startRegisterActivity();
        } else {
            ActivityUtil.startMainActivity("");
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
