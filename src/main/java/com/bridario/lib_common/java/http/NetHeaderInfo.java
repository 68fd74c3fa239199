/*
 * Supplies app, device and build descriptors as strings, such as SDK level, app code and channel,
 * version names, package, a seconds timestamp and device id. It gets them by delegating to Blankj
 * utilcode helpers, UserInfoManager and HttpConfig.
 */
package com.bridario.lib_common.java.http;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bridario.lib_common.java.UserInfoManager;

public class NetHeaderInfo {


    public static String getPlatFormVersion() {
        return DeviceUtils.getSDKVersionCode() + "";
    }

    public static String getAppCode() {
        return UserInfoManager.getAppCode();
    }

    public static String getVersion() {
        return AppUtils.getAppVersionName();
    }

    public static String getChannelCode() {
        return UserInfoManager.getAppChannel();
    }

    public static String getCurTimeStamp() {
        // Integer division drops the milliseconds, so 12999 ms gives "12", truncated rather than
        // rounded.
        return TimeUtils.getNowMills() / 1000 + "";
    }

    public static String getDeviceId() {
        return DeviceUtils.getUniqueDeviceId();
    }

    public static String getBundleId() {
        return AppUtils.getAppPackageName();
    }

    public static String getBundleName() {
        return AppUtils.getAppName();
    }

    public static String getInnerVersion() {
        return HttpConfig.INNERVERSION;
    }

    public static String getPlatForm() {
        return "android";
    }
}
