// Stand-in for the GroMore ad SDK's banner listener.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {
    void onAdClicked();

    void onAdShow();

    void onAdShowFail(AdError adError);

    default void onAdOpened() {
    }

    default void onAdLeftApplication() {
    }

    default void onAdClosed() {
    }
}
