package com.bridario.lib_common.java.util;

/**
 * Which of the two apps built from this code this build is: the "first" app or the "third" app.
 * Only the third app's screens (ThirdMainActivity, ThirdLoginActivity, ...) are in this build.
 */
public class AppCodeUtils {
    private static final String APP = "third";

    public static boolean isFirst() {
        return "first".equals(APP);
    }

    public static boolean isThird() {
        return "third".equals(APP);
    }
}
