/*
 * Binds a response observer to an activity. onSubscribe calls onStart, and successful
 * ResponseModel data goes to onSuccess unless the activity is finishing. Errors go through the
 * same code mapping as BaseMergeObserver, and expired-token codes start a token refresh tied to
 * the activity's ON_DESTROY event, whose success calls onRefresh. LoadingObserver and
 * Loading2Observer build on onStart, onNext and onError here to show and hide a loading indicator.
 */
package com.bridario.lib_common.java.http.observer;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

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
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class HttpObserver<T> implements Observer<ResponseModel<T>> {

    /**
     * May be null; onNext checks for that before reading isFinishing.
     */
    protected AppCompatActivity mActivity;

    public HttpObserver(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Runs on subscription, before any result arrives, so subclasses can show progress here.
        onStart();
    }

    @Override
    public void onNext(ResponseModel<T> response) {
        // A result that arrives after the activity starts finishing is dropped; onError has no
        // such check and still calls onFailed.
        if (mActivity != null && mActivity.isFinishing()) {
            return;
        }

        // A delivered ResponseModel with a non-success code gets no callback.
        if (response.getCode() == HttpConfig.SUCCESS_CODE) {
            onSuccess(response.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Socket timeouts are not in this list and end up in the last branch as -9999.
        if (e instanceof ConnectException ||
                e instanceof TimeoutException ||
                e instanceof NetworkErrorException ||
                e instanceof UnknownHostException) {
            //断网，连接超时,无法访问服务器
            onFailed(-99, "网络连接失败");
        } else if (e instanceof ErrorResult) {
            ErrorResult error = (ErrorResult) e;
            L.i("wwb_error", error.getMsg());
            // Ends the session: user data is cleared, activities are finished and the app
            // relaunches.
            if (error.getCode() == -999 || error.getCode() == -998) {
                clearData();
            } else if (error.getCode() == HttpConfig.SHOT_OFF || error.getCode() == HttpConfig.SHOT_OFF_YUN) {
                // The token or the Yunxin token has run out: both are renewed, then onRefresh repeats the request.
                setToken();
            } else if (error.getCode() == HttpConfig.SUCCESS_CODE) {
                // A success code inside an ErrorResult means success without data.
                onSuccess(null);
            } else {
                onFailed(error.getCode(), error.getMsg());
            }
        } else if (e instanceof JsonSyntaxException) {
            // Debug builds show a toast and skip onFailed; release builds report -9999.
            if (AppUtils.isAppDebug()) {
                ToastUtils.showLong("Json解析异常3");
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


    protected void onStart() {

    }

    protected void onSuccess(T result) {

    }

    protected void onFailed(int code, String message) {
        CommonUtilsKt.toastMSG(message);
    }

    /**
     * The refresh runs through another HttpObserver on the same activity, so its result is dropped
     * when the activity is finishing and the call is disposed at ON_DESTROY; in both cases
     * onRefresh never runs. The tokens are stored only if both are non-empty, but onRefresh runs
     * after any reply with the success code.
     */
    private void setToken() {
        NetWorkManager.getRequest()
                .refreshToken()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<TokenInfo>(mActivity) {
                    @Override
                    protected void onSuccess(TokenInfo result) {
                        if (!TextUtils.isEmpty(result.getToken()) && !TextUtils.isEmpty(result.getYunxinToken())) {
                            UserInfoManager.setUserToken(result.getToken());
                            UserInfoManager.setUserNimToken(result.getYunxinToken());
                        }
                        HttpObserver.this.onRefresh();
                    }
                });
    }

    private void clearData() {
        UserInfoManager.removeAllData();
        ActivityUtils.finishAllActivities();
        AppUtils.relaunchApp();
    }

    /**
     * Empty hook that runs after a token refresh succeeds.
     */
    protected void onRefresh() {
    }
}
