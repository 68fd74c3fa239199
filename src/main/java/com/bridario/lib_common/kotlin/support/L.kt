/*
 * Logs verbose messages through LogUtils only when the app is a debug build.
 */
package com.bridario.lib_common.kotlin.support

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils

object L {
    fun v(content: String) {
        if (AppUtils.isAppDebug())
            LogUtils.v(content)

    }
}
