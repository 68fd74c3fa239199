// Stand-in helper for the GroMore ad SDK (not part of the SDK): main-Looper callbacks and the plain views the stand-in ads show.
package com.bytedance.msdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public final class AdStandIn {
    /** How long a full-screen ad (splash, interstitial, reward video) stays on screen. */
    public static final long SHOW_MS = 1000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStandIn() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }

    public static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    public static List<String> loadInfo() {
        return Collections.emptyList();
    }

    /** A plain light grey block in place of the ad creative; heightDp <= 0 fills the parent. */
    public static View plainView(Context context, int heightDp) {
        View view = new View(context);
        view.setBackgroundColor(0xFFEEEEEE);
        int h = heightDp > 0 ? (int) (heightDp * context.getResources().getDisplayMetrics().density) : ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        return view;
    }

    /** Shows a plain full-screen ad for SHOW_MS, then closes it and runs onClosed (only the wait without an activity). */
    public static void showFullScreen(Activity activity, Runnable onClosed) {
        Dialog dialog = null;
        if (activity != null && !activity.isFinishing()) {
            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setCancelable(false);
            dialog.setContentView(plainView(activity, 0));
            dialog.show();
        }
        Dialog shown = dialog;
        MAIN.postDelayed(() -> {
            if (shown != null && shown.isShowing()) {
                shown.dismiss();
            }
            onClosed.run();
        }, SHOW_MS);
    }
}
