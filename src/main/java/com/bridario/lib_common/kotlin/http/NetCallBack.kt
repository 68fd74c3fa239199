/*
 * Subclasses must handle success data; failure codes do nothing unless overridden.
 */
package com.bridario.lib_common.kotlin.http

abstract class NetCallBack<T> {
    abstract fun onSuccess(data: T?)
    open fun onFail(code: Int) {

    }
}
