/*
 * Every method checks AppUtils.isAppDebug() on each call and passes the message through
 * String.valueOf, so a null message is logged as the text "null" rather than handed to Log as
 * null.
 */
package com.bridario.lib_common.java.util;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;

/**
 * Logs only in debug builds.
 */
public class L {
    private static final String TAG = "rights";

    /**
     * Uses the fixed tag for callers that give none.
     */
    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (AppUtils.isAppDebug()) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (AppUtils.isAppDebug()) Log.i(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        if (AppUtils.isAppDebug()) Log.v(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (AppUtils.isAppDebug()) Log.e(tag, String.valueOf(msg));
    }
}
