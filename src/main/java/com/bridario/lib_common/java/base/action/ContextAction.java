/*
 * Context helpers that route resource lookups, activity starts and system service lookups through
 * getContext(). The string-pair startActivity builds an Intent of extras. All overloads end in
 * startActivity(Intent), which adds the new-task flag when the context is not an Activity.
 */
package com.bridario.lib_common.java.base.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * 上下文扩展接口
 */
public interface ContextAction {

    /**
     * 获取上下文
     */
   Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }

    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * Formatting goes through Resources.getString, so formatArgs fill the resource's format
     * placeholders.
     */
    default String getString(@StringRes int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    default Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    default int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 跳转 Activity
     */
    default void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    default void startActivity(Class<? extends Activity> clazz, String... items) {
        Intent intent = new Intent(getContext(), clazz);
        // Items are read as key/value pairs. For example, {"a","1","b","2"} adds extras a=1 and
        // b=2. An odd-length or null array adds no extras at all, but the activity is still
        // started.
        if (items != null && items.length % 2 == 0) {
            for (int index = 0; index < items.length; index += 2) {
                intent.putExtra(items[index], items[index + 1]);
            }
        }
        startActivity(intent);
    }

    default void startActivity(Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an Activity, such as the application context.
        if (!(getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    /**
     * 获取 Service
     */
    default <S> S getSystemService(Class<S> serviceClass){
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
