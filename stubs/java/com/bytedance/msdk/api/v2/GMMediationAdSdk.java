// Stand-in for the GroMore ad SDK entry point: the config is always loaded; a registered callback still fires once.
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.AdStandIn;

import java.util.HashSet;
import java.util.Set;

public final class GMMediationAdSdk {
    private static final Set<GMSettingConfigCallback> CALLBACKS = new HashSet<>();

    private GMMediationAdSdk() {
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.add(callback);
        AdStandIn.post(() -> {
            if (CALLBACKS.remove(callback)) {
                callback.configLoad();
            }
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }
}
