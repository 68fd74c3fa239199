/*
 * Registers this object as the click listener for each given view id, found through findViewById.
 * onClick has an empty default, so implementers override it only when they handle clicks.
 */
package com.bridario.lib_common.java.base.action;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * View.OnClickListener
 */
public interface ClickAction extends View.OnClickListener {

    /**
     * {@link View}
     */
    <V extends View> V findViewById(@IdRes int id);

    /**
     * 设置 View 点击
     */
    default  void setOnClickListener(@IdRes int... ids) {
        // A null varargs array returns before anything is bound.
        if (ids == null) {
            return;
        }

        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    default void onClick(View v) {}
}
