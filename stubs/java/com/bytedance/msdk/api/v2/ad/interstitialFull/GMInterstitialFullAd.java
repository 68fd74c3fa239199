// Stand-in for the GroMore ad SDK's full-screen interstitial: loads, shows a plain full-screen view for a moment and closes.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdStandIn;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.List;

/**
 * Loading sends no request and never fails; showAd clears ready first, and with no listener set it
 * shows nothing.
 */
public class GMInterstitialFullAd {
    private GMInterstitialFullAdListener listener;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        AdStandIn.post(() -> {
            ready = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        GMInterstitialFullAdListener l = listener;
        if (l == null) {
            return;
        }
        l.onInterstitialFullShow();
        AdStandIn.showFullScreen(activity, l::onInterstitialFullClosed);
    }

    public List<String> getAdLoadInfoList() {
        return AdStandIn.loadInfo();
    }

    public void destroy() {
        ready = false;
    }
}
