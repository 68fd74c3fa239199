/*
 * Posts Runnables to a single Handler on the main looper that is shared by all implementers. Each
 * post is tagged with the implementing object as its token, so removeCallbacks() clears only that
 * object's pending work.
 */
package com.bridario.lib_common.java.base.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Handler 扩展接口
 */
public interface HandlerAction {

    /** 主线程的 Handler */
    Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 获取 Handler
     */
    default Handler getHandler() {
        return HANDLER;
    }

    /**
     * 提交一个 Runnable
     */
    default  boolean post(Runnable r) {
        return postDelayed(r, 0);
    }

    /**
     * 延迟执行一个 Runnable
     */
    default  boolean postDelayed(Runnable r, long delayMillis) {
        // A negative delay is clamped to 0. postDelayed(r, -50) therefore runs r at the current
        // uptime.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return postAtTime(r, SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * 在指定的时间执行一个 Runnable
     */
    default  boolean postAtTime(Runnable r, long uptimeMillis) {
        // Posting and removal use HANDLER directly rather than getHandler(), with this as the
        // token that removeCallbacksAndMessages matches on.
        return HANDLER.postAtTime(r, this, uptimeMillis);
    }

    /**
     * 移除当前对象提交的全部消息
     */
    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
