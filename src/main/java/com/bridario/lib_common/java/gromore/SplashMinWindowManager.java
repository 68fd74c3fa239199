package com.bridario.lib_common.java.gromore;

/**
 * Whether a splash ad may shrink into a small window over the next page when it closes.
 */
public class SplashMinWindowManager {
    private static final SplashMinWindowManager mInstance = new SplashMinWindowManager();
    private boolean mSupportSplashMinWindow;

    public static SplashMinWindowManager getInstance() {
        return mInstance;
    }

    public void setSupportSplashMinWindow(boolean support) {
        mSupportSplashMinWindow = support;
    }
}
