// Stand-in for the GroMore ad SDK's splash ad: loads, shows a plain view for a moment, then dismisses.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdStandIn;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.List;

/**
 * Never times out or fails to load; showAd replaces the container's views and fires onAdDismiss
 * after SHOW_MS unless destroy ran first.
 */
public class GMSplashAd {
    private final Activity activity;
    private GMSplashAdListener listener;
    private boolean destroyed;
    private final Runnable dismiss = () -> {
        if (!destroyed && listener != null) {
            listener.onAdDismiss();
        }
    };

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /** networkInfo (a fallback network in the SDK) is ignored. */
    public void loadAd(GMAdSlotSplash slot, Object networkInfo, GMSplashAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (!destroyed) {
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void showAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(AdStandIn.plainView(activity, 0));
        if (listener != null) {
            listener.onAdShow();
        }
        AdStandIn.postDelayed(dismiss, AdStandIn.SHOW_MS);
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public List<String> getAdLoadInfoList() {
        return AdStandIn.loadInfo();
    }

    public void destroy() {
        destroyed = true;
        AdStandIn.cancel(dismiss);
    }
}
