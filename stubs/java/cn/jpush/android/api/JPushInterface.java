// Stand-in for the JPush client SDK: no push service here; notification state and settings come from Android itself.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    /** Empty: the device never registers with a push server here. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** 1 when the app may post notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSdk) {
    }
}
