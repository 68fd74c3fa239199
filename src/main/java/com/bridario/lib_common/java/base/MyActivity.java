/*
 * Template activity: subclasses supply a layout id and two hooks, and the base handles view
 * binding and one shared loading dialog that cannot be cancelled. The unbinder taken in onCreate
 * is released in onDestroy, after the dialog has been dismissed.
 */
package com.bridario.lib_common.java.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bridario.lib_common.java.view.WaitDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout from getLayoutId(), binds the ButterKnife views, then runs initView and initData.
 */
public abstract class MyActivity extends AppCompatActivity {

    private Unbinder mUnbinder;
    private WaitDialog.Builder mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must come after setContentView so that the bound ids already exist in the view
        // hierarchy.
        mUnbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public MyActivity getActivity() {
        return this;
    }

    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new WaitDialog.Builder(this).setCancelable(false);
        }
        // Repeated calls show the dialog only once.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the activity is destroyed keeps the dialog's window from outliving it.
        hideLoading();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
