/*
 * Base fragment that inflates the layout a subclass names, then runs three overridable hooks in a
 * fixed order before returning the view. It also manages one loading tip dialog. onCreateView
 * stores the inflated view and the context first, so every hook can read getBaseView() and
 * mFragmentContext. onDestroy dismisses the dialog if it is still showing.
 */
package com.zendaren.rights.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class BaseFragment extends Fragment {

    public Context mFragmentContext;
    private View mView;//布局实例化出来的View
    private QMUITipDialog mTipDialog;//加载Dialog

    protected View getBaseView() {
        return mView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the container attaches the returned view
        // itself.
        mView = inflater.inflate(getContentResId(), container, false);
        mFragmentContext = getContext();
        // Hooks run as defaults, then view lookup, then data, so setView can rely on values
        // prepared in setDefaultData.
        setDefaultData();
        setView();
        setModelData();
        return mView;
    }

    protected void setDefaultData() {

    }

    protected void setView() {

    }

    protected void setModelData() {

    }

    /**
     * Subclasses override this to supply their layout, because 0 is not a valid resource id.
     */
    protected int getContentResId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();
    }

    //沉浸式状态栏
    protected void setTransparentStatusBar() {
        BarUtils.transparentStatusBar(getActivity());
    }

    //加载对话框
    protected QMUITipDialog showLoadingDialog() {
        // Builds a new loading dialog but does not show it; the caller calls show() on the
        // returned dialog, and the field keeps only the latest one.
        mTipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        return mTipDialog;
    }

    protected void hideLoadingDialog() {
        // A dialog that was built but never shown stays in the field.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }
}
