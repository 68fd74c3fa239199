/*
 * Lazily created single shared instance with no other members, built by the same double-checked
 * locking on a volatile field as the reward helper.
 */
package com.bridario.lib_common.java.gromore;

public class GroMoreSplashUtils {
    private static volatile GroMoreSplashUtils groMoreSplashUtils;

    private GroMoreSplashUtils() {

    }

    public static GroMoreSplashUtils getInstance() {
        if (groMoreSplashUtils == null) {
            synchronized (GroMoreSplashUtils.class) {
                if (groMoreSplashUtils == null)
                    groMoreSplashUtils = new GroMoreSplashUtils();
            }
        }
        return groMoreSplashUtils;
    }
}
