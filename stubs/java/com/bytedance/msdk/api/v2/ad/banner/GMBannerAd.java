// Stand-in for the GroMore ad SDK's banner ad: every load succeeds with a plain view.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdStandIn;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import java.util.List;

/**
 * Loads without any network request: a task posted to the main Looper builds a grey view 60 dp
 * tall unless the slot set a height, then reports the load and the show.
 */
public class GMBannerAd {
    private final Activity activity;
    private GMBannerAdListener listener;
    private View bannerView;
    private boolean destroyed;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (destroyed) {
                return;
            }
            int heightDp = slot.getImageHeightDp() > 0 ? slot.getImageHeightDp() : 60;
            bannerView = AdStandIn.plainView(activity, heightDp);
            callback.onAdLoaded();
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return "";
    }

    public String getPreEcpm() {
        return "0";
    }

    public List<String> getAdLoadInfoList() {
        return AdStandIn.loadInfo();
    }

    public void destroy() {
        destroyed = true;
        bannerView = null;
    }
}
