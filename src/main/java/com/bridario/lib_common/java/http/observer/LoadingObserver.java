/*
 * Shows a MyActivity's loading indicator while a request runs. It opens the indicator in onStart
 * unless the activity is finishing, and closes it in onNext and onError before HttpObserver's
 * handling.
 */
package com.bridario.lib_common.java.http.observer;

import com.bridario.lib_common.java.base.MyActivity;
import com.bridario.lib_common.java.bean.ResponseModel;

/**
 * desc : 网络加载观察者处理
 */
public class LoadingObserver<T> extends HttpObserver<T> {

    protected MyActivity mActivity;

    /**
     * The activity must not be null, because onStart, onNext and onError all call it directly.
     */
    protected LoadingObserver(MyActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    protected void onStart() {
        if (!mActivity.isFinishing()) {
            mActivity.showLoading();
        }
    }


    @Override
    public void onNext(ResponseModel<T> response) {
        mActivity.hideLoading();
        super.onNext(response);
    }

    @Override
    public void onError(Throwable e) {
        mActivity.hideLoading();
        super.onError(e);
    }
}
