/*
 * Declares confirm and cancel callbacks for dialog results.
 */
package com.bridario.lib_common.kotlin.support

/**
 * 对话框回调接口
 */
interface DialogCallBack {
    fun confirm()
    fun cancel()
}
