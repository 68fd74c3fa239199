/*
 * Runs the daily sign-in and coin screen: a grid of sign-in days, the coin balance, and four red
 * bags that each offer a withdrawal chance. onCreate binds the views and calls initDefaultData,
 * which requests the sign data and the coin balance and builds one reward-video dialog. When the
 * sign data arrives, the screen sets isDouble and builds the grid, then requests the
 * quick-withdraw data, whose reply draws the bags. A tap on the sign button or a bag sets the
 * shared `type` field before the video is shown, and the dialog's single onLook callback reads
 * `type` and isDouble to choose which server call uses the returned transId. Every request is
 * disposed at ON_DESTROY and re-issues itself from onRefresh.
 */
package com.zendaren.rights.mine.activity;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.zendaren.rights.R;
import com.zendaren.rights.R2;
import com.zendaren.rights.mine.adapter.SignDataAdapter;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.bean.LimitDataBean;
import com.bridario.lib_common.java.bean.QuickWithdrawLimitData;
import com.bridario.lib_common.java.bean.SignDataBean;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.lib_common.java.dialogFragment.SignAndBannerAdDialogFragment;
import com.bridario.lib_common.java.event.ChangeAccount;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.observer.Loading2Observer;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.AnimatorUtils;
import com.bridario.lib_common.java.util.L;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的签到赚钱
 */
@Route(path = "/third/MySignInActivity")
public class MySignInActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate injects these views, so they are null until that call and
     * nothing may touch them earlier.
     */
    @BindView(R2.id.tv_diamond_num1)
    TextView mTvDiamondNum1;
    @BindView(R2.id.iv_icon1)
    ImageView mIvIcon1;
    @BindView(R2.id.ll_data)
    LinearLayout mLlData;
    @BindView(R2.id.tv_data1)
    TextView mTvData1;
    @BindView(R2.id.tv_diamond_num2)
    TextView mTvDiamondNum2;
    @BindView(R2.id.iv_icon2)
    ImageView mIvIcon2;
    @BindView(R2.id.ll_data2)
    LinearLayout mLlData2;
    @BindView(R2.id.tv_data2)
    TextView mTvData2;
    @BindView(R2.id.tv_diamond_num3)
    TextView mTvDiamondNum3;
    @BindView(R2.id.iv_icon3)
    ImageView mIvIcon3;
    @BindView(R2.id.ll_first_day)
    LinearLayout mLlFirstDay;
    @BindView(R2.id.rl_vip1)
    QMUIRelativeLayout mRlVip1;
    @BindView(R2.id.rl_vip2)
    QMUIRelativeLayout mRlVip2;
    @BindView(R2.id.rl_vip3)
    QMUIRelativeLayout mRlVip3;
    @BindView(R2.id.rl_vip4)
    QMUIRelativeLayout mRlVip4;
    @BindView(R2.id.rl_vip5)
    QMUIRelativeLayout mRlVip5;
    @BindView(R2.id.rl_vip6)
    QMUIRelativeLayout mRlVip6;
    @BindView(R2.id.rl_vip7)
    QMUIRelativeLayout mRlVip7;

    @BindView(R2.id.tv_data3)
    TextView mTvData3;
    @BindView(R2.id.tv_diamond_num4)
    TextView mTvDiamondNum4;
    @BindView(R2.id.iv_icon4)
    ImageView mIvIcon4;
    @BindView(R2.id.tv_data4)
    TextView mTvData4;
    @BindView(R2.id.tv_diamond_num5)
    TextView mTvDiamondNum5;
    @BindView(R2.id.iv_icon5)
    ImageView mIvIcon5;
    @BindView(R2.id.tv_data5)
    TextView mTvData5;
    @BindView(R2.id.tv_diamond_num6)
    TextView mTvDiamondNum6;
    @BindView(R2.id.iv_icon6)
    ImageView mIvIcon6;
    @BindView(R2.id.tv_data6)
    TextView mTvData6;
    @BindView(R2.id.tv_diamond_num7)
    TextView mTvDiamondNum7;
    @BindView(R2.id.iv_icon7)
    ImageView mIvIcon7;
    @BindView(R2.id.tv_data7)
    TextView mTvData7;
    @BindView(R2.id.rv_sign)
    RecyclerView mRvSign;
    @BindView(R2.id.iv_banner1)
    ImageView mIvBanner1;
    @BindView(R2.id.iv_banner2)
    ImageView mIvBanner2;
    /**
     * The four red-bag images, one per detail entry 0 to 3. getQuickWithdrawResAfterWatch sets a
     * bag's tag to "1" once its video reward is redeemed, and onClick then sends taps on that bag
     * straight to the withdrawal page.
     */
    @BindView(R2.id.iv_red_bag1)
    ImageView mIvRedBag1;
    @BindView(R2.id.iv_red_bag2)
    ImageView mIvRedBag2;
    @BindView(R2.id.iv_red_bag3)
    ImageView mIvRedBag3;
    @BindView(R2.id.iv_red_bag4)
    ImageView mIvRedBag4;
    @BindView(R2.id.iv_banner4)
    ImageView mIvBanner4;
    /**
     * Each of these shows the "amount元 / 无门槛 / 提现机会" text when a bag holds a withdrawal chance.
     * Otherwise it shows its layout text or is hidden.
     */
    @BindView(R2.id.tv_red_bag_content1)
    TextView mTvRedBagContent1;
    @BindView(R2.id.tv_red_bag_content2)
    TextView mTvRedBagContent2;
    @BindView(R2.id.tv_red_bag_content3)
    TextView mTvRedBagContent3;
    @BindView(R2.id.tv_red_bag_content4)
    TextView mTvRedBagContent4;
    @BindView(R2.id.tv_red_bag_withdraw1)
    TextView mTvRedBagWithdraw1;
    @BindView(R2.id.tv_red_bag_withdraw2)
    TextView mTvRedBagWithdraw2;
    @BindView(R2.id.tv_red_bag_withdraw3)
    TextView mTvRedBagWithdraw3;
    @BindView(R2.id.tv_red_bag_withdraw4)
    TextView mTvRedBagWithdraw4;
    @BindView(R2.id.iv_banner3)
    RelativeLayout mIvBanner3;
    @BindView(R2.id.iv_exchange)
    ImageView mIvExchange;
    /**
     * Shows the coin balance. getExchangeLimitData writes it at start, after each coin reward and
     * after an account change.
     */
    @BindView(R2.id.tv_conins)
    TextView mTvConins;
    /**
     * The sign button. Its label depends on isDouble: "看视频翻倍" before today's sign is doubled, and
     * "看视频再赚金币" after.
     */
    @BindView(R2.id.tv_sign)
    TextView mTvSign;
    private int dayOfWeek;
    /**
     * Each getSignData reply replaces this list. initData then hands the new list to a new
     * adapter.
     */
    private List<SignDataBean> mSignDataBean;
    private SignDataAdapter mSignDataAdapter;
    /**
     * Holds the reward-ad code picked for the latest tap: the sign-in code from UserInfoManager,
     * or toponRewardAdCode from the quick-withdraw data for a bag.
     */
    private String rewardAdCode;
    /**
     * One animator per red bag. initView sets them up with AnimatorUtils.setSeckill and starts
     * them, and they are cancelled once a bag no longer offers a video.
     */
    AnimatorSet animatorSet1 = new AnimatorSet();
    AnimatorSet animatorSet2 = new AnimatorSet();
    AnimatorSet animatorSet3 = new AnimatorSet();
    AnimatorSet animatorSet4 = new AnimatorSet();
    //激励视频类型：1 签到，2、3、4、5 对应四个红包
    private String type = "1";
    /**
     * Holds today's doubled flag as reported by the server, and is false until the first sign-data
     * reply. When true, a sign-type video pays extra coins through rewardCoinAfterWatch instead of
     * doubling through signDoubleAfterWatch.
     */
    private boolean isDouble = false;
    /**
     * Built once in initDefaultData. Its one listener serves the sign button and all four bags, so
     * the reward path depends on the value of `type` when onLook fires.
     */
    RewardVideoDialog.Builder mRewardVideoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up each
        // @BindView id in the content view.
        setContentView(R.layout.activity_my_sign_in);
        // Registration here is paired with unregister in onDestroy, so changeAccount only receives
        // events while the activity exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // This runs after binding, because its network callbacks write to the bound views.
        initDefaultData();
    }

    /**
     * Starts the two first requests and prepares the video dialog. The sign-data and balance
     * requests are independent and may finish in either order.
     */
    private void initDefaultData() {
        initTopbar("签到赚钱");
        mSignDataBean = new ArrayList<>();
        rewardAdCode = UserInfoManager.getTopOnRewardAdCode();
        getSignData();
        getExchangeLimitData();
        // The dialog is created with the reward code from getKeyGromoreRewardAdCode. onLook
        // receives the transId of a watched video, which the server calls below send back.
        mRewardVideoDialog = new RewardVideoDialog.Builder(getActivity(), UserInfoManager.getKeyGromoreRewardAdCode())
                .setListener(new RewardVideoDialog.Builder.OnListener() {
                    @Override
                    public void onLook(BaseDialog baseDialog, String transId) {
                        // A "1" type means the sign button. If today is not doubled yet the reward
                        // doubles the sign, otherwise it grants extra coins. Types "2" to "5"
                        // redeem the bag that was tapped.
                        if (type.equals("1")) {
                            if (!isDouble) {
                                signDoubleAfterWatch(transId);
                            } else {
                                rewardCoinAfterWatch(transId);
                            }

                        } else {
                            getQuickWithdrawResAfterWatch(transId);
                        }

                    }
                });
    }

    /**
     * 获取签到数据
     */
    private void getSignData() {
        // Loads the sign-in days. The chain runs through the shared scheduler transformer and is
        // tied to ON_DESTROY, so a reply that arrives after the screen is destroyed is dropped.
        NetWorkManager.getRequest().getSignData()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<List<SignDataBean>>(this) {
                    @Override
                    protected void onSuccess(List<SignDataBean> bean) {
                        mSignDataBean = bean;
                        // isDouble must be set before initData, because initData picks the sign
                        // button label from it.
                        isTodayDouble(bean);
                        initData();
                    }

                    @Override
                    protected void onRefresh() {
                        // When the observer calls onRefresh, the same request is re-issued with no
                        // limit on the number of retries.
                        getSignData();
                    }
                });
    }

    /**
     * 今日是否翻倍
     */
    private void isTodayDouble(List<SignDataBean> bean) {
        // Walks the whole list, and the last entry flagged as today sets isDouble. If no entry is
        // today, isDouble keeps its previous value. Example: if day 3 is today and doubled,
        // isDouble becomes true.
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i).isToday()) {
                isDouble = bean.get(i).isDouble();
            }
        }
    }

    private void initData() {
        dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        //1 为周日
        if (dayOfWeek == 1) {
            dayOfWeek = 7;

        }
        // The label tells the user what the next video will pay, matching the routing in onLook.
        if (!isDouble) {
            mTvSign.setText("看视频翻倍");
        } else {
            mTvSign.setText("看视频再赚金币");
        }

        // A new adapter is built on every reply, including the refetch after a doubled sign. With
        // 4 columns, seven entries would fill one row of 4 and one row of 3.
        mSignDataAdapter = new SignDataAdapter(this, R.layout.item_sign, mSignDataBean);
        mRvSign.setLayoutManager(new GridLayoutManager(this, 4));
        mRvSign.setAdapter(mSignDataAdapter);
        // The bags are requested only after the sign data succeeds, so a failed sign request also
        // leaves the bags undrawn.
        getQuickWithdrawLimitData();

    }

    private QuickWithdrawLimitData mQuickWithdrawLimitData;

    /**
     * Fetches the four bags' states and the reward-ad code used for bag videos.
     */
    private void getQuickWithdrawLimitData() {
        NetWorkManager.getRequest().getQuickWithdrawLimitData()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<QuickWithdrawLimitData>(this) {
                    @Override
                    protected void onSuccess(QuickWithdrawLimitData bean) {
                        // Stores the ad platform from this reply through
                        // UserInfoManager.setSplashAdFlag, for use outside this screen.
                        UserInfoManager.setSplashAdFlag(bean.selectedAdPlatform);
                        // This is stored before initView, because both initView and onClick read
                        // the bag states from it.
                        mQuickWithdrawLimitData = bean;
                        initView();
                    }

                    @Override
                    protected void onRefresh() {
                        getQuickWithdrawLimitData();
                    }
                });
    }

    /**
     * Starts all four animations, then draws each bag from detail entries 0 to 3 and cancels the
     * animation of any bag that no longer offers a video. Entries past index 3 are ignored. With
     * fewer than four entries, the remaining bags keep their layout look and their running
     * animation. Calling this again restarts all four animators.
     */
    public void initView() {
        AnimatorUtils.setSeckill(mIvRedBag1, animatorSet1);
        AnimatorUtils.setSeckill(mIvRedBag2, animatorSet2);
        AnimatorUtils.setSeckill(mIvRedBag3, animatorSet3);
        AnimatorUtils.setSeckill(mIvRedBag4, animatorSet4);
        animatorSet1.start();
        animatorSet2.start();
        animatorSet3.start();
        animatorSet4.start();
        // The loop index picks the bag: entry 0 draws bag 1, entry 1 draws bag 2, and so on.
        for (int i = 0; i < mQuickWithdrawLimitData.getDetail().size(); i++) {
            if (i == 0) {
                // Status 0 keeps the plain bag with its texts hidden and leaves the animation
                // running, inviting a tap that plays the video.
                if (mQuickWithdrawLimitData.getDetail().get(0).getStatus() == 0) {
                    //可看视频领取提现机会
                    mIvRedBag1.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg));
                    mTvRedBagContent1.setVisibility(View.GONE);
                    mTvRedBagWithdraw1.setVisibility(View.GONE);
                } else if (mQuickWithdrawLimitData.getDetail().get(0).getStatus() == 1) {
                    //无提现机会
                    mIvRedBag1.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg2));
                    mTvRedBagContent1.setVisibility(View.VISIBLE);
                    mTvRedBagWithdraw1.setVisibility(View.GONE);
                    animatorSet1.cancel();
                } else {
                    // Any status other than 0 or 1 (setInitClick treats 2 as a ready withdrawal)
                    // shows the amount and the withdraw label. Example: an amount of 0.3 shows
                    // "0.3元", "无门槛" and "提现机会" on three lines.
                    mIvRedBag1.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg1));
                    mTvRedBagContent1.setVisibility(View.VISIBLE);
                    mTvRedBagContent1.setText(mQuickWithdrawLimitData.getDetail().get(0).getAmount() + "元\n无门槛\n提现机会");
                    mTvRedBagWithdraw1.setVisibility(View.VISIBLE);
                    animatorSet1.cancel();
                }

            } else if (i == 1) {
                if (mQuickWithdrawLimitData.getDetail().get(1).getStatus() == 0) {
                    //可看视频领取提现机会
                    mIvRedBag2.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg));
                    mTvRedBagContent2.setVisibility(View.GONE);
                    mTvRedBagWithdraw2.setVisibility(View.GONE);
                } else if (mQuickWithdrawLimitData.getDetail().get(1).getStatus() == 1) {
                    //无提现机会
                    mIvRedBag2.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg2));
                    mTvRedBagContent2.setVisibility(View.VISIBLE);
                    mTvRedBagWithdraw2.setVisibility(View.GONE);
                    animatorSet2.cancel();
                } else {
                    mIvRedBag2.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg1));
                    mTvRedBagContent2.setVisibility(View.VISIBLE);
                    mTvRedBagContent2.setText(mQuickWithdrawLimitData.getDetail().get(1).getAmount() + "元\n无门槛\n提现机会");
                    mTvRedBagWithdraw2.setVisibility(View.VISIBLE);
                    animatorSet2.cancel();
                }
            } else if (i == 2) {
                if (mQuickWithdrawLimitData.getDetail().get(2).getStatus() == 0) {
                    //可看视频领取提现机会
                    mIvRedBag3.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg));
                    mTvRedBagContent3.setVisibility(View.GONE);
                    mTvRedBagWithdraw3.setVisibility(View.GONE);
                } else if (mQuickWithdrawLimitData.getDetail().get(2).getStatus() == 1) {
                    //无提现机会
                    mIvRedBag3.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg2));
                    mTvRedBagContent3.setVisibility(View.VISIBLE);
                    mTvRedBagWithdraw3.setVisibility(View.GONE);
                    animatorSet3.cancel();
                } else {
                    mIvRedBag3.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg1));
                    mTvRedBagContent3.setVisibility(View.VISIBLE);
                    mTvRedBagContent3.setText(mQuickWithdrawLimitData.getDetail().get(2).getAmount() + "元\n无门槛\n提现机会");
                    mTvRedBagWithdraw3.setVisibility(View.VISIBLE);
                    animatorSet3.cancel();
                }
            } else if (i == 3) {
                if (mQuickWithdrawLimitData.getDetail().get(3).getStatus() == 0) {
                    //可看视频领取提现机会
                    mIvRedBag4.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg));
                    mTvRedBagContent4.setVisibility(View.GONE);
                    mTvRedBagWithdraw4.setVisibility(View.GONE);
                } else if (mQuickWithdrawLimitData.getDetail().get(3).getStatus() == 1) {
                    //无提现机会
                    mIvRedBag4.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg2));
                    mTvRedBagContent4.setVisibility(View.VISIBLE);
                    mTvRedBagWithdraw4.setVisibility(View.GONE);
                    animatorSet4.cancel();
                } else {
                    mIvRedBag4.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg1));
                    mTvRedBagContent4.setVisibility(View.VISIBLE);
                    mTvRedBagContent4.setText(mQuickWithdrawLimitData.getDetail().get(3).getAmount() + "元\n无门槛\n提现机会");
                    mTvRedBagWithdraw4.setVisibility(View.VISIBLE);
                    animatorSet4.cancel();
                }

            }
        }

    }

    /**
     * 看视频领取金币
     */
    private void rewardCoinAfterWatch(String transId) {
        // Pays extra coins for a sign-type video after today is already doubled. The body sends an
        // empty rewardCoinNum together with the transId, and HttpUtil.getRequestBody turns the map
        // into the request body.
        Map jsonMap = new ArrayMap<>();
        jsonMap.put("rewardCoinNum", "");
        jsonMap.put("transId", transId);
        NetWorkManager.getRequest().rewardCoinAfterWatch(HttpUtil.getRequestBody(jsonMap))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<JsonObject>(getActivity()) {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        SignAndBannerAdDialogFragment
                                rewardDialog = new SignAndBannerAdDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "金币领取成功");
                        // rewardCoin is read as a string. A value of 50, for example, becomes
                        // "+50金币". A reply without this key makes response.get return null, and
                        // the call then fails.
                        bundle.putString("coins", "+" + response.get("rewardCoin").getAsString() + "金币");
                        bundle.putString("content", "看视频再赚金币！");
                        rewardDialog.setArguments(bundle);
                        // The dialog is shown through the framework FragmentManager of the host
                        // activity.
                        rewardDialog.show(getActivity().getFragmentManager(), "");
                        mTvSign.setText("看视频再赚金币");
                        // The sign data is not refetched here, so isDouble stays true and later
                        // sign videos keep coming to this method.
                        getExchangeLimitData();
                    }

                    @Override
                    protected void onRefresh() {
                        // A retry sends the same transId again.
                        rewardCoinAfterWatch(transId);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This balances the register call in onCreate, so the bus keeps no reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The annotation lists R2 ids, which ButterKnife uses in library modules, while the
     * comparisons below use the runtime R ids. iv_banner3 is bound but has no branch, so taps on
     * it do nothing here.
     */
    @OnClick({R2.id.iv_exchange, R2.id.tv_sign, R2.id.iv_banner1, R2.id.iv_banner2, R2.id.iv_red_bag1, R2.id.iv_red_bag2, R2.id.iv_red_bag3, R2.id.iv_red_bag4, R2.id.iv_banner3,
            R2.id.iv_banner4})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_exchange) {
            ActivityUtil.toMyCoinsDetailsActivity();

        } else if (id == R.id.tv_sign) {
            // `type` must be set before the dialog is shown, because onLook reads it only when the
            // video finishes.
            type = "1";//签到
            rewardAdCode = UserInfoManager.getTopOnRewardAdCode();
            // This shows the shared video dialog. Its reward is routed by `type` and isDouble.
            mRewardVideoDialog.Loadedshowing();

        } else if (id == R.id.iv_banner1) {
            ActivityUtil.toTakeRedBagActivity(PageConfig.RIGHT_MY_TAKE_RED_BAG);

        } else if (id == R.id.iv_banner2) {
            ActivityUtil.toNewScrapeCardActivity();

        } else if (id == R.id.iv_red_bag1) {
            // A non-null tag means this bag's video reward was already redeemed on this screen.
            if (mIvRedBag1.getTag() != null) {
                //点击即跳
                toMyWithdrawalActivity();
            } else if (mQuickWithdrawLimitData != null && mQuickWithdrawLimitData.getDetail().size() > 0) {
                type = "2";//红包1
                // Reads the status from the stored limit data, so a tap before the bags are loaded,
                // or on a bag the data has no entry for, does nothing.
                setInitClick(mQuickWithdrawLimitData.getDetail().get(0).getStatus(), mIvRedBag1);
            }

        } else if (id == R.id.iv_red_bag2) {
            // Bag 2 needs at least two detail entries, and bags 3 and 4 need three and four. A tap
            // before the data arrives therefore does nothing.
            if (mIvRedBag2.getTag() != null) {
                //点击即跳
                toMyWithdrawalActivity();
            } else if (mQuickWithdrawLimitData != null && mQuickWithdrawLimitData.getDetail().size() > 1) {
                type = "3";//红包2
                setInitClick(mQuickWithdrawLimitData.getDetail().get(1).getStatus(), mIvRedBag2);
            }

        } else if (id == R.id.iv_red_bag3) {
            if (mIvRedBag3.getTag() != null) {
                //点击即跳
                toMyWithdrawalActivity();
            } else if (mQuickWithdrawLimitData != null && mQuickWithdrawLimitData.getDetail().size() > 2) {
                type = "4";//红包3
                setInitClick(mQuickWithdrawLimitData.getDetail().get(2).getStatus(), mIvRedBag3);
            }

        } else if (id == R.id.iv_red_bag4) {
            if (mIvRedBag4.getTag() != null) {
                //点击即跳
                toMyWithdrawalActivity();
            } else if (mQuickWithdrawLimitData != null && mQuickWithdrawLimitData.getDetail().size() > 3) {
                type = "5";//红包4
                setInitClick(mQuickWithdrawLimitData.getDetail().get(3).getStatus(), mIvRedBag4);
            }

        } else if (id == R.id.iv_banner4) {
            ActivityUtil.toLuckyWheelActivity();

        }
    }

    /**
     * Opens the withdrawal page with withdrawaltype=redBagAmount, the same target setInitClick
     * uses for status 2.
     */
    private void toMyWithdrawalActivity() {
        ActivityUtil.toMyWithdrawalActivity(PageConfig.RIGHT_MY_WITHDRAW + "?withdrawaltype=redBagAmount");
    }

    /**
     * 红包的初始点击状态
     */
    private void setInitClick(int status, View view) {
        // Acts on a bag's status from the limit data. Status 2 goes straight to withdrawal. Status
        // 0 switches to the bag reward-ad code and plays the video, with `type` already set by the
        // caller. Any other status disables the view, so it takes no more clicks until
        // setMyImageViewClick enables it again. In every branch the caller's `type` value stays
        // set.
        L.d("sign", "" + status);
        if (status == 2) {
            //点击即跳

            view.setEnabled(true);
            ActivityUtil.toMyWithdrawalActivity(PageConfig.RIGHT_MY_WITHDRAW + "?withdrawaltype=redBagAmount");

        } else if (status == 0) {
            view.setEnabled(true);
            //看视频领取提现机会
            rewardAdCode = mQuickWithdrawLimitData.toponRewardAdCode;
            mRewardVideoDialog.Loadedshowing();

        } else {
            //无提现机会
            view.setEnabled(false);
        }

    }


    /**
     * Doubles today's sign reward after a video. On success the screen shows the reward, then
     * refetches the sign data, which runs isTodayDouble again, rebuilds the grid, relabels the
     * button and reloads and redraws the bags. It also refreshes the balance.
     */
    private void signDoubleAfterWatch(String transId) {
        Map jsonMap = new ArrayMap<>();
        jsonMap.put("transId", transId);
        NetWorkManager.getRequest().signDoubleAfterWatch(HttpUtil.getRequestBody(jsonMap))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<JsonObject>(this) {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        SignAndBannerAdDialogFragment
                                rewardDialog = new SignAndBannerAdDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "签到翻倍成功");
                        bundle.putString("coins", "+" + response.get("rewardCoin").getAsString() + "金币");
                        bundle.putString("content", "看视频再赚金币");
                        rewardDialog.setArguments(bundle);
                        rewardDialog.show(getActivity().getFragmentManager(), "");
                        getSignData();
                        getExchangeLimitData();
                    }

                    @Override
                    protected void onRefresh() {
                        signDoubleAfterWatch(transId);
                    }
                });
    }

    /**
     * 领取红包提现机会
     */
    private void getQuickWithdrawResAfterWatch(String transId) {
        // Redeems a bag's withdrawal chance. The reply is applied to the bag that `type` names
        // when the reply arrives, not when the request was sent.
        Map jsonMap = new android.util.ArrayMap<>();
        jsonMap.put("transId", transId);

        NetWorkManager.getRequest().getQuickWithdrawResAfterWatch(HttpUtil.getRequestBody(jsonMap))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<JsonObject>(getActivity()) {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        if (type.equals("2")) {
                            // getAmount is parsed as a double, and zero or less means no chance:
                            // "0" draws the empty bag and disables it, while "0.5" shows "0.5元"
                            // and the withdraw label. A value that is not a number makes
                            // Double.parseDouble throw.
                            if (Double.parseDouble(response.get("getAmount").getAsString()) <= 0) {
                                //无提现机会
                                mIvRedBag1.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg2));
                                mTvRedBagContent1.setVisibility(View.VISIBLE);
                                mTvRedBagWithdraw1.setVisibility(View.GONE);
                                setMyImageViewClick(false, mIvRedBag1);
                            } else {
                                mIvRedBag1.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg1));
                                mTvRedBagContent1.setVisibility(View.VISIBLE);
                                mTvRedBagContent1.setText(response.get("getAmount").getAsString() + "元\n无门槛\n提现机会");
                                mTvRedBagWithdraw1.setVisibility(View.VISIBLE);
                                setMyImageViewClick(true, mIvRedBag1);
                            }
                            // The animation is cancelled and the tag set whatever the amount was.
                            // A bag left enabled then routes its next tap through the tag check in
                            // onClick to the withdrawal page.
                            animatorSet1.cancel();
                            mIvRedBag1.setTag("1");
                        } else if (type.equals("3")) {
                            if (Double.parseDouble(response.get("getAmount").getAsString()) <= 0) {
                                //无提现机会
                                mIvRedBag2.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg2));
                                mTvRedBagContent2.setVisibility(View.VISIBLE);
                                mTvRedBagWithdraw2.setVisibility(View.GONE);
                                setMyImageViewClick(false, mIvRedBag2);
                            } else {
                                mIvRedBag2.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg1));
                                mTvRedBagContent2.setVisibility(View.VISIBLE);
                                mTvRedBagContent2.setText(response.get("getAmount").getAsString() + "元\n无门槛\n提现机会");
                                mTvRedBagWithdraw2.setVisibility(View.VISIBLE);
                                setMyImageViewClick(true, mIvRedBag2);
                            }
                            animatorSet2.cancel();
                            mIvRedBag2.setTag("1");
                        } else if (type.equals("4")) {
                            if (Double.parseDouble(response.get("getAmount").getAsString()) <= 0) {
                                //无提现机会
                                mIvRedBag3.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg2));
                                mTvRedBagContent3.setVisibility(View.VISIBLE);
                                mTvRedBagWithdraw3.setVisibility(View.GONE);
                                setMyImageViewClick(false, mIvRedBag3);
                            } else {
                                mIvRedBag3.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg1));
                                mTvRedBagContent3.setVisibility(View.VISIBLE);
                                mTvRedBagContent3.setText(response.get("getAmount").getAsString() + "元\n无门槛\n提现机会");
                                mTvRedBagWithdraw3.setVisibility(View.VISIBLE);
                                setMyImageViewClick(true, mIvRedBag3);
                            }

                            animatorSet3.cancel();
                            mIvRedBag3.setTag("1");
                        } else if (type.equals("5")) {
                            if (Double.parseDouble(response.get("getAmount").getAsString()) <= 0) {
                                //无提现机会
                                mIvRedBag4.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg2));
                                mTvRedBagContent4.setVisibility(View.VISIBLE);
                                mTvRedBagWithdraw4.setVisibility(View.GONE);
                                setMyImageViewClick(false, mIvRedBag4);
                            } else {
                                mIvRedBag4.setImageDrawable(getResources().getDrawable(R.drawable.img_my_income_red_bag_bg1));
                                mTvRedBagContent4.setVisibility(View.VISIBLE);
                                mTvRedBagContent4.setText(response.get("getAmount").getAsString() + "元\n无门槛\n提现机会");
                                mTvRedBagWithdraw4.setVisibility(View.VISIBLE);
                                setMyImageViewClick(true, mIvRedBag4);
                            }

                            animatorSet4.cancel();
                            mIvRedBag4.setTag("1");
                        }


                    }

                    @Override
                    protected void onRefresh() {
                        getQuickWithdrawResAfterWatch(transId);
                    }
                });
    }

    /**
     * Enables or disables a bag. A null Boolean would throw when it is unboxed, but every caller
     * shown passes a literal.
     */
    private void setMyImageViewClick(Boolean status, View view) {
        view.setEnabled(status);


    }

    /**
     * Reads the coin balance and writes it as plain text. A coin value of 1200, for example, shows
     * as "1200".
     */
    private void getExchangeLimitData() {
        NetWorkManager.getRequest().getExchangeLimitData()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<LimitDataBean>(this) {
                    @Override
                    protected void onSuccess(LimitDataBean bean) {
                        mTvConins.setText(bean.getCoin() + "");
                    }

                    @Override
                    protected void onRefresh() {
                        getExchangeLimitData();
                    }
                });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Only the superclass runs here. getIntent still returns the intent that first started the
        // screen, because setIntent is not called.
        super.onNewIntent(intent);

    }

    /**
     * EventBus delivers this on the main thread, so the view can be written directly. An account
     * change refreshes only the balance, not the sign grid or the bags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAccount(ChangeAccount changeAccount) {
        getExchangeLimitData();
    }
}
