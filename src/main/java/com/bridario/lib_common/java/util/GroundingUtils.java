package com.bridario.lib_common.java.util;

import android.view.View;

import com.bridario.lib_common.java.UserInfoManager;

/**
 * Entries that must not show while the app is under store review (audit).
 */
public class GroundingUtils {
    private static final GroundingUtils mInstance = new GroundingUtils();

    public static GroundingUtils getInstance() {
        return mInstance;
    }

    public void setViewVisible(View view) {
        view.setVisibility(UserInfoManager.getIsAudit() ? View.GONE : View.VISIBLE);
    }
}
