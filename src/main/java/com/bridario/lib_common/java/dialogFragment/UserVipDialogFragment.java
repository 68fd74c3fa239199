/*
 * Tells the user a benefit needs membership, with the app name in the title and text. When the
 * view is created it requests the user's base info. The confirm button then opens the membership
 * purchase page built from that info, and the close text just dismisses. The request is bound with
 * AutoDispose to the host's ON_DESTROY, and its observer is created with the host, so the host
 * must be a BaseActivity. Unlike the protocol dialogs, this one leaves cancel and the back key at
 * their defaults.
 */
package com.bridario.lib_common.java.dialogFragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.AppUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class UserVipDialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView mTvClose;
    private QMUIRoundButton mBtnSure;

    private Context mContext;

    /**
     * Null until the base-info request succeeds; confirm reads its phone and id.
     */
    private BaseInfoBean mUserInfo;
    private TextView tvVipContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_vip_dialog, null);

        mTvClose = view.findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(this);

        mBtnSure = view.findViewById(R.id.btn_sure);
        mBtnSure.setOnClickListener(this);
        TextView tvVipTitle = view.findViewById(R.id.tv_vip_title);
        tvVipTitle.setText(AppUtils.getAppName() + "专属权益");
        tvVipContent = view.findViewById(R.id.tv_vip_content);
        tvVipContent.setText("加入" + AppUtils.getAppName() + "才可享受此权益您还不是会员哦");


        // Started while the view is built, so the info may arrive after the dialog is already
        // visible.
        getUserBaseInfo();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onAttach(Activity context) {
        this.mContext = context;
        super.onAttach(context);
    }

    private void getUserBaseInfo() {
        NetWorkManager.getRequest().baseInfo().compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((BaseActivity) getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<BaseInfoBean>((BaseActivity) getActivity()) {

                    @Override
                    protected void onSuccess(BaseInfoBean data) {
                        // Only stores the result; nothing on screen changes when it arrives.
                        mUserInfo = data;
                    }


                    @Override
                    protected void onRefresh() {


                        // Repeats the same request, again bound to the host's ON_DESTROY.
                        getUserBaseInfo();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view == mTvClose) {

            dismissDialog();
        } else if (view == mBtnSure) {
            // The link needs mUserInfo from onSuccess above; until it has come the tap does nothing.
            if (mUserInfo == null) {
                return;
            }
            dismissDialog();
            // The link takes the form BuyVipUrl?phone=<phone>&uid=<id>, with the values appended
            // as they are.
            ActivityUtil.startUrlActivity(getActivity(), HttpConfig.BuyVipUrl + "?phone=" + mUserInfo.getPhone() + "&uid=" + mUserInfo.getId(), "");
        }

    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // An IllegalStateException, such as one thrown when showing after state save, is
            // swallowed and nothing is shown.
            super.show(manager, tag);
        } catch (IllegalStateException e) {

        }

    }

    public void dismissDialog() {
        // Skips dismissal when no activity is attached or it is finishing; the state-loss variant
        // below still works after state save.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        super.dismissAllowingStateLoss();
    }
}
