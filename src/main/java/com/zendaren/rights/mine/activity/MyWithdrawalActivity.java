/*
 * Shows one withdrawal balance, chosen by the "withdrawaltype" intent extra, lets the user pick an
 * amount and enter an account and a name, and posts the withdrawal request. onCreate binds the
 * views and calls initDefaultData, which sets the title, builds the conversion dialog and starts
 * getWithdrawLimitData. Each successful load is kept in mWithdrawLimitData and rendered by
 * initdata, which also presets withdrawlAmount. onClick changes withdrawlAmount, and
 * submitWithdraw sends it. A successful submit reloads the limits, so the page is rendered again,
 * and both requests are disposed when the activity reaches ON_DESTROY.
 */
package com.zendaren.rights.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.zendaren.rights.R;
import com.zendaren.rights.R2;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.WithdrawLimitData;
import com.bridario.lib_common.java.dialog.ConvertDialog;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.http.observer.Loading2Observer;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 我的提现
 */
@Route(path = "/third/MyWithdrawalActivity")
public class MyWithdrawalActivity extends BaseActivity {


    @BindView(R2.id.tv_withdrawal)
    TextView mTvWithdrawal;
    @BindView(R2.id.et_phone)
    EditText mEtPhone;
    @BindView(R2.id.et_name)
    EditText mEtName;
    @BindView(R2.id.rl_quickly_withdrawal)
    RelativeLayout mRlQuicklyWithdrawal;
    @BindView(R2.id.tv_withdrawal_amount_20)
    TextView mTvWithdrawalAmount20;
    @BindView(R2.id.tv_withdrawal_amount_50)
    TextView mTvWithdrawalAmount50;
    @BindView(R2.id.tv_withdrawal_amount_100)
    TextView mTvWithdrawalAmount100;
    @BindView(R2.id.tv_withdrawal_amount_300)
    TextView mTvWithdrawalAmount300;
    @BindView(R2.id.bt_withdrawal)
    QMUIButton mBtWithdrawal;
    @BindView(R2.id.tv_quick_amount)
    TextView mTvQuickAmount;
    @BindView(R2.id.tv_notice)
    TextView mTvNotice;
    @BindView(R2.id.ll_withdrawal_tips)
    LinearLayout llWithdrawalTips;
    @BindView(R2.id.tv_amount_withdrawal_tip)
    TextView tvAmountWithdrawalTip;
    @BindView(R2.id.tv_withdrawal_tip_content)
    TextView tvWithdrawalTipContent;

    /**
     * Sent as "type" in both requests and used to pick the title, the balance and the preset list;
     * "shoppingAmount" and "redBagAmount" are matched by name, and any other value takes the third
     * branch everywhere.
     */
    private String withdrawalType;
    /**
     * Stays null until the first load succeeds, which is why the quick-withdrawal click checks it
     * before reading the quick amount.
     */
    private WithdrawLimitData mWithdrawLimitData;
    /**
     * Amount that submitWithdraw sends: the first preset after a load, a tapped slot's text, or
     * the quick amount.
     */
    private String withdrawlAmount;

    /**
     * Built once in initDefaultData and shown from initdata whenever a response asks for the
     * quick-withdrawal popup.
     */
    private ConvertDialog.Builder mConvertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_withdrawal);
        // Binding needs the content view already set, and it must run before the load starts
        // because the response handler writes into the bound views.
        ButterKnife.bind(this);
        initDefaultData();
    }

    private void initDefaultData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            withdrawalType = extras.getString("withdrawaltype");
        }
        // Any type other than the two named ones gets the phone-fee title.
        if (withdrawalType.equals("shoppingAmount")) {
            initTopbar("购物提现");
        } else if (withdrawalType.equals("redBagAmount")) {
            initTopbar("现金红包");
        } else {
            initTopbar("话费红包");
        }
        getWithdrawLimitData();
        mConvertDialog = new ConvertDialog.Builder(getActivity(), 3);
        mConvertDialog.setListener(new ConvertDialog.Builder.OnListener() {
            @Override
            public void onLook() {
                mConvertDialog.dismiss();
                // Opens the rights home page with fixed query parameters and stores true under
                // "convert_red"; the quick-withdrawal click repeats these same two steps when no
                // quick amount is available.
                ActivityUtil.startUrlActivity(getActivity(), PageConfig.RIGHT_HOME + "?tab=3&&convert=666", "");
                SPStaticUtils.put("convert_red", true);
            }
        });

    }


    //红包和可提现金额
    private void getWithdrawLimitData() {

        // The type is the only parameter; the same map is passed both to getRequest and into the
        // request body.
        Map<String, String> map = new ArrayMap<>();
        map.put("type", withdrawalType);
        NetWorkManager.getRequest(map).getWithdrawLimitData(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<WithdrawLimitData>(this) {
                    @Override
                    protected void onSuccess(WithdrawLimitData withdrawLimitData) {
                        // Stored before rendering so that onClick can read the quick amount later.
                        mWithdrawLimitData = withdrawLimitData;
                        initdata(mWithdrawLimitData);

                    }

                    @Override
                    protected void onRefresh() {
                        // Retry path: reissues the same load.
                        getWithdrawLimitData();
                    }
                });
    }

    /**
     * Runs after every successful load, including the reload after a submit, so the views it sets
     * are overwritten each time.
     */
    private void initdata(WithdrawLimitData withdrawLimitData) {
        if (withdrawLimitData.isPopupQuickWithdraw()) {
            mConvertDialog.show();
        }
        if (withdrawalType.equals("redBagAmount")) {
            // For the red-bag type the tip shows only when the quick amount exceeds the total. For
            // example, quick "5" and total "3.2" give 1.8 > 0, so the tip asks for 1.8 more yuan.
            // The strings are parsed as doubles, so a null or non-numeric value throws here.
            llWithdrawalTips.setVisibility(Double.parseDouble(withdrawLimitData.quickWithdrawAmount) -
                    Double.parseDouble(withdrawLimitData.getTotalAmount()) > 0
                    ? View.VISIBLE : View.GONE);
            tvAmountWithdrawalTip.setText(Double.parseDouble(withdrawLimitData.quickWithdrawAmount) -
                    Double.parseDouble(withdrawLimitData.getTotalAmount()) > 0 ?
                    "还差" + sub(withdrawLimitData.quickWithdrawAmount, withdrawLimitData.getTotalAmount()) + "元即可提现哦，去抢红包拿现金" : "");
            mRlQuicklyWithdrawal.setVisibility(View.VISIBLE);
        } else {
            mRlQuicklyWithdrawal.setVisibility(View.GONE);
            llWithdrawalTips.setVisibility(View.GONE);
        }
        // A positive quick amount shows the instant-arrival label and the amount with a 元 suffix;
        // zero or a negative amount shows the prompt text and blanks the amount.
        tvWithdrawalTipContent.setText(Double.parseDouble(withdrawLimitData.quickWithdrawAmount) > 0 ?
                "（秒到账）" : "获取无门槛快速提现机会");
        mTvQuickAmount.setText(Double.parseDouble(withdrawLimitData.quickWithdrawAmount) > 0 ?
                withdrawLimitData.quickWithdrawAmount + "元" : "");
        if (withdrawalType.equals("shoppingAmount")) {
            mTvWithdrawal.setText(withdrawLimitData.getShoppingAmount());
        } else if (withdrawalType.equals("redBagAmount")) {
            mTvWithdrawal.setText(withdrawLimitData.getRedBagAmount());
        } else {
            mTvWithdrawal.setText(withdrawLimitData.getPhoneFeeAmount());
        }
        // The four preset slots take list positions 0 to 3 in order, and slot one becomes the
        // default amount. Only the amount is preset; the slot backgrounds are left unchanged. A
        // list of fewer than four keeps the previous slots and withdrawlAmount.
        if (withdrawalType.equals("shoppingAmount")) {
            if (withdrawLimitData.getShoppingLimitAmounts().size() > 3) {
                mTvWithdrawalAmount20.setText(withdrawLimitData.getShoppingLimitAmounts().get(0));
                mTvWithdrawalAmount50.setText(withdrawLimitData.getShoppingLimitAmounts().get(1));
                mTvWithdrawalAmount100.setText(withdrawLimitData.getShoppingLimitAmounts().get(2));
                mTvWithdrawalAmount300.setText(withdrawLimitData.getShoppingLimitAmounts().get(3));
                withdrawlAmount = mTvWithdrawalAmount20.getText().toString();
            }
        } else if (withdrawalType.equals("redBagAmount")) {
            if (withdrawLimitData.getRedBagLimitAmounts().size() > 3) {
                mTvWithdrawalAmount20.setText(withdrawLimitData.getRedBagLimitAmounts().get(0));
                mTvWithdrawalAmount50.setText(withdrawLimitData.getRedBagLimitAmounts().get(1));
                mTvWithdrawalAmount100.setText(withdrawLimitData.getRedBagLimitAmounts().get(2));
                mTvWithdrawalAmount300.setText(withdrawLimitData.getRedBagLimitAmounts().get(3));
                withdrawlAmount = mTvWithdrawalAmount20.getText().toString();
            }
        } else {
            if (withdrawLimitData.getPhoneFeeLimitAmounts().size() > 3) {
                mTvWithdrawalAmount20.setText(withdrawLimitData.getPhoneFeeLimitAmounts().get(0));
                mTvWithdrawalAmount50.setText(withdrawLimitData.getPhoneFeeLimitAmounts().get(1));
                mTvWithdrawalAmount100.setText(withdrawLimitData.getPhoneFeeLimitAmounts().get(2));
                mTvWithdrawalAmount300.setText(withdrawLimitData.getPhoneFeeLimitAmounts().get(3));
                withdrawlAmount = mTvWithdrawalAmount20.getText().toString();
            }
        }
        // The notice is always prefixed with the reminder heading and a line break.
        mTvNotice.setText("温馨提示:\n" + withdrawLimitData.getNotice());
    }

    /**
     * Subtracts v2 from v1 in BigDecimal so that decimal strings give an exact difference before
     * it becomes a double. For example, "5" minus "3.2" gives 1.8, while subtracting the parsed
     * doubles gives 1.7999999999999998. A null or non-numeric string throws.
     */
    public static Double sub(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Nothing extra to release here, because both requests are tied to ON_DESTROY through
     * AutoDispose.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * One handler serves all seven clickable views; the annotation lists R2 ids, but the branches
     * compare against R ids.
     */
    @OnClick({R2.id.rl_quickly_withdrawal, R2.id.tv_withdrawal_amount_20, R2.id.tv_withdrawal_amount_50,
            R2.id.tv_withdrawal_amount_100, R2.id.tv_withdrawal_amount_300, R2.id.bt_withdrawal, R2.id.ll_withdrawal_tips})
    public void onClick(View view) {
        int id = view.getId();
        // Before the first load, this click falls through every branch and does nothing. After a
        // load it overwrites withdrawlAmount with the quick amount, even when that amount is zero
        // and no submit follows.
        if (id == R.id.rl_quickly_withdrawal && mWithdrawLimitData != null) {
            withdrawlAmount = mWithdrawLimitData.quickWithdrawAmount;
            // A positive quick amount is submitted without the balance check once both text fields
            // are non-empty, and the account field is reported before the name.
            if (Double.parseDouble(mWithdrawLimitData.quickWithdrawAmount) > 0) {
                if (mEtPhone.getText().toString().length() > 0 && mEtName.getText().toString().length() > 0) {
                    submitWithdraw();
                } else if (mEtPhone.getText().toString().length() <= 0) {
                    ToastUtils.showLong("请输入支付宝账号");
                } else if (mEtName.getText().toString().length() <= 0) {
                    ToastUtils.showLong("请输入支付宝姓名");
                }
            } else {
                // No quick amount available: go to the same destination as the dialog's look
                // action.
                ActivityUtil.startUrlActivity(getActivity(), PageConfig.RIGHT_HOME + "?tab=3&&convert=666", "");
                SPStaticUtils.put("convert_red", true);
            }
        } else if (id == R.id.tv_withdrawal_amount_20) {
            // A tap copies the slot's text into withdrawlAmount and gives only that slot the
            // selected background; the preset chosen by initdata is not highlighted until a tap.
            withdrawlAmount = mTvWithdrawalAmount20.getText().toString();
            mTvWithdrawalAmount20.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_select));
            mTvWithdrawalAmount50.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_unselect));
            mTvWithdrawalAmount100.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_unselect));
            mTvWithdrawalAmount300.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_unselect));
        } else if (id == R.id.tv_withdrawal_amount_50) {
            withdrawlAmount = mTvWithdrawalAmount50.getText().toString();
            mTvWithdrawalAmount20.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_unselect));
            mTvWithdrawalAmount50.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_select));
            mTvWithdrawalAmount100.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_unselect));
            mTvWithdrawalAmount300.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_unselect));
        } else if (id == R.id.tv_withdrawal_amount_100) {
            withdrawlAmount = mTvWithdrawalAmount100.getText().toString();
            mTvWithdrawalAmount20.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_unselect));
            mTvWithdrawalAmount50.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_unselect));
            mTvWithdrawalAmount100.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_select));
            mTvWithdrawalAmount300.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_unselect));
        } else if (id == R.id.tv_withdrawal_amount_300) {
            withdrawlAmount = mTvWithdrawalAmount300.getText().toString();
            mTvWithdrawalAmount20.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_unselect));
            mTvWithdrawalAmount50.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_unselect));
            mTvWithdrawalAmount100.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_unselect));
            mTvWithdrawalAmount300.setBackground(getResources().getDrawable(R.drawable.img_withdrawa_amount_select));
        } else if (id == R.id.bt_withdrawal) {
            // Checks run in order: account, name, amount, then balance.
            if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                ToastUtils.showLong("请输入支付宝账号");
            } else if (TextUtils.isEmpty(mEtName.getText().toString())) {
                ToastUtils.showLong("请输入支付宝姓名");
            } else if (TextUtils.isEmpty(withdrawlAmount)) {
                // No amount yet: the limits have not loaded, or they brought no presets.
                ToastUtils.showLong("请选择提现金额");
            } else {
                // Compares the displayed balance, parsed as a double, with the chosen amount. For
                // example, a balance of 30 and an amount of 50 shows the insufficient-balance
                // toast, while an equal balance and amount submits.
                if (Double.valueOf(mTvWithdrawal.getText().toString()) >= Double.valueOf(withdrawlAmount)) {
                    submitWithdraw();
                } else {
                    ToastUtils.showLong("余额不足");
                }

            }
        } else if (id == R.id.ll_withdrawal_tips) {
            // Opens the red-bag page with returnType=1.
            ActivityUtil.toTakeRedBagActivity(PageConfig.RIGHT_MY_TAKE_RED_BAG + "?returnType=1");
        }
    }

    //提交提现
    private void submitWithdraw() {
        // Builds a fresh map on each call, so a retry sends the current field values rather than
        // those of the first attempt.
        Map<String, String> map = new ArrayMap<>();
        map.put("type", withdrawalType);
        map.put("amount", withdrawlAmount);
        map.put("aliRealName", mEtName.getText().toString());
        map.put("aliAccount", mEtPhone.getText().toString());
        NetWorkManager.getRequest(map).submitWithdraw(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<JsonObject>(this) {
                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        ToastUtils.showLong("提现申请已提交，请等待审核通过");
                        // Reloads so the balance and presets reflect the state after the request.
                        getWithdrawLimitData();
                    }

                    @Override
                    protected void onRefresh() {
                        // Retry path: resubmits with the same steps.
                        submitWithdraw();
                    }
                });
    }
}
