/*
 * Reports the result of an Rx stream whose items may or may not be ResponseModel. Items that are a
 * ResponseModel with the success code pass their data to onSuccess, and any other item is dropped
 * without a callback. onError sorts failures into network errors, server ErrorResult codes, JSON
 * errors and the rest. It then wipes the session, renews the tokens, or calls onSuccess or
 * onFailed, and subclasses override onSuccess, onFailed and onRefresh.
 */
package com.bridario.lib_common.java.http.observer;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.bean.TokenInfo;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.kotlin.http.ErrorResult;
import com.bridario.lib_common.kotlin.support.CommonUtilsKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class BaseMergeObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        // A ResponseModel with a non-success code, or an item of another type, ends here with
        // neither onSuccess nor onFailed called.
        if (response instanceof ResponseModel) {
            ResponseModel result = (ResponseModel) response;
            L.i("wwb", result.getCode()+"--");
            if (result.getCode() == HttpConfig.SUCCESS_CODE) {
                onSuccess(result.getData());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        L.i("wwb", e.getMessage()+"--");
        // java.net.SocketTimeoutException is not a TimeoutException, so a read timeout lands in
        // the last branch with -9999 rather than -99.
        if (e instanceof ConnectException ||
                e instanceof TimeoutException ||
                e instanceof NetworkErrorException ||
                e instanceof UnknownHostException) {
            //断网，连接超时,无法访问服务器
            onFailed(-99, "网络连接失败");
        } else if (e instanceof ErrorResult) {
            ErrorResult error = (ErrorResult) e;
            L.i("wwb_error", error.getMsg());
            // These two codes sign the user out: stored data is removed, every activity finishes
            // and the app restarts.
            if (error.getCode() == -999 || error.getCode() == -998) {
                clearData();
            } else if (error.getCode() == HttpConfig.SHOT_OFF || error.getCode() == HttpConfig.SHOT_OFF_YUN) {
                // The token or the Yunxin token has run out: both are renewed, then onRefresh repeats the request.
                setToken();
            } else if (error.getCode() == HttpConfig.SUCCESS_CODE) {
                // An ErrorResult carrying the success code still counts as success, with null
                // data.
                onSuccess(null);
            } else {
                onFailed(error.getCode(), error.getMsg());
            }
        } else if (e instanceof JsonSyntaxException) {
            // In debug builds a JSON error only shows a toast and skips onFailed; release builds
            // report it as a network failure with -9999.
            if (AppUtils.isAppDebug()) {
                ToastUtils.showLong("Json解析异常2");
                L.d("Json解析异常");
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


    protected void onSuccess(Object result) {
    }

    /**
     * The default shows the message as a toast; a subclass that overrides this without calling
     * super shows nothing.
     */
    protected void onFailed(int code, String message) {
        CommonUtilsKt.toastMSG(message);
    }

    /**
     * The renewal runs through a plain BaseObserver, so its own failures only show a toast. Tokens
     * are stored only when both come back non-empty, yet onRefresh runs either way once the reply
     * carries the success code.
     */
    private void setToken() {
        NetWorkManager.getRequest()
                .refreshToken()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<TokenInfo>() {
                    @Override
                    protected void onSuccess(TokenInfo result) {
                        if (!TextUtils.isEmpty(result.getToken()) && !TextUtils.isEmpty(result.getYunxinToken())) {
                            UserInfoManager.setUserToken(result.getToken());
                            UserInfoManager.setUserNimToken(result.getYunxinToken());
                        }
                        BaseMergeObserver.this.onRefresh();
                    }
                });
    }

    private void clearData() {
        UserInfoManager.removeAllData();
        ActivityUtils.finishAllActivities();
        AppUtils.relaunchApp();
    }

    /**
     * Empty hook run after a token renewal; subclasses put their follow-up work here.
     */
    protected void onRefresh() {
    }
}
