package com.bridario.lib_common.java.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bridario.lib_common.R;
import com.bridario.lib_common.databinding.ActivityBaseBinding;
import com.bridario.lib_common.java.view.WaitDialog;

/**
 * Activity base in two forms. An MVVM subclass returns its layout from initLayout(): the layout is
 * bound under the common title bar and initBack, initView, initLiveData and initRequest run in that
 * order. A subclass used as a raw type sets its own content view and may add a title bar with
 * initTopbar.
 */
public class BaseActivity<VB extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity implements View.OnClickListener {

    protected VB mBindView;
    protected VM mViewModel;
    protected ActivityBaseBinding mBaseBinding;
    protected Context mContext;
    /**
     * The back button of the bar made by initTopbar.
     */
    protected View mIbLeft;
    private TextView mTvTopbarTitle;
    private WaitDialog.Builder mWaitDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (initLayout() != 0) {
            mBaseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
            setContentView(mBaseBinding.getRoot());
            mBindView = DataBindingUtil.inflate(getLayoutInflater(), initLayout(), mBaseBinding.flContent, true);
            mBindView.setLifecycleOwner(this);
            mViewModel = initViewModel();
            initBack();
            initView();
            initLiveData();
            initRequest();
        }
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

    public void initBack() {
        mBaseBinding.commonTitle.btnBack.setOnClickListener(view -> finish());
    }

    public void setBaseTitle(String title) {
        mBaseBinding.commonTitle.tvTitle.setText(title);
    }

    public void hideTitleBar() {
        mBaseBinding.commonTitle.getRoot().setVisibility(View.GONE);
    }

    /**
     * visible 0 shows the view, 1 hides it and keeps its space, 2 removes it from the layout.
     */
    public void setViewIsVisible(View view, int visible) {
        view.setVisibility(visible == 0 ? View.VISIBLE : visible == 1 ? View.INVISIBLE : View.GONE);
    }

    /**
     * Puts a title bar with a back button above the content view set by the subclass; a later
     * call only changes the title.
     */
    public void initTopbar(String title) {
        if (mTvTopbarTitle == null) {
            ViewGroup content = findViewById(android.R.id.content);
            View page = content.getChildAt(0);
            content.removeView(page);
            FrameLayout bar = new FrameLayout(this);
            ImageView back = new ImageView(this);
            back.setImageResource(R.drawable.ic_back_black);
            back.setScaleType(ImageView.ScaleType.CENTER);
            back.setOnClickListener(view -> finish());
            bar.addView(back, new FrameLayout.LayoutParams(SizeUtils.dp2px(48), ViewGroup.LayoutParams.MATCH_PARENT));
            mTvTopbarTitle = new TextView(this);
            mTvTopbarTitle.setTextSize(18);
            bar.addView(mTvTopbarTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48));
            root.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            content.addView(root);
            mIbLeft = back;
        }
        mTvTopbarTitle.setText(title);
    }

    protected void setTransparentStatusBar() {
        BarUtils.transparentStatusBar(this);
    }

    public BaseActivity getActivity() {
        return this;
    }

    public void toActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void toActivity(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(this, clazz).putExtras(bundle));
    }

    public void showDialog() {
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this).setCancelable(false);
        }
        mWaitDialog.show();
    }

    public void dismissDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
