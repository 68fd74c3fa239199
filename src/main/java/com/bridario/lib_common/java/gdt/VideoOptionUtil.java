package com.bridario.lib_common.java.gdt;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * Video options for the ads that play video: sound on for the preloaded splash.
 */
public class VideoOptionUtil {

    public static TTVideoOption getSplashProLoadTTVideoOption() {
        return new TTVideoOption.Builder().setMuted(false).setAdmobAppVolume(1f).build();
    }
}
