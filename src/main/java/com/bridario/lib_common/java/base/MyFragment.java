/*
 * Fragment template for hosts of type MyActivity. Views are bound right after inflation, the hooks
 * run once the view exists, and the binding is released with the view, so it is made again each
 * time the view is recreated.
 */
package com.bridario.lib_common.java.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds the ButterKnife views, then runs initView and initData.
 */
public abstract class MyFragment<A extends MyActivity> extends Fragment {

    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds against the inflated view, because getView() is not set yet during onCreateView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @SuppressWarnings("unchecked")
    public A getAttachActivity() {
        // Unchecked cast: a host of a different MyActivity subclass fails with ClassCastException
        // at the caller that uses the result as A.
        return (A) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view, since the bound fields point at views that are now gone.
        mUnbinder.unbind();
    }
}
