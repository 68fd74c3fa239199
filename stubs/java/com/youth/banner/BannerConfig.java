// Small replacement for youth Banner 1.4's BannerConfig: the constants the app uses.
package com.youth.banner;

public final class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
