/*
 * Shows its own WaitDialog while a request runs. onStart opens it unless the activity is
 * finishing, and onNext and onError close it before passing on to HttpObserver. The dialog is
 * created once per observer and the user cannot cancel it.
 */
package com.bridario.lib_common.java.http.observer;

import androidx.appcompat.app.AppCompatActivity;

import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.view.WaitDialog;

/**
 * desc : 网络加载观察者处理
 */
public class Loading2Observer<T> extends HttpObserver<T> {
    private BaseDialog mDialog;
    /**
     * Holds the same activity as the superclass field, which it hides.
     */
    protected AppCompatActivity mActivity;

    /**
     * The activity must not be null, since onStart reads isFinishing on it.
     */
    protected Loading2Observer(AppCompatActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    protected void onStart() {
        if (!mActivity.isFinishing()) {
            showLoading();
        }
    }


    @Override
    public void onNext(ResponseModel<T> response) {
        hideLoading();
        super.onNext(response);
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        super.onError(e);
    }

    private void showLoading() {
        if (mDialog == null) {
            mDialog = new WaitDialog.Builder(mActivity)
                    .setCancelable(false)
                    .create();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void hideLoading() {
        // With no dialog, or one already closed, this does nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }
}
