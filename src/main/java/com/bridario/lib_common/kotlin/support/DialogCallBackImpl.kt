/*
 * Implements both callbacks as no-ops so subclasses override only what they need.
 */
package com.bridario.lib_common.kotlin.support

open class DialogCallBackImpl : DialogCallBack {
    override fun confirm() {}
    override fun cancel() {}

}
