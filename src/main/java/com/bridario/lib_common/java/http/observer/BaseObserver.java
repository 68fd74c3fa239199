/*
 * Turns a ResponseModel stream into two callbacks: onSuccess with the data when the code equals
 * HttpConfig.SUCCESS_CODE, and onFailed with a code and message for errors. Unlike HttpObserver,
 * it has no activity and no token renewal, so expired-token codes reach onFailed like any other
 * server code. No code in this class calls onRefresh.
 */
package com.bridario.lib_common.java.http.observer;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.kotlin.http.ErrorResult;
import com.bridario.lib_common.kotlin.support.CommonUtilsKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.internal.http2.StreamResetException;

public class BaseObserver<T> implements Observer<ResponseModel<T>> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseModel<T> response) {
        // A response with any other code is dropped here without a callback; only failures raised
        // through onError reach onFailed.
        if (response.getCode() == HttpConfig.SUCCESS_CODE) {
            onSuccess(response.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Unlike the other observers, this list also counts socket timeouts and reset HTTP/2
        // streams as network failures, reported as -99.
        if (e instanceof ConnectException ||
                e instanceof TimeoutException ||
                e instanceof SocketTimeoutException ||
                e instanceof StreamResetException ||//特殊处理
                e instanceof NetworkErrorException ||
                e instanceof UnknownHostException) {
            //断网，连接超时,无法访问服务器
            onFailed(-99, "网络连接失败,请稍后重试");
        } else if (e instanceof ErrorResult) {
            ErrorResult error = (ErrorResult) e;
            L.i("wwb_error", error.getMsg());
            // -999 and -998 end the session: stored user data is removed, every activity finishes
            // and the app relaunches.
            if (error.getCode() == -999 || error.getCode() == -998) {
                clearData();
            } else if (error.getCode() == HttpConfig.SUCCESS_CODE) {
                onSuccess(null);
            } else {
                onFailed(error.getCode(), error.getMsg());
            }
        } else if (e instanceof JsonSyntaxException) {
            // Debug builds show a toast and log the stack trace without calling onFailed.
            if (AppUtils.isAppDebug()) {
                ToastUtils.showLong("Json解析异常");
                L.d(e.getMessage());
                L.d("Json解析异常");
                e.printStackTrace();
            } else {
                onFailed(-9999, "网络连接失败");
            }
        } else {
            onFailed(-9999, "网络连接失败");
        }
    }

    @Override
    public void onComplete() {
    }


    protected void onSuccess(T result) {
    }

    /**
     * The default shows the message as a toast.
     */
    protected void onFailed(int code, String message) {
        CommonUtilsKt.toastMSG(message);
    }

    private void clearData() {
        UserInfoManager.removeAllData();
        ActivityUtils.finishAllActivities();
        AppUtils.relaunchApp();
    }

    protected void onRefresh() {
    }
}
