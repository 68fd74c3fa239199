/*
 * Shows up to three withdrawal balances passed in through the launching intent's extras, and lets
 * the user pick one to withdraw. onCreate inflates the layout, binds the views, then fills the
 * texts and row visibility from the extras. A tap on a visible row opens the shared withdraw page
 * with a withdrawaltype query naming that balance. A full-screen interstitial helper is set up in
 * onCreate and released in onDestroy through the same singleton.
 */
package com.zendaren.rights.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendaren.rights.R;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.gromore.GroMoreFullInterstitialUtils;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.util.ActivityUtil;

/**
 * 收益提现列表
 */
public class MyWithdrawalListActivity extends BaseActivity {

    /**
     * Amount strings are shown exactly as received and are never parsed, so any formatting comes
     * from the caller.
     */
    private String phoneFeeAmount;
    private String shoppingAmount;
    private String redBagAmount;
    /**
     * Each flag stays false unless the matching extra is true, so every row is hidden by default.
     */
    private boolean isShowPhoneFeeAmountWithdraw;
    private boolean isShowShoppingAmountWithdraw;
    private boolean isShowRedBagAmountWithdraw;

    @BindView(R.id.tv_withdrawal)
    TextView mTvWithdrawal;//购物提现
    @BindView(R.id.rl_shop_withdrawal)
    RelativeLayout mRlShopWithdrawal;//购物提现
    @BindView(R.id.tv_red_bag_withdrawal)
    TextView mTvRedBagWithdrawal;//红包提现
    @BindView(R.id.rl_red_bag_withdrawal)
    RelativeLayout mRlRedBagWithdrawal;//红包提现
    @BindView(R.id.tv_phone_free_withdrawal)
    TextView mTvPhoneFreeWithdrawal;//话费提现
    @BindView(R.id.rl_phone_free_withdrawal)
    RelativeLayout mRlPhoneFreeWithdrawal;//话费提现

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_withdrawal_list);
        // Binding must come after setContentView and before initDefaultData, which writes to the
        // bound views; binding later would leave those fields null.
        ButterKnife.bind(this);
        initDefaultData();
        GroMoreFullInterstitialUtils.getInstance().initFullInterstitial(this);
    }

    /**
     * 初始化默认数据
     */
    private void initDefaultData() {
        initTopbar("收益提现");
        // With no extras at all, the amounts stay null and every flag stays false, so the texts
        // are cleared and all three rows are hidden; a single missing key gives null or false in
        // the same way.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phoneFeeAmount = bundle.getString("phoneFeeAmount");
            shoppingAmount = bundle.getString("shoppingAmount");
            redBagAmount = bundle.getString("redBagAmount");
            isShowPhoneFeeAmountWithdraw = bundle.getBoolean("isShowPhoneFeeAmountWithdraw");
            isShowShoppingAmountWithdraw = bundle.getBoolean("isShowShoppingAmountWithdraw");
            isShowRedBagAmountWithdraw = bundle.getBoolean("isShowRedBagAmountWithdraw");
        }

        mTvWithdrawal.setText(shoppingAmount);
        mTvRedBagWithdrawal.setText(redBagAmount);
        mTvPhoneFreeWithdrawal.setText(phoneFeeAmount);
        // GONE rather than INVISIBLE, so a hidden row takes no space and the visible rows close
        // up.
        if (isShowPhoneFeeAmountWithdraw) {
            mRlPhoneFreeWithdrawal.setVisibility(View.VISIBLE);
        } else {
            mRlPhoneFreeWithdrawal.setVisibility(View.GONE);
        }
        if (isShowShoppingAmountWithdraw) {
            mRlShopWithdrawal.setVisibility(View.VISIBLE);
        } else {
            mRlShopWithdrawal.setVisibility(View.GONE);
        }
        if (isShowRedBagAmountWithdraw) {
            mRlRedBagWithdrawal.setVisibility(View.VISIBLE);
        } else {
            mRlRedBagWithdrawal.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GroMoreFullInterstitialUtils.getInstance().onDestroy();
    }

    /**
     * For example, tapping the red bag row opens RIGHT_MY_WITHDRAW followed by
     * ?withdrawaltype=redBagAmount; each query value matches the extra key that supplied that
     * row's amount.
     */
    @OnClick({R.id.rl_shop_withdrawal, R.id.rl_red_bag_withdrawal, R.id.rl_phone_free_withdrawal})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_shop_withdrawal) {
            ActivityUtil.toMyWithdrawalActivity(PageConfig.RIGHT_MY_WITHDRAW + "?withdrawaltype=shoppingAmount");
        } else if (id == R.id.rl_red_bag_withdrawal) {
            ActivityUtil.toMyWithdrawalActivity(PageConfig.RIGHT_MY_WITHDRAW + "?withdrawaltype=redBagAmount");
        } else if (id == R.id.rl_phone_free_withdrawal) {
            ActivityUtil.toMyWithdrawalActivity(PageConfig.RIGHT_MY_WITHDRAW + "?withdrawaltype=phoneFeeAmount");
        }
    }

}
