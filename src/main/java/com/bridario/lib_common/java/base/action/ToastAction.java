/*
 * Shows toasts through ToastUtils. Text is shown long, and string resource ids are shown short.
 */
package com.bridario.lib_common.java.base.action;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Toast 显示接口
 */
public interface ToastAction{

    /**
     * 显示 Toast
     */
    default void toast(CharSequence text) {
        ToastUtils.showLong(text);
    }

    default void toast(int id) {
        ToastUtils.showShort(id);
    }
}
