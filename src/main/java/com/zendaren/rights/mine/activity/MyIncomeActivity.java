/*
 * Shows the user's balances and sends taps on to the withdrawal screen or to the income or
 * withdrawal detail list. onCreate binds the views, requests the base info, and sets up the
 * full-screen interstitial helper, which onDestroy releases. The fetched BaseInfoBean is kept in
 * mUserInfo: initDefaultData reads it for the amount labels and the title, and onClick reads it to
 * fill the withdrawal Bundle.
 */
package com.zendaren.rights.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zendaren.rights.R;
import com.zendaren.rights.R2;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.gromore.GroMoreFullInterstitialUtils;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Registered with ARouter under this path, so it can be opened by path as well as by class.
 */
@Route(path = "/third/MyIncomeActivity")
public class MyIncomeActivity extends BaseActivity {

    @BindView(R2.id.tv_withdrawal_amount)
    TextView mTvWithdrawalAmount;

    @BindView(R2.id.tv_withdrawal)
    TextView mTvWithdrawal;

    @BindView(R2.id.tv_rebate_amount)
    TextView mTvRebateAmount;

    @BindView(R2.id.tv_cumulative_amount)
    TextView mTvCumulativeAmount;

    @BindView(R2.id.tv_income_info)
    TextView mTvIncomeInfo;

    @BindView(R2.id.tv_withdrawal_info)
    TextView mTvWithdrawalInfo;

    //用户信息
    private BaseInfoBean mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_income);
        ButterKnife.bind(this);
        getUserBaseInfo();

        GroMoreFullInterstitialUtils.getInstance().initFullInterstitial(this);
    }

    private void getUserBaseInfo() {
        NetWorkManager.getRequest()
                .baseInfo()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<BaseInfoBean>(this) {
                    @Override
                    protected void onRefresh() {
                        // Sends the same request again; there are no parameters to keep.
                        getUserBaseInfo();
                    }

                    @Override
                    protected void onSuccess(BaseInfoBean data) {
                        // Must be stored before initDefaultData, which reads it straight away.
                        mUserInfo = data;
                        initDefaultData();
                    }
                });
    }

    private void initDefaultData() {
        // The title is set only here, so it appears once the first response has arrived.
        initTopbar("我的收益");
        // The labels show the three string amounts as the server sent them.
        mTvWithdrawalAmount.setText(mUserInfo.getTotalAmount());
        mTvRebateAmount.setText(mUserInfo.getWaitingShoppingAmount());
        mTvCumulativeAmount.setText(mUserInfo.getHistoryShoppingAmount());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown and releases the helper set up in onCreate.
        GroMoreFullInterstitialUtils.getInstance().onDestroy();
    }

    @OnClick({R2.id.tv_withdrawal, R2.id.tv_income_info, R2.id.tv_withdrawal_info})
    public void onClick(View view) {
        int id = view.getId();
        // A withdrawal tap before the info has loaded is ignored; the two detail taps need no
        // loaded data.
        if (id == R.id.tv_withdrawal && mUserInfo != null) {
            //提现
            Bundle bundle = new Bundle();
            // The withdrawal screen gets the three amounts as strings and the three matching
            // show-withdraw flags as booleans.
            bundle.putString("phoneFeeAmount", mUserInfo.getPhoneFeeAmount());
            bundle.putString("shoppingAmount", mUserInfo.getShoppingAmount());
            bundle.putString("redBagAmount", mUserInfo.getRedBagAmount());
            bundle.putBoolean("isShowPhoneFeeAmountWithdraw", mUserInfo.isIsShowPhoneFeeAmountWithdraw());
            bundle.putBoolean("isShowShoppingAmountWithdraw", mUserInfo.isIsShowShoppingAmountWithdraw());
            bundle.putBoolean("isShowRedBagAmountWithdraw", mUserInfo.isIsShowRedBagAmountWithdraw());
            toActivity(MyWithdrawalListActivity.class, bundle);
        } else if (id == R.id.tv_income_info) {
            //收益明细
            Bundle bundle = new Bundle();
            // MyIncomeDetailsActivity reads this key, uses "0" for income and any other value for
            // withdrawals, and sends it with each page request.
            bundle.putString("type", "0");
            toActivity(MyIncomeDetailsActivity.class, bundle);
        } else if (id == R.id.tv_withdrawal_info) {
            //提现明细
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            toActivity(MyIncomeDetailsActivity.class, bundle);
        }
    }
}
