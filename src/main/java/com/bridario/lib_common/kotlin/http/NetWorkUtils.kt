/*
 * Runs a response observable on the IO scheduler, delivers its result on Android's main thread,
 * and passes it on to a NetCallBack. An optional wait dialog is shown before subscribing and
 * dismissed after success, failure or error.
 */
package com.bridario.lib_common.kotlin.http

import com.bridario.lib_common.java.bean.ResponseModel
import com.bridario.lib_common.java.http.observer.BaseObserver
import com.bridario.lib_common.java.view.WaitDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.simpleObservable(): Observable<T> {
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> requestNetData(
    observable: Observable<ResponseModel<T>>,
    mTipDialog: WaitDialog.Builder? = null,
    callBack: NetCallBack<T>
) {
    // The isShowing check keeps an already visible dialog from being shown again.
    if (mTipDialog != null && !mTipDialog.isShowing) mTipDialog.show()
    observable.simpleObservable().subscribe(object : BaseObserver<T>() {
        override fun onSuccess(data: T?) {
            callBack.onSuccess(data)
            mTipDialog?.dismiss()
        }

        override fun onFailed(code: Int, msg: String?) {
            super.onFailed(code, msg)
            callBack.onFail(code)
            mTipDialog?.dismiss()
        }

        // An error reaches neither callBack.onSuccess nor callBack.onFail here; only the dialog is
        // dismissed.
        override fun onError(e: Throwable) {
            super.onError(e)
            mTipDialog?.dismiss()
        }
    })
}
