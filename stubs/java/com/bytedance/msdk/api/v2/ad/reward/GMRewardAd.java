// Stand-in for the GroMore ad SDK's reward video: loads, "plays" a plain full-screen view, verifies the reward and closes.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdStandIn;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.List;

public class GMRewardAd {
    private GMRewardedAdListener listener;
    private boolean ready;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        AdStandIn.post(() -> {
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** Order of the callbacks: show, video complete, reward verify, closed. */
    public void showRewardAd(Activity activity) {
        ready = false;
        GMRewardedAdListener l = listener;
        if (l == null) {
            return;
        }
        l.onRewardedAdShow();
        AdStandIn.showFullScreen(activity, () -> {
            l.onVideoComplete();
            l.onRewardVerify(new RewardItem());
            l.onRewardedAdClosed();
        });
    }

    public List<String> getAdLoadInfoList() {
        return AdStandIn.loadInfo();
    }
}
