package com.bridario.lib_common.java.util;

import android.os.SystemClock;

/**
 * Lets one click through per interval, so a quick double tap opens a page once.
 */
public class ViewClickUtil {
    private static final long INTERVAL = 1000;
    private static long mLastClickTime;

    /**
     * True when the last accepted click is at least one second ago; that click is then this one.
     */
    public static boolean singleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime < INTERVAL) {
            return false;
        }
        mLastClickTime = now;
        return true;
    }
}
