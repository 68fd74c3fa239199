/*
 * Manages rewarded video ads through a single shared instance, mainly via the GroMore mediation
 * SDK, with a KS SDK path chosen by mType. Callers first pass an Activity and ad unit id to
 * initReward, and a listener to loadReward or showRewardAd, because every request builds its ad
 * from those fields. loadRewardAd waits for the mediation config and then requests and caches an
 * ad. showRewardAd plays the ad if it is ready; otherwise it sets a flag so the cache callback
 * plays it while the loading dialog is still visible. The loading and success flags stop duplicate
 * requests, and a close or a failed show clears them and preloads the next ad, handing the
 * verified transaction id to the listener.
 */
package com.bridario.lib_common.java.gromore;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.callback.CommonRewardListener;
import com.bridario.lib_common.java.util.L;

import java.util.HashMap;
import java.util.Map;

/*
 * gromore 激励视频工具类
 *
 */
public class GroMoreRewardUtils {
    private static final String TAG = GroMoreRewardUtils.class.getCanonicalName();
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile GroMoreRewardUtils groMoreRewardUtils;
    /**
     * Used both to build each GMRewardAd and to show it, so initReward must run before any load.
     */
    private Activity mContext;
    private String adUnitId;
    /**
     * Receives the close event; each loadReward or showRewardAd call replaces it.
     */
    private CommonRewardListener groMoreRewardListener;
    /**
     * Transaction id of the current play: emptied by each new request, filled in onRewardVerify,
     * then passed to commonRewardClose.
     */
    private String gdtTransId;
    private GMRewardAd mttRewardAd;
    private GMAdSlotRewardVideo adSlotBuilder;
    /**
     * Loading dialog from the last showRewardAd call; whether it is still showing decides if a
     * late cache event plays the ad.
     */
    private Dialog dialog;
    // 广告缓存完成后是否立即展示
    private boolean isGroMorePreLoad;

    /**
     * Private so the instance is only reached through getInstance.
     */
    private GroMoreRewardUtils() {
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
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
     * Only stores the listener; no ad is requested here.
     */
    public void loadReward(CommonRewardListener groMoreRewardListener) {
        this.groMoreRewardListener = groMoreRewardListener;
    }

    /**
     * Only stores the values; loading reads them later, so call this before loadRewardAd or
     * showRewardAd.
     */
    public void initReward(Activity context, String adUnitId) {
        mContext = context;
        this.adUnitId = adUnitId;
    }

    /**
     * Builds a new GMRewardAd and slot on every request, so an earlier ad object is replaced. The
     * user id is sent both as the slot user id and under the "gdt" custom-data key.
     */
    private void initGroMoreView() {
        gdtTransId = "";
        // 创建激励广告的广告请求对象,传入adUnitId
        mttRewardAd = new GMRewardAd(mContext, adUnitId);
        // 自定义数据：优量汇使用的用户id
        Map<String, Object> customData = new HashMap<>();
        customData.put("gdt", "" + UserInfoManager.getUserId());
        adSlotBuilder = new GMAdSlotRewardVideo.Builder()
                .setMuted(false) //激励视频全局的是否有声音
                .setVolume(1f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) // optional
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) // optional
                .setCustomData(customData)
                .setUserID(String.valueOf(UserInfoManager.getUserId())) //用户id
                .setUseSurfaceView(true) //使用surfaceView播放视频
                .setDownloadType(1)
                .setOrientation(1)
                .build();
    }

    /**
     * A request starts only when nothing is loaded and nothing is in flight, so a cached ad that
     * has not been shown is not replaced by a second request.
     */
    public void loadGroMoreAd() {
        L.i("GroMoreRewardUtilsClose", loadGroMoreSuccess + "---" + isGroMoreLoading);
        if (!loadGroMoreSuccess && !isGroMoreLoading) {
            isGroMoreLoading = true;
            initGroMoreView();
            mttRewardAd.loadAd(adSlotBuilder, new GMRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoAdLoad() {
                    // The load flag is set before caching finishes, which is why showRewardAd also
                    // checks isReady().
                    loadGroMoreSuccess = true;
                    Log.e(TAG, "load RewardVideo ad success !" + mttRewardAd.isReady());
                    if (mttRewardAd != null) {
                        Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                    }
                }

                @Override
                public void onRewardVideoCached() {
                    Log.d(TAG, "onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                    loadGroMoreSuccess = true;
                    isGroMoreLoading = false;
                    // When showRewardAd found no ready ad it set this flag. The ad is played only
                    // if the dialog is still showing; if the user dismissed it, the ad stays
                    // cached.
                    if (isGroMorePreLoad) {
                        if (dialog != null && dialog.isShowing()) {
                            mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
                            mttRewardAd.showRewardAd(mContext);
                        }
                        // Inside this branch the flag is true, so negating it clears it, and a
                        // later cache event will not auto-play.
                        isGroMorePreLoad = !isGroMorePreLoad;
                    }
                }

                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                    // Clearing both flags lets the next showRewardAd or loadGroMoreAd start a
                    // fresh request.
                    loadGroMoreSuccess = false;
                    Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                    if (mttRewardAd != null) {
                        Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                    }
                    isGroMoreLoading = false;
                    // No ad will come from this request, so any dialog waiting for it is closed.
                    dismissDialog();
                }
            });
        }
    }

    /*
     * 展示激励视频
     */
    public void showRewardAd(Dialog dialog, CommonRewardListener groMoreRewardListener) {
        this.groMoreRewardListener = groMoreRewardListener;
        this.dialog = dialog;
        // A value of 1 selects GroMore and any other value selects the KS path.
        if (mType == 1) {
            // 展示广告
            if (loadGroMoreSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                isGroMorePreLoad = false;
                mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
                mttRewardAd.showRewardAd(mContext);
            } else {
                isGroMorePreLoad = true;
                // The user is told to retry and a new load starts only when nothing is loaded or
                // in flight, as after a load failure. An in-flight load plays the ad later through
                // the preload flag.
                if (!isGroMoreLoading && !loadGroMoreSuccess) {
                    ToastUtils.showLong("视频请求失败，请您重新点击~");
                    dismissDialog();
                    loadGroMoreAd();
                }
            }
        } else {
            showKSRewardVideoAd();
        }
    }
    //激励视频广告是否正在加载
    private boolean isGroMoreLoading = false;
    //激励视频广告是否加载成功
    private boolean loadGroMoreSuccess = false;
    /*
     * GroMore激励视频加载
     */
    private void loadAdGroMoreWithCallback() {
        // If the SDK config is present, load at once. Otherwise register mSettingConfigCallback,
        // which loads once the config arrives.
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadGroMoreAd();
        } else {
            // config配置不存在时注册回调，配置拉取完成后再加载广告
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Registered only when the config was missing; it starts the same guarded load once the SDK
     * reports the config ready.
     */
    private final GMSettingConfigCallback mSettingConfigCallback =
            () -> {
                Log.e(TAG, "load ad 在config 回调中加载广告");
                //配置更新后回调到此，在这里请求广告
                loadGroMoreAd();
            };

    /**
     * One listener is attached before every GroMore show. Its close and show-fail handlers clear
     * the load flag and start loading the next ad.
     */
    private final GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d(TAG, "onRewardedAdShow");
            dismissDialog();
            // Clearing the flag on show means the played ad is never shown again; the next load
            // starts only on close or show failure.
            loadGroMoreSuccess = false;
        }

        @Override
        public void onRewardClick() {
            Log.d(TAG, "onRewardClick");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(TAG, "onRewardedAdClosed");
            if (groMoreRewardListener != null) {
                // gdtTransId stays empty when no verify event set it, for example for a network
                // other than "gdt" without server-side verify.
                groMoreRewardListener.commonRewardClose(gdtTransId);
            }
            loadGroMoreSuccess = false;
            // 提前缓存下一次广告,以便可以立即展示
            loadAdGroMoreWithCallback();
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
                //传给GroMore客户端的服务器回传验证结果
                Boolean isGroMoreServerSideVerify = (Boolean) customData.get("isGroMoreServerSideVerify");
                if (null != isGroMoreServerSideVerify && isGroMoreServerSideVerify) {
                    // rewardVerify() is called only on the server-verified branch.
                    rewardItem.rewardVerify();
                    //开发者服务器回传的reason
                    Integer reason = (Integer) customData.get("reason");
                    if (null != reason) {
                        Logger.d(TAG, "rewardItem，开发者服务器回传的reason，开发者不传时为空");
                    }
                    //gromore服务端验证的错误码
                    Integer errorCode = (Integer) customData.get("errorCode");
                    if (null != errorCode) {
                        String errorMsg = (String) customData.get("errorMsg");
                        Logger.d(TAG, "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errorMsg);
                    }
                    //开发者通过AdSlot传入的extra信息
                    String extra = (String) customData.get("gromoreExtra");
                    Logger.d(TAG, "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extra);
                    //gromore服务端验证产生的transId
                    String transId = (String) customData.get("transId");
                    // Kept so onRewardedAdClosed can pass it to the listener.
                    gdtTransId = (String) customData.get("transId");
                    Logger.d(TAG, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + transId);
                } else {
                    // 非服务端验证时，优量汇广告取其transId
                    String adnName = (String) customData.get("adnName");
                    if (adnName != null && "gdt".equals(adnName)) {
                        gdtTransId = customData.get("transId").toString();
                        L.i("wwb_trans_id", gdtTransId);
                        Logger.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                    }
                }
            }
            Log.d(TAG, "onRewardVerify");
        }

        @Override
        public void onSkippedVideo() {

        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            //广告展示失败的回调，重新拉取激励视频
            int errCode = 0;
            String errMsg = "";
            if (adError != null) {
                errCode = adError.thirdSdkErrorCode; //第三方广告平台渲染失败对应的code
                errMsg = adError.thirdSdkErrorMessage; //第三方广告平台渲染失败对应的msg
            }
            loadGroMoreSuccess = false;
            Log.d(TAG, "onRewardedAdShowFail, errCode: " + errCode + ", errMsg: " + errMsg);
            ToastUtils.showLong("广告播放失败，请重新点击");
            dismissDialog();
            // Goes through the config check again, as after a normal close.
            loadAdGroMoreWithCallback();
        }
    };

    /*
     * 销毁弹框
     */
    private void dismissDialog() {
        // Does nothing when no dialog was given or it is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /*
     * 加载激励视频广告
     */
    public void loadRewardAd() {
        // Public preload entry point; the load still respects the loading and success guards.
        loadAdGroMoreWithCallback();
    }

    //激励视频广告是否正在加载
    private boolean isKSLoading = false;
    //激励视频广告是否加载成功
    private boolean loadKSSuccess = false;
    //快手激励视频
    private KsRewardVideoAd mKsRewardVideoAd;

    /*
     * 加载快手激励视频广告
     */
    private void requestKSRewardAd() {
        // Uses the same guard as loadGroMoreAd. The KS ad id from UserInfoManager is parsed as a
        // long, which throws NumberFormatException if it is not numeric. The user id is attached
        // as "thirdUserId" reward extra data.
        L.i("ks-", "loadKSSuccess" + loadKSSuccess + "--isKSLoading" + isKSLoading);
        if (!loadKSSuccess && !isKSLoading) {
            isKSLoading = true;
            KsScene.Builder builder = new KsScene.Builder(Long.parseLong(UserInfoManager.getKsRewardAd()));
            // 激励回调携带的额外数据
            Map<String, String> extraData = new HashMap<>();
            extraData.put("thirdUserId", UserInfoManager.getUserId() + "");
            builder.rewardCallbackExtraData(extraData);
        }
    }

    /*
     * 展示快手渲染的激励视频广告
     */
    private void showKSRewardVideoAd() {
        // Plays only when an ad object exists, the SDK reports it enabled, and the success flag is
        // set.
        if (mKsRewardVideoAd != null && mKsRewardVideoAd.isAdEnable() && loadKSSuccess) {
            isKSPreLoad = false;
            mKsRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    L.i("ks-onAdClicked", "激励视频广告点击");
                }

                @Override
                public void onPageDismiss() {
                    L.i("ks-onPageDismiss", "激励视频广告关闭");
                    loadKSSuccess = false;
                    if (groMoreRewardListener != null) {
                        // The KS path has no transaction id, so an empty string is passed.
                        groMoreRewardListener.commonRewardClose("");
                    }
                    // 提前缓存下一次广告,以便可以立即展示
                    requestKSRewardAd();
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    loadKSSuccess = false;
                    ToastUtils.showLong("广告播放失败，请重新点击");
                    requestKSRewardAd();
                    dismissDialog();
                    L.i("ks-onVideoPlayError", "激励视频广告播放出错");
                }

                @Override
                public void onVideoPlayEnd() {
                    L.i("ks-onVideoPlayEnd", "激励视频广告播放完成");
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    L.i("ks-onVideoSkipToEnd", "激励视频广告跳过播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    // Clearing the flag at play start stops the same ad from being shown twice.
                    loadKSSuccess = false;
                    dismissDialog();
                    L.i("ks-onVideoPlayStart", "激励视频广告播放开始");
                }

                @Override
                public void onRewardVerify() {
                    //激励视频广告获取激励
                    L.i("ks-onRewardVerify", "激励视频广告获取激励");
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                    L.i("ks-onRewardStepVerify", "激励视频广告分阶段获取激励，当前任务类型为：" + getTaskStatusStr(taskType)
                            + "，当前完成任务类型为：" + getTaskStatusStr(currentTaskStatus));
                }
            });
            // No play config is passed, so the SDK uses its defaults.
            mKsRewardVideoAd.showRewardVideoAd(mContext, null);
        } else {
            //快手广告不可用时切换回GroMore激励视频
            isKSPreLoad = true;
            if (!isKSLoading && !loadKSSuccess) {
                ToastUtils.showLong("视频请求失败，请您重新点击");
                dismissDialog();
                mType = 1;
                loadGroMoreAd();
            }
            L.i("ks-", "暂无可用激励视频广告，请等待缓存加载或者重新刷新");
        }
    }

    /**
     * 处理快手的任务状态
     *
     * @param taskStatus 状态码
     */
    private String getTaskStatusStr(int taskStatus) {
        // Codes other than 0, 1 and 2 give an empty string.
        String taskStatusStr = "";
        switch (taskStatus) {
            case 0:
                taskStatusStr = "观看视频";
                break;
            case 1:
                taskStatusStr = "浏览落地页";
                break;
            case 2:
                taskStatusStr = "使用APP";
                break;
        }
        return taskStatusStr;
    }

    /*
     * 快手广告缓存完成后是否立即展示
     */
    private boolean isKSPreLoad;
    // 设置激励视频广告服务平台
    private int mType = 1;
}
