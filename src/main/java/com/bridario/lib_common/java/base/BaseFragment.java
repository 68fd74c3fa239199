package com.bridario.lib_common.java.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * MVVM fragment base: the layout from initLayout() is inflated as a data binding, then initView,
 * initLiveData and initRequest run in that order. Subclasses used as a raw type inflate their own
 * view in onCreateView and leave the hooks alone, so the hooks are not abstract.
 */
public class BaseFragment<VB extends ViewDataBinding, VM extends ViewModel> extends Fragment {

    protected VB mBindView;
    protected VM mViewModel;
    protected Context mContext;
    protected AppCompatActivity mActivity;
    private QMUITipDialog mTipDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (AppCompatActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        createView(inflater, container);
        initRequest();
        return mBindView.getRoot();
    }

    /**
     * Inflates the binding, ties its LiveData expressions to this fragment and runs the view hooks.
     */
    protected void createView(LayoutInflater inflater, ViewGroup container) {
        mBindView = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        mBindView.setLifecycleOwner(this);
        mViewModel = initViewModel();
        initView();
        initLiveData();
    }

    public VM initViewModel() {
        return null;
    }

    public int initLayout() {
        return 0;
    }

    public void initView() {
    }

    public void initLiveData() {
    }

    public void initRequest() {
    }

    public AppCompatActivity getBaseActivity() {
        return (AppCompatActivity) getActivity();
    }

    public void showDialog() {
        if (mTipDialog == null) {
            mTipDialog = new QMUITipDialog.Builder(getActivity())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中...")
                    .create();
        }
        mTipDialog.show();
    }

    public void dismissDialog() {
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
    }
}
