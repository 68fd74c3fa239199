/*
 * Builds the user's "mine" tab. When the view is created it binds the views, registers for payment
 * events and sends separate requests for the user's base info, a banner carousel, recommended
 * goods and an operation grid, and each request fills its own views when it succeeds. Each
 * base-info response is stored in mUserInfo and passed to setDefaultUserData. That method copies
 * the VIP flag and id into UserInfoManager, fills the profile and income labels, and starts a
 * countdown that unlocks the rob-coins entry by setting its tag to "1". The coin entry and the
 * rob-coins entry share one reward-video dialog: a finished video increments adVideoNum and posts
 * a reward request. Base info is fetched again on resume while tab index 3 is current, whenever
 * the fragment is shown again, and after a payment event.
 */
package com.zendaren.rights.mine.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.zendaren.rights.R;
import com.zendaren.rights.home.adapter.GoodsAdapter;
import com.zendaren.rights.mine.adapter.OperationAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.BaseFragment;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.bean.HomeInfoBean;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.lib_common.java.event.PaySuccessEvent;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.lib_common.java.util.MyLoader;
import com.bridario.lib_common.java.util.ViewClickUtil;
import com.bridario.lib_common.java.view.FloatBallView;
import com.bridario.lib_common.java.view.MineCommonRelayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnBannerListener so that the banner reports clicked positions to OnBannerClick, which
 * looks them up in mBannerBean.
 */
public class FirstMineFragment extends BaseFragment implements OnBannerListener {


    @BindView(R.id.img_icon)
    QMUIRadiusImageView mImgIcon;
    @BindView(R.id.iv_sign)
    ImageView mIvSign;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_coins)
    ConstraintLayout mTvCoins;
    @BindView(R.id.tv_collection)
    ConstraintLayout mTvCollection;
    @BindView(R.id.tv_services)
    TextView mTvServices;
    @BindView(R.id.tv_frees)
    ConstraintLayout mTvFrees;


    private View mView;
    private Unbinder unbinder;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_vip)
    TextView mTvVip;
    @BindView(R.id.iv_vip)
    ImageView mIvVip;
    @BindView(R.id.rl_buy_vip)
    QMUIRoundRelativeLayout mRlBuyVip;
    @BindView(R.id.iv_setting)
    ImageView mIvSetting;
    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.tv_vip_center)
    ConstraintLayout mTvVipCenter;
    @BindView(R.id.tv_sign_data)
    TextView mTvSignData;
    @BindView(R.id.tv_aftermarket)
    TextView mTvPhoneFree;
    @BindView(R.id.tv_open_vip_tips)
    TextView mTvOpenVipTips;

    @BindView(R.id.ll_conins)
    LinearLayout mLlConins;
    @BindView(R.id.ll_rebate)
    LinearLayout mLlRebate;
    @BindView(R.id.ll_cumulative)
    LinearLayout mLlCumulative;

    @BindView(R.id.ll_rob_coins)
    LinearLayout mLlRobCoins;
    @BindView(R.id.ll_red_bag)
    MineCommonRelayout mLlRedBag;
    @BindView(R.id.ll_rob_card)
    MineCommonRelayout mLlRobCard;
    @BindView(R.id.ll_big_runner)
    MineCommonRelayout mLlBigRunner;

    @BindView(R.id.pr_bar)
    ProgressBar mPrBar;
    @BindView(R.id.ll_center)
    LinearLayout mLlCenter;
    @BindView(R.id.rl_lncome)
    RelativeLayout mRlncome;
    @BindView(R.id.ll_withdrawal)
    LinearLayout mLlWithdrawal;

    @BindView(R.id.tv_withdrawal)
    TextView mTvWithdrawal;
    @BindView(R.id.tv_rebate)
    TextView mTvRebate;
    @BindView(R.id.tv_cumulative)
    TextView mTvCumulative;

    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_conins)
    TextView mTvConins;
    @BindView(R.id.tv_rob_coins)
    TextView mTvRobCoins;
    @BindView(R.id.tv_rob_coins_time)
    TextView mTvRobCoinsTime;
    @BindView(R.id.tv_service)
    TextView mTvService;

    @BindView(R.id.iv_look_video)
    ImageView mIvLookVideo;
    @BindView(R.id.tv_iv_look_video)
    TextView mTvIvLookVideo;
    @BindView(R.id.tv_iv_look_video_desc)
    TextView mTvIvLookVideoDesc;

    @BindView(R.id.iv_rob_coins)
    ImageView mIvRobCoins;
    @BindView(R.id.tv_iv_rob_coins_desc)
    TextView mTvIvRobCoinsDesc;
    @BindView(R.id.ll_tast)
    LinearLayout mLlTast;

    @BindView(R.id.rv_details)
    RecyclerView mRvDetails;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_mine)
    RelativeLayout mRlMine;
    private GoodsAdapter mGoodsAdapter;
    /**
     * Count of watched reward videos, checked against 10 by the ll_conins click. It is seeded from
     * the stored "adVideoNum" value in initData and written back only after the server confirms a
     * reward.
     */
    private int adVideoNum = 0;
    /**
     * Picture URLs given to the banner. Each non-empty banner response rebuilds this list in the
     * same order as mBannerBean, so a click position points to the matching entry.
     */
    private List<String> list_path = new ArrayList<>();
    /**
     * Set to an empty list in initData and replaced only by a non-empty banner response.
     */
    private List<BannerBean> mBannerBean;
    /**
     * Non-null while a rob-coins countdown runs. onFinish sets it back to null so that the next
     * base-info refresh can start a new countdown.
     */
    private CountDownTimer timer;
    /**
     * One dialog builder serves both ll_conins and ll_rob_coins. A finished view from either entry
     * increments adVideoNum and calls rewardCoinAfterWatch.
     */
    RewardVideoDialog.Builder mRewardVideoDialog;

    @BindView(R.id.rl_mine_operation)
    RecyclerView rlMineOperation;
    private OperationAdapter operationAdapter;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;

    private FloatBallView mFloatBallView;

    private static final int IMAGE_PICKER = 102;
    /**
     * Null until the first base-info response arrives. Click cases that build URLs from it check
     * for null and do nothing before then.
     */
    private BaseInfoBean mUserInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_first_mine, container, false);
        // Binding has to happen before initData, because initData reads and changes the bound
        // views.
        unbinder = ButterKnife.bind(this, mView);
        // Registering here is paired with the unregister in onDestroyView. Payment events then
        // refresh the user data through upDateUserData.
        EventBus.getDefault().register(this);
        initData();
        // The animated sign-in image is loaded even when initData has already hidden mIvSign in
        // audit mode.
        Glide.with(this).load(PageConfig.SIGN_URL_GIF).into(mIvSign);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    public static FirstMineFragment newInstance() {
        return new FirstMineFragment();
    }

    /**
     * Audit mode hides the center section, the sign-in image and label, and the operation grid,
     * and it skips the operation-site request. The YingYongBao flag hides the VIP center entry.
     */
    public void initData() {
        mTvOpenVipTips.setText("开通" + AppUtils.getAppName() + "预计每年省¥2900");
        mTvVipCenter.setVisibility(UserInfoManager.getIsYingYongBao() ? View.GONE : View.VISIBLE);
        if (UserInfoManager.getIsAudit()) {
            mLlCenter.setVisibility(View.GONE);
            mIvSign.setVisibility(View.GONE);
            mTvSignData.setVisibility(View.GONE);
        } else {
            mLlCenter.setVisibility(View.VISIBLE);
            mIvSign.setVisibility(View.VISIBLE);
            mTvSignData.setVisibility(View.VISIBLE);
        }

        // A new floating ball is built with "myTab" and added as a child of the root layout each
        // time initData runs.
        mFloatBallView = new FloatBallView(getBaseActivity(), "myTab");
        mRlMine.addView(mFloatBallView);


        // The requests below run independently, and their callbacks can arrive in any order.
        getUserBaseInfo();
        mBannerBean = new ArrayList<>();
        getBannerData();
        // A stored positive value restores the counter. For example, 3 shows "3/10", a progress of
        // 30 and "已赚300". Any other stored value leaves the layout's initial texts unchanged,
        // although adVideoNum still takes the stored value.
        if ((adVideoNum = SPStaticUtils.getInt("adVideoNum")) > 0) {
            mTvNum.setText(adVideoNum + "/10");
            mPrBar.setProgress(adVideoNum * 10);
            mTvConins.setText("已赚" + (adVideoNum * 100));
        }
        // The dialog is created once with the reward ad code from UserInfoManager. It is shown
        // only through Loadedshowing in the click handler.
        mRewardVideoDialog = new RewardVideoDialog.Builder(getActivity(), UserInfoManager.getKeyGromoreRewardAdCode())
                .setListener(new RewardVideoDialog.Builder.OnListener() {
                    @Override
                    public void onLook(BaseDialog dialog, String transId) {
                        // adVideoNum goes up as soon as a video is watched, before the server
                        // confirms the reward. The label, progress bar and stored "adVideoNum" change
                        // only in the reward request's onSuccess.
                        adVideoNum++;
                        rewardCoinAfterWatch(transId);
                    }
                });
        // The banner is configured once here. getBannerData supplies the images later, onStart
        // starts auto-play and onPause stops it.
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new MyLoader())//设置图片加载器
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)//设置轮播时间
                .setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(this);

        getMaterialData();
        //推荐列表
        mRvDetails.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mGoodsAdapter = new GoodsAdapter(R.layout.item_first_goods, getActivity());
        mRvDetails.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> ActivityUtil.toGoodDetailActivity(mGoodsAdapter.getItem(position).getItem_id(),
                mGoodsAdapter.getItem(position).getUser_type() + ""));
        mRvDetails.setNestedScrollingEnabled(false);


        /**
         * 我的页面添加运营位
         */
        llOperation.setVisibility(UserInfoManager.getIsAudit() ? View.GONE : View.VISIBLE);
        // Four-column operation grid. A click passes the item's open type, link and title to
        // ActivityUtil.startAppActivity, the same routing that banner clicks use.
        rlMineOperation.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        operationAdapter = new OperationAdapter(R.layout.item_mine_operation);
        rlMineOperation.setAdapter(operationAdapter);
        rlMineOperation.setNestedScrollingEnabled(false);
        operationAdapter.setOnItemClickListener((adapter, view, position) -> ActivityUtil.startAppActivity(getBaseActivity(),
                operationAdapter.getItem(position).getOpenType(), operationAdapter.getItem(position).getLinkUrl(), operationAdapter.getItem(position).getTitle()));

        if (!UserInfoManager.getIsAudit()) {
            getOpSiteData();
        }
    }


    /**
     * 根据场景代码获取运营位数据
     */
    private void getOpSiteData() {
        // Sends the scene "myTabMiddle", the same scene that getBannerData uses. The subscription
        // is disposed at the view lifecycle's ON_DESTROY, and onRefresh sends the same request
        // again.
        Map<String, Object> params = new ArrayMap<>();
        params.put("scene", "myTabMiddle");
        NetWorkManager.getRequest().getOpSiteData(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<List<BannerBean>>(getBaseActivity()) {
                    @Override
                    protected void onSuccess(List<BannerBean> bean) {
                        // An empty list hides the grid even though initData made it visible
                        // outside audit mode.
                        llOperation.setVisibility(bean.size() == 0 ? View.GONE : View.VISIBLE);
                        operationAdapter.setList(bean);
                    }

                    @Override
                    protected void onRefresh() {
                        getOpSiteData();
                    }
                });
    }

    /**
     * 获取推荐商品列表
     */
    private void getMaterialData() {
        // Requests only page 1 of typeId "998". Each success replaces the adapter's whole list
        // with bean.getList().
        Map<String, Object> map = new ArrayMap<>();
        map.put("typeId", "998");
        map.put("page", "1");
        NetWorkManager.getRequest().getMaterialList(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<HomeInfoBean>(getBaseActivity()) {
                    @Override
                    protected void onSuccess(HomeInfoBean bean) {
                        super.onSuccess(bean);
                        mGoodsAdapter.setList(bean.getList());
                    }

                    @Override
                    protected void onRefresh() {
                        getMaterialData();
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when tab index 3 is the current tab, so resuming the host while another
        // tab is showing sends no request.
        if (UserInfoManager.getCurTabIndex() == 3) {
            getUserBaseInfo();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on each change from hidden to shown, for example when the user switches tabs.
        if (!hidden) {
            getUserBaseInfo();
        }
    }

    private void setDefaultUserData() {

        // Requires a non-null mUserInfo, which holds because the only caller is the base-info
        // onSuccess. The VIP flag is written to UserInfoManager first, so the VIP checks below
        // read the new value.
        UserInfoManager.setVip(mUserInfo.getIsVip());
        UserInfoManager.setUserId(mUserInfo.getId());
        UserInfoManager.setTopOnUserId(mUserInfo.getId());

        mTvName.setText(mUserInfo.getPhone());
        // The buy-VIP entry is hidden when the VIP value is 1, in audit mode, or under the
        // YingYongBao flag. Any other VIP value shows it.
        if (UserInfoManager.getVip() == 1 || UserInfoManager.getIsAudit() || UserInfoManager.getIsYingYongBao()) {
            mRlBuyVip.setVisibility(View.GONE);
        } else {
            mRlBuyVip.setVisibility(View.VISIBLE);
        }

        // INVISIBLE, not GONE, so the VIP label keeps its space in the layout when the user is not
        // a VIP.
        mTvVip.setVisibility(UserInfoManager.getVip() == 1 ? View.VISIBLE : View.INVISIBLE);

        ImageloaderUtil.load(mImgIcon, mUserInfo.getAvatar());
        mTvWithdrawal.setText(mUserInfo.getTotalAmount());
        mTvRebate.setText(mUserInfo.getWaitingShoppingAmount());
        mTvCumulative.setText(mUserInfo.getHistoryShoppingAmount());
        if (mUserInfo.isShowPhoneFeeCoupon()) {
            mTvFrees.setVisibility(View.VISIBLE);
        } else {
            mTvFrees.setVisibility(View.GONE);
        }
        // Each refresh locks rob coins with tag "0", even if a finished countdown had set "1".
        // That finish also set timer to null, so the branch below then starts a new countdown with
        // the server's current minutes.
        mLlRobCoins.setTag("0");
        if (timer == null) {
            // A countdown is built only when none is running, because base-info refreshes during
            // it see a non-null timer. Its length is the server's minutes times 60,000 ms.
            // For example, 5 minutes gives 300000 ms, ticking once per second.
            timer = new CountDownTimer(mUserInfo.getRedBagThisGameEndMinute() * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The countdown can keep ticking after unbind has cleared the bound fields, so
                    // each view is checked for null before use.
                    if (mTvRobCoinsTime != null) {
                        mTvRobCoinsTime.setText(formatTime(millisUntilFinished) + " 可抢");
                    }
                }

                @Override
                public void onFinish() {
                    if (mTvRobCoinsTime != null) {
                        mTvRobCoinsTime.setText("00:00");
                    }
                    if (mLlRobCoins != null) {
                        mLlRobCoins.setTag("1");
                    }
                    // Setting timer to null lets the next setDefaultUserData call start a new
                    // countdown.
                    timer.cancel();
                    timer = null;
                }
            }.start();
        }

    }

    /**
     * 获取用户基础信息
     */
    private void getUserBaseInfo() {
        // Each success replaces mUserInfo and applies it to every profile view again. onRefresh
        // sends the same request again.
        NetWorkManager.getRequest().baseInfo()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<BaseInfoBean>(getBaseActivity()) {
                    @Override
                    protected void onSuccess(BaseInfoBean bean) {
                        mUserInfo = bean;
                        setDefaultUserData();

                    }

                    @Override
                    protected void onRefresh() {
                        getUserBaseInfo();
                    }
                });
    }

    @OnClick({R.id.img_icon, R.id.iv_sign, R.id.rl_lncome, R.id.iv_setting,
            R.id.tv_services, R.id.ll_withdrawal, R.id.ll_rebate, R.id.ll_cumulative, R.id.rl_buy_vip,
            R.id.tv_order, R.id.tv_coins, R.id.tv_collection, R.id.tv_frees, R.id.banner, R.id.tv_vip_center,
            R.id.tv_sign_data, R.id.tv_aftermarket, R.id.tv_service, R.id.ll_conins, R.id.ll_rob_coins, R.id.ll_red_bag,
            R.id.ll_rob_card, R.id.ll_big_runner})
    public void onClick(View view) {
        // 防止重复点击
        if (!ViewClickUtil.singleClick()) {
            return;
        }
        // img_icon and banner have no action here; banner clicks are handled by OnBannerClick
        // instead. The income entry, withdrawal, rebate and cumulative views all open the same
        // income page.
        switch (view.getId()) {
            case R.id.img_icon:

                break;


            case R.id.tv_frees:
                ActivityUtil.toCallCouponActivity();
                break;

            case R.id.iv_setting:
                ActivityUtil.startSettingActivity();
                break;
            case R.id.rl_lncome:
            case R.id.ll_withdrawal:
            case R.id.ll_rebate:
            case R.id.ll_cumulative:
                ActivityUtil.toMyIncomeActivity();
                break;


            case R.id.rl_buy_vip:
                // The VIP purchase URL carries the phone and id from mUserInfo as query
                // parameters, and tv_vip_center builds the same URL.
                if (mUserInfo != null) {
                    ActivityUtil.startUrlActivity(getActivity(), HttpConfig.BuyVipUrl + "?phone=" + mUserInfo.getPhone() + "&uid=" + mUserInfo.getId(), "");
                }
                break;
            case R.id.tv_order:
                ActivityUtil.toMyOrderListActivity();
                break;
            case R.id.tv_coins:
                ActivityUtil.toMyCoinsDetailsActivity();
                break;
            case R.id.tv_collection:
                ActivityUtil.toMyCollectionListActivity();
                break;
            case R.id.tv_services:
                // tv_services and tv_service build the same service URL. It combines the
                // yunxinAccid and yunxinToken values from UserInfoManager with the uid and
                // serviceType from mUserInfo.
                if (mUserInfo != null) {
                    ActivityUtil.startUserWebViewActivity("在线客服", HttpConfig.ServicePageUrl + "?yunxinAccid=" + UserInfoManager.getUserNimAccid() + "&yunxinToken=" + UserInfoManager.getUserNimToken() + "&uid=" + mUserInfo.getId() + "&serviceType=" + mUserInfo.getServiceType());
                }
                break;
            case R.id.banner:
                break;
            case R.id.tv_vip_center:
                if (mUserInfo != null) {
                    ActivityUtil.startUrlActivity(getActivity(), HttpConfig.BuyVipUrl + "?phone=" + mUserInfo.getPhone() + "&uid=" + mUserInfo.getId(), "");
                }
                break;
            case R.id.iv_sign:
            case R.id.tv_sign_data:
                ActivityUtil.toMySignActivity();
                break;

            case R.id.tv_aftermarket:
                // tv_aftermarket, bound to mTvPhoneFree, opens the self-help page with the same
                // four query parameters as the service pages.
                if (mUserInfo != null) {
                    ActivityUtil.startUserWebViewActivity("自助服务", HttpConfig.SelfHelpRefund + "?yunxinAccid=" + UserInfoManager.getUserNimAccid() + "&yunxinToken=" + UserInfoManager.getUserNimToken() + "&uid=" + mUserInfo.getId() + "&serviceType=" + mUserInfo.getServiceType());
                }
                break;
            case R.id.tv_service:
                if (mUserInfo != null) {
                    ActivityUtil.startUserWebViewActivity("在线客服", HttpConfig.ServicePageUrl + "?yunxinAccid=" + UserInfoManager.getUserNimAccid() + "&yunxinToken=" + UserInfoManager.getUserNimToken() + "&uid=" + mUserInfo.getId() + "&serviceType=" + mUserInfo.getServiceType());
                }
                break;
            case R.id.ll_conins:
                // The limit is checked against the in-memory adVideoNum, which includes views not
                // yet confirmed by the server.
                if (adVideoNum < 10) {
                    mRewardVideoDialog.Loadedshowing();
                } else {
                    ToastUtils.showLong("请明天再来");
                }
                break;

            case R.id.ll_rob_coins:
                // Only the countdown's onFinish sets tag "1". setDefaultUserData and each
                // confirmed reward set it back to "0", so one unlock allows one rewarded view.
                if ("1".equals(mLlRobCoins.getTag())) {
                    mRewardVideoDialog.Loadedshowing();

                } else {
                    ToastUtils.showLong("请倒计时结束后再来");
                }
                break;

            case R.id.ll_red_bag:
                ActivityUtil.toTakeRedBagActivity(PageConfig.RIGHT_MY_TAKE_RED_BAG);
                break;
            case R.id.ll_rob_card:
                ActivityUtil.toNewScrapeCardActivity();
                break;
            case R.id.ll_big_runner:
                ActivityUtil.toLuckyWheelActivity();
                break;

        }
    }

    /**
     * 观看视频奖励金币
     *
     * @param transId 视频奖励的交易id
     */
    private void rewardCoinAfterWatch(String transId) {
        // Sends transId with an empty rewardCoinNum. On success the label shows the adVideoNum
        // that was already incremented: a value of 4 gives "4/10", a progress of 40 and "已赚400".
        // The value is then persisted and rob coins are locked again. The scope is the host
        // activity, not the view owner, so the callback can run after this fragment's view is
        // gone, which is why mTvNum and mLlRobCoins are checked for null. onRefresh retries with
        // the same transId.
        Map<String, Object> params = new androidx.collection.ArrayMap<>();
        params.put("rewardCoinNum", "");
        params.put("transId", transId);
        NetWorkManager.getRequest().rewardCoinAfterWatch(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((BaseActivity) getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<JsonObject>((BaseActivity) getActivity()) {
                    @Override
                    protected void onSuccess(JsonObject response) {

                        if (mTvNum != null) {
                            mTvNum.setText(adVideoNum + "/10");
                            mPrBar.setProgress(adVideoNum * 10);
                            mTvConins.setText("已赚" + (adVideoNum * 100));
                        }
                        SPStaticUtils.put("adVideoNum", adVideoNum);
                        if (mLlRobCoins != null) {
                            mLlRobCoins.setTag("0");
                        }
                    }

                    @Override
                    protected void onRefresh() {
                        rewardCoinAfterWatch(transId);
                    }
                });
    }


    public String formatTime(long time) {
        // Integer division drops the milliseconds before the time is split into minutes and
        // seconds. For example, 125000 ms becomes 125 s, which is 2 min and 5 s, shown as "02:05".
        // 999 ms gives "00:00".
        long second = time / 1000;

        int minute = (int) (second / 60);//取整
        second = second % 60;//取余

        StringBuffer sb = new StringBuffer();
        // Only values below 10 get a leading zero, so minutes of 100 or more print every digit, as
        // in "100:00".
        if (minute < 10) {//位数小于10补0
            sb.append("0");
        }
        sb.append(minute + ":");

        if (second < 10) {
            sb.append("0");
        }
        sb.append(second + "");

        return sb.toString();
    }

    /**
     * 根据场景代码获取轮播banner
     */
    private void getBannerData() {
        // Sends the scene "myTabMiddle". An empty response only hides the banner and leaves
        // mBannerBean and list_path as they were.
        Map<String, Object> params = new ArrayMap<>();
        params.put("scene", "myTabMiddle");
        NetWorkManager.getRequest().getBannerData(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<List<BannerBean>>((BaseActivity) getActivity()) {
                    @Override
                    protected void onSuccess(List<BannerBean> bean) {
                        super.onSuccess(bean);
                        if (bean.size() == 0) {
                            mBanner.setVisibility(View.GONE);
                        } else {
                            mBanner.setVisibility(View.VISIBLE);
                            // mBannerBean and list_path are replaced together from the same
                            // response, so positions stay aligned for OnBannerClick.
                            mBannerBean = bean;
                            list_path.clear();
                            for (BannerBean item : bean) {
                                list_path.add(item.getPicUrl());
                            }
                            //设置图片集合
                            mBanner.setImages(list_path).start();
                        }
                    }

                    @Override
                    protected void onRefresh() {
                        getBannerData();
                    }
                });

    }

    @Override
    public void OnBannerClick(int position) {
        // The position is used as an index into mBannerBean. It matches because the banner's
        // images were built from that same list in the same order.
        ActivityUtil.startAppActivity(getBaseActivity(), mBannerBean.get(position).getOpenType(), mBannerBean.get(position).getLinkUrl(), mBannerBean.get(position).getTitle());

    }


    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        mBanner.startAutoPlay();
    }

    //结束轮播
    @Override
    public void onPause() {
        super.onPause();
        mBanner.stopAutoPlay();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView normally unregisters first, so the isRegistered check keeps this from
        // unregistering a second time.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 支付成功后刷新用户数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateUserData(PaySuccessEvent paySuccessEvent) {
        // The MAIN thread mode means the base-info request, and the view updates it leads to,
        // start on the main thread.
        getUserBaseInfo();
    }
}
