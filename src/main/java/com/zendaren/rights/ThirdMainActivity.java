/*
 * Runs the main tabbed screen: tab rows call switchFragments, which hides the fragment at
 * mCurrentIndex and adds or shows the target in one container. The YingYongBao and audit flags
 * from UserInfoManager decide which fragments enter mFragments, so onClick and switchFragments
 * translate each tab row into a list position that shifts with those flags. Creation, return to
 * foreground and restarts request sign-in data, which may open a reward dialog, and user base
 * info, which hides the VIP tip for members. A banner loads once the mediation SDK config is
 * ready, and back needs a second press within two seconds to exit.
 */
package com.zendaren.rights;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.zendaren.rights.cash.ThirdCashFragment;
import com.zendaren.rights.home.fragment.FirstPrerogativeFragment;
import com.zendaren.rights.home.fragment.ThirdHomeFragment;
import com.zendaren.rights.mine.fragment.ThirdMineFragment;
import com.zendaren.rights.shop.ThirdShopFragment;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.bean.SignBean;
import com.bridario.lib_common.java.dialogFragment.SignAndBannerAdDialogFragment;
import com.bridario.lib_common.java.gromore.GroMoreFullInterstitialUtils;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.AlertAdUtil;
import com.bridario.lib_common.java.util.L;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页主Activity
 */
@Route(path = "/third/MainActivity")
public class ThirdMainActivity extends Hilt_ThirdMainActivity implements View.OnClickListener {
    private RelativeLayout mRlTabFirst;
    private RelativeLayout mRlTabSecond;
    private RelativeLayout mRlTabThird;
    private RelativeLayout mRlTabFourth;
    /**
     * Bound to the rl_tab_shop row; it leads to the rights fragment at position 2 and is hidden
     * when the YingYongBao flag is set.
     */
    private RelativeLayout mRlTabRights;
    private RelativeLayout mRlVipTips;
    private TextView tvVipTips;
    private FrameLayout mFlContainer;
    private AppCompatImageView mIvAngle;
    private AppCompatImageView mIvDismiss;
    private AppCompatImageView imgTabHome;
    private AppCompatImageView imgTabFirst;
    private AppCompatTextView tvTabFirst;
    /**
     * Created in initView whether or not the banner is ever loaded, and destroyed in onDestroy.
     */
    private GMBannerAd mTTBannerViewAd;//广告
    //当前选中的fragment
    private int mCurrentIndex;
    //fragment集合
    private List<Fragment> mFragments;
    //首页
    private ThirdHomeFragment homeFragment;
    //商城
    private ThirdShopFragment shopFragment;
    //收益
    private ThirdCashFragment cashFragment;
    //按返回键时的时间
    private long clickTime = 0;
    /**
     * Stays true until the first sign-in response succeeds; while true, switching to position 0
     * skips the recTab alert ad, so the first tab shown from onCreate never shows it.
     */
    private boolean isShowSign = true;
    private FrameLayout flMainBanner;
    /**
     * Points at the most recently created instance; it is set in onCreate and cleared when that
     * instance is destroyed.
     */
    public static ThirdMainActivity instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so other code reaching the static field sees this instance as
        // soon as creation starts.
        instance = this;
        // The tab shown before a recreation, so switching hides the fragment restored as shown.
        if (savedInstanceState != null) mCurrentIndex = savedInstanceState.getInt("currentIndex");
        // Stored in SharedPreferences, so a true value left from an earlier run would otherwise
        // keep the sign-in dialogs in getSignData from showing.
        SPStaticUtils.put("isShowingDialog", false);
        setContentView(R.layout.activity_third_main);
        tvVipTips = findViewById(R.id.tv_vip_tips);
        tvVipTips.setText("成为" + AppUtils.getAppName() + "会员,立享优惠");
        // The listener is a field initialized at construction, so it already exists here;
        // onDestroy unregisters the same object.
        AppUtils.registerAppStatusChangedListener(appStatusChangedListener);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//内容延伸到状态栏下，状态栏透明
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Views must be bound before the two requests, because their success callbacks change
        // mRlVipTips, mIvAngle and isShowSign.
        initView();
        getSignData();
        getUserBaseInfo();
        // Uses the device's unique id as the push alias, with sequence number 0.
        JPushInterface.setAlias(getActivity(), 0, DeviceUtils.getUniqueDeviceId());
        L.d("JPush", JPushInterface.getRegistrationID(this));
    }

    public void initView() {
        // Registering lets getType receive String events; onDestroy unregisters only if still
        // registered.
        EventBus.getDefault().register(this);
        L.v("SHA1SHA1:", AppUtils.getAppSignaturesSHA1().toString());
        mRlTabFirst = findViewById(R.id.rl_tab_first);
        mRlTabSecond = findViewById(R.id.rl_tab_second);
        mRlTabThird = findViewById(R.id.rl_tab_third);
        mRlTabFourth = findViewById(R.id.rl_tab_fourth);
        mRlVipTips = findViewById(R.id.rl_vip_tips);
        mIvAngle = findViewById(R.id.iv_angle);
        mIvDismiss = findViewById(R.id.iv_dismiss);
        imgTabHome = findViewById(R.id.img_tab_home);
        imgTabFirst = findViewById(R.id.img_tab_first);
        tvTabFirst = findViewById(R.id.tv_tab_first);
        mRlTabRights = findViewById(R.id.rl_tab_shop);
        flMainBanner = findViewById(R.id.fl_main_banner);
        // The rights row is hidden in the YingYongBao build, matching the fragment left out of
        // mFragments.
        mRlTabRights.setVisibility(UserInfoManager.getIsYingYongBao() ? View.GONE : View.VISIBLE);
        // The same three conditions are checked again when the first tab is tapped, and
        // getUserBaseInfo hides the tip once the server reports VIP.
        if (UserInfoManager.getVip() == 1 || UserInfoManager.getIsAudit() || UserInfoManager.getIsYingYongBao()) {
            mRlVipTips.setVisibility(View.GONE);
            mIvAngle.setVisibility(View.GONE);
        }
        // Hidden in the audit build because the cash fragment is then absent from mFragments.
        mRlTabThird.setVisibility(UserInfoManager.getIsAudit() ? View.GONE : View.VISIBLE);
        mRlTabFirst.setOnClickListener(this);
        mRlTabSecond.setOnClickListener(this);
        mRlTabThird.setOnClickListener(this);
        mRlTabFourth.setOnClickListener(this);
        mRlTabFourth.setOnClickListener(this);
        mIvDismiss.setOnClickListener(this);
        mRlVipTips.setOnClickListener(this);
        mRlTabFirst.setSelected(true);
        mRlTabRights.setOnClickListener(this);
        initFragments();
        // The tab extra is a decimal list position, not a row number: a non-numeric value makes
        // parseInt throw NumberFormatException, and it must be below mFragments.size().
        if (StringUtils.isEmpty(getIntent().getStringExtra("tab"))) {
            switchFragments(0);
        } else {
            switchFragments(Integer.parseInt(getIntent().getStringExtra("tab")));
        }
        // cashFragment is always created, so this call works even in the audit build, where that
        // fragment never enters the list.
        if ("666".equals(getIntent().getStringExtra("convert"))) cashFragment.setShowObtain();
        mTTBannerViewAd = new GMBannerAd(this, UserInfoManager.getKeyGromoreBannerAdCodeSecond());
        // When the flag is off the banner container is hidden and the created banner object is
        // left unloaded.
        if (SPStaticUtils.getBoolean("isShowTabTopAd", false)) {
            loadAdWithCallback();
        } else flMainBanner.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same tab handling as initView; an empty extra returns to position 0.
        if (StringUtils.isEmpty(intent.getStringExtra("tab"))) {
            switchFragments(0);
        } else {
            switchFragments(Integer.parseInt(intent.getStringExtra("tab")));
            // Base info is refreshed only when a specific tab was requested.
            getUserBaseInfo();
        }
        if ("666".equals(intent.getStringExtra("convert")))
            cashFragment.setShowObtain();
    }

    /**
     * Builds the list in a fixed order, skipping entries by flag: default gives home 0, shop 1,
     * rights 2, cash 3, mine 4; YingYongBao alone gives home, shop, cash, mine; audit alone gives
     * home, shop, rights, mine; both give home, shop, mine.
     */
    private void initFragments() {
        mFragments = new ArrayList<>();
        // Each candidate is swapped for the fragment restored under its tag after a recreation, so
        // the list holds the instances the manager already has.
        homeFragment = restored(ThirdHomeFragment.newInstance());
        cashFragment = restored(ThirdCashFragment.newInstance());
        shopFragment = restored(ThirdShopFragment.newInstance());
        mFragments.add(homeFragment);
        mFragments.add(shopFragment);
        if (!UserInfoManager.getIsYingYongBao())
            mFragments.add(restored(FirstPrerogativeFragment.newInstance()));
        if (!UserInfoManager.getIsAudit())
            mFragments.add(cashFragment);
        mFragments.add(restored(ThirdMineFragment.newInstance()));
    }

    /**
     * The fragment the manager restored under this one's tag after a recreation, else this one.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T restored(T fragment) {
        // Looks up the tag switchFragments gives when adding, the class's simple name; the
        // passed-in new instance is discarded when a match exists.
        Fragment added = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        // The cast holds because each tag is unique to one fragment class in this list.
        return added != null ? (T) added : fragment;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate so the first switch hides the fragment that was visible before
        // recreation.
        outState.putInt("currentIndex", mCurrentIndex);
    }

    public void switchFragments(int targetPosition) {
        L.i("wwb_position", "" + targetPosition);
        // The requested position is stored before the early return, so it is recorded even when
        // nothing changes.
        UserInfoManager.setCurTabIndex(targetPosition);
        // Position 0 always proceeds, even when already current: the same fragment is hidden then
        // shown in one transaction and the tab-0 ad check runs again.
        if (targetPosition != 0) {
            if (targetPosition == mCurrentIndex) {
                return;
            }
        }
        Fragment targetFragment = mFragments.get(targetPosition);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The current fragment is hidden only if visible, so a second hide is never queued.
        if (!mFragments.get(mCurrentIndex).isHidden()) {//当前fragment显示时将其隐藏
            ft.hide(mFragments.get(mCurrentIndex));
        }
        //是否存在该fragment
        if (!targetFragment.isAdded()) {  //判断是否添加过
            L.v("Main", "添加了" + targetFragment.toString());
            // Added with its simple class name as tag, which restored() uses to find it after
            // recreation.
            ft.add(R.id.fl_container, targetFragment, targetFragment.getClass().getSimpleName());
            ft.show(targetFragment);
        } else {//存在该fragment 直接显示
            //已经添加过
            L.v("Main", "展示了" + targetFragment.toString());
            ft.show(targetFragment);
        }
        // Allows committing after onSaveInstanceState, as onNewIntent or late callbacks can do,
        // without an IllegalStateException; such a change may be lost on restore.
        ft.commitAllowingStateLoss();//允许状态丢失的提交
        // Updated only after the transaction is built, because the hide above needs the old index.
        mCurrentIndex = targetPosition;
        if (targetPosition == 0) {
            setFirstSelectd(true);
            tabSelectStatus(false, false, false, false);
            if (!isShowSign)
                AlertAdUtil.showAlertAdWithActivity(this, "recTab", HttpConfig.REC_TAB_NUM);
        } else if (targetPosition == 1) {
            setFirstSelectd(false);
            showShop();
        } else if (targetPosition == 2) {
            setFirstSelectd(false);
            // Position 2 is rights in the default and audit-only builds, cash with YingYongBao
            // alone, and mine when both flags are set, matching the initFragments order.
            if (UserInfoManager.getIsYingYongBao())
                if (UserInfoManager.getIsAudit()) {
                    showMine();
                } else {
                    showCash();
                }
            else {
                tabSelectStatus(false, true, false, false);
                AlertAdUtil.showAlertAdWithActivity(this, "rightsTab", HttpConfig.RIGHTS_TAB_NUM);
            }
        } else if (targetPosition == 3) {
            setFirstSelectd(false);
            // Position 3 is cash by default, mine with either flag alone; with both flags the list
            // has only three entries, so nothing is selected here.
            if (UserInfoManager.getIsYingYongBao()) {
                if (!UserInfoManager.getIsAudit()) showMine();
            } else {
                if (UserInfoManager.getIsAudit()) {
                    showMine();
                } else {
                    showCash();
                }
            }
        } else if (targetPosition == 4) {
            // Position 4 exists only in the default build, where it is mine.
            setFirstSelectd(false);
            showMine();
        }
    }

    private void showShop() {
        tabSelectStatus(true, false, false, false);
        AlertAdUtil.showAlertAdWithActivity(this, "mallTab", HttpConfig.MALL_TAB_NUM);
    }

    private void showCash() {
        tabSelectStatus(false, false, true, false);
        // The taskTab ad is shown only when the stored convert flag is true.
        if (SPStaticUtils.getBoolean("convert", false))
            AlertAdUtil.showAlertAdWithActivity(this, "taskTab", HttpConfig.TASK_TAB_NUM);
    }

    private void showMine() {
        tabSelectStatus(false, false, false, true);
        AlertAdUtil.showAlertAdWithActivity(this, "myTab", HttpConfig.MY_TAB_NUM);
    }

    /**
     * 控制tab选中状态
     */
    private void tabSelectStatus(boolean second, boolean rights, boolean third, boolean fourth) {
        // Arguments map to rows: second is shop, rights is the rl_tab_shop row, third is cash,
        // fourth is mine; the first row is handled by setFirstSelectd.
        mRlTabSecond.setSelected(second);
        mRlTabRights.setSelected(rights);
        mRlTabThird.setSelected(third);
        mRlTabFourth.setSelected(fourth);
    }

    /**
     * 首页的tab状态
     */
    private void setFirstSelectd(boolean status) {
        mRlTabFirst.setSelected(status);
        // Selection state and icon change together, so the first row's drawable always matches its
        // selected flag.
        imgTabFirst.setImageDrawable(ContextCompat.getDrawable(this, status ? R.drawable.ic_tab_first_selected : R.drawable.ic_tab_first_unselected));
    }

    /**
     * 首页的图标状态
     */
    private void setFitstImg(boolean status) {
        // true shows the tab text and selected first-tab icon and hides imgTabHome; false hides
        // both and shows imgTabHome with the top drawable.
        imgTabHome.setVisibility(!status ? View.VISIBLE : View.GONE);
        imgTabHome.setImageDrawable(status ? getResources().getDrawable(R.drawable.ic_tab_first_selected) : getResources().getDrawable(R.drawable.ic_tab_first_top));
        tvTabFirst.setVisibility(status ? View.VISIBLE : View.GONE);
        imgTabFirst.setVisibility(!status ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Each row click converts to a list position for the current flags, then hides the VIP
        // tip.
        if (v.getId() == R.id.rl_tab_first) {
            switchFragments(0);
            setFitstImg(true);
            if (UserInfoManager.getVip() == 1 || UserInfoManager.getIsAudit() || UserInfoManager.getIsYingYongBao()) {
                mRlVipTips.setVisibility(View.GONE);
                mIvAngle.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.rl_tab_second) {
            switchFragments(1);
            mRlVipTips.setVisibility(View.GONE);
            mIvAngle.setVisibility(View.GONE);
        } else if (v.getId() == R.id.rl_tab_shop) {
            // With YingYongBao the rights fragment is absent and this row is hidden, so the click
            // falls back to shop at position 1.
            switchFragments(UserInfoManager.getIsYingYongBao() ? 1 : 2);
            mRlVipTips.setVisibility(View.GONE);
            mIvAngle.setVisibility(View.GONE);
        } else if (v.getId() == R.id.rl_tab_third) {
            // Cash sits at 2 with YingYongBao and at 3 otherwise; in the audit build no cash
            // fragment exists, so the click switches nothing.
            if (UserInfoManager.getIsYingYongBao()) {
                if (!UserInfoManager.getIsAudit()) switchFragments(2);
            } else if (!UserInfoManager.getIsAudit()) {
                switchFragments(3);
            }
            mRlVipTips.setVisibility(View.GONE);
            mIvAngle.setVisibility(View.GONE);
        } else if (v.getId() == R.id.rl_tab_fourth) {
            // Mine is always the last entry, so its position is the list size minus one for each
            // flag combination.
            if (UserInfoManager.getIsYingYongBao()) {
                switchFragments(UserInfoManager.getIsAudit() ? 2 : 3);
            } else {
                switchFragments(UserInfoManager.getIsAudit() ? 3 : 4);
            }
            mRlVipTips.setVisibility(View.GONE);
            mIvAngle.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_dismiss) {
            mRlVipTips.setVisibility(View.GONE);
            mIvAngle.setVisibility(View.GONE);
        } else if (v.getId() == R.id.rl_vip_tips) {
            ActivityUtil.showVipDialog(ThirdMainActivity.this);
        }
    }

    private void getUserBaseInfo() {
        // The request is disposed automatically at ON_DESTROY, so callbacks do not reach views of
        // a destroyed activity.
        NetWorkManager.getRequest().baseInfo()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<BaseInfoBean>(this) {
                    @Override
                    protected void onSuccess(BaseInfoBean data) {
                        L.i("wwb_user_id", data.getId() + "");
                        // The same returned id is stored as both the user id and the TopOn user
                        // id.
                        UserInfoManager.setVip(data.getIsVip());
                        UserInfoManager.setUserId(data.getId());
                        UserInfoManager.setTopOnUserId(data.getId());
                        UserInfoManager.setServiceType(data.getServiceType());
                        if (UserInfoManager.getVip() == 1) {
                            mRlVipTips.setVisibility(View.GONE);
                            mIvAngle.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onRefresh() {
                        // When HttpObserver invokes onRefresh, the whole request is issued again.
                        getUserBaseInfo();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance sets the field in its own onCreate, so an older one being destroyed
        // must not clear it.
        if (instance == this) instance = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //释放banner广告资源
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
        GroMoreFullInterstitialUtils.getInstance().onDestroy();
        AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Example: clickTime starts at 0, so the first press always shows the toast; a press 1500
        // ms after it exits, while one 2500 ms after shows the toast again and resets the timer.
        if (System.currentTimeMillis() - clickTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            clickTime = System.currentTimeMillis();
        } else {
            L.v("MainActivity", "销毁执行了");
            finish();
            // The kill is delayed 500 ms after finish(), then the JCore layer is notified before
            // the process ends.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    JCoreInterface.onKillProcess(getApplicationContext());
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }, 500);
        }
    }

    private final Utils.OnAppStatusChangedListener appStatusChangedListener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            // Reacts only when this activity comes to the foreground and the current position is
            // not 3, which is cash by default and mine with either flag alone.
            if (activity instanceof ThirdMainActivity && mCurrentIndex != 3)
                getSignData();
        }

        @Override
        public void onBackground(Activity activity) {

        }
    };

    private void getSignData() {
        NetWorkManager.getRequest().submitSign()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<SignBean>(this) {
                    @Override
                    protected void onSuccess(SignBean data) {
                        // Cleared on any successful response, popup or not, so later switches to
                        // position 0 may show the recTab ad.
                        isShowSign = false;
                        if (!UserInfoManager.getIsAudit() && data.isPopup) {
                            // type 0 is a completed sign-in and resets the stored ad video counts;
                            // type 1 offers random coins for a video. Other types show nothing.
                            if (data.type == 0) {
                                SPStaticUtils.put("adVideoNum", 0);
                                SPStaticUtils.put("everyDayReward", 0);
                                SignAndBannerAdDialogFragment fragment = new SignAndBannerAdDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "签到成功");
                                bundle.putInt("type", 3);
                                bundle.putString("coins", "+" + data.rewardCoin + "金币");
                                bundle.putString("content", "看视频再赚" + data.watchAdRewardCoin + "金币");
                                bundle.putString("rewardCoins", data.watchAdRewardCoin + "");
                                fragment.setArguments(bundle);
                                // Skipped while the stored isShowingDialog flag is true, so only
                                // one such dialog is shown at a time.
                                if (!SPStaticUtils.getBoolean("isShowingDialog", false))
                                    fragment.show(getActivity().getFragmentManager(), "");
                            } else if (data.type == 1) {
                                SignAndBannerAdDialogFragment fragment = new SignAndBannerAdDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "随机金币已经准备好");
                                bundle.putString("coins", "+" + data.watchAdRewardCoin + "金币");
                                bundle.putString("content", "看视频领取");
                                bundle.putString("rewardCoins", data.watchAdRewardCoin + "");
                                bundle.putInt("type", 2);
                                fragment.setArguments(bundle);
                                if (!SPStaticUtils.getBoolean("isShowingDialog", false))
                                    fragment.show(getActivity().getFragmentManager(), "");
                            }
                        }
                    }

                    @Override
                    protected void onRefresh() {
                        getSignData();
                    }
                });
    }

    /**
     * Sticky delivery hands over the last String posted as sticky as soon as this object registers
     * in initView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)

    public void getType(String msg) {
        if (msg.equals("goTop_F")) {
            setFitstImg(false);
        } else if (msg.equals("goTop_T")) {
            setFitstImg(true);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        L.i("wwb_onRestart", "onRestart");
        // Returning from a stopped state refreshes base info, so a VIP change made on another
        // screen hides the tip.
        getUserBaseInfo();
    }

    /**
     * The audit check applies whether the config is already loaded or the registered callback
     * loads the banner later.
     */
    private void loadAdWithCallback() {
        //判断sdk配置是否已经初始化成功
        if (GMMediationAdSdk.configLoadSuccess()) {
            // The audit check appears here and in mSettingConfigCallback so both load paths skip
            // the banner in the audit build.
            if (!UserInfoManager.getIsAudit())
                loadADBanner();
        } else {
            //注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Runs when the mediation SDK reports its config loaded, which happens only after
     * loadAdWithCallback registered it.
     */
    private final GMSettingConfigCallback mSettingConfigCallback = () -> {
        if (!UserInfoManager.getIsAudit()) loadADBanner();
    };

    /**
     * 加载广告
     */
    private void loadADBanner() {
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.setAdBannerListener(ttAdBannerListener);
            // The slot is rebuilt on every call, including each retry from onAdShowFail, with
            // close button and bid notification enabled.
            GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setBannerSize(2)
                    .setBidNotify(true)
                    .setAllowShowCloseBtn(true)
                    .build();
            mTTBannerViewAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
                @Override
                public void onAdLoaded() {
                    // Clearing first keeps at most one banner view in the container across
                    // reloads.
                    flMainBanner.removeAllViews();
                    if (mTTBannerViewAd != null) {
                        View bannerView = mTTBannerViewAd.getBannerView();
                        if (bannerView != null) {
                            flMainBanner.addView(bannerView);
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(AdError adError) {
                    // A failed load leaves the container empty instead of keeping an older banner.
                    flMainBanner.removeAllViews();
                }
            });
        }
    }

    private final GMBannerAdListener ttAdBannerListener = new GMBannerAdListener() {
        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdLeftApplication() {

        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdShowFail(AdError adError) {
            // Each show failure starts a fresh load, which also re-sets this same listener.
            loadADBanner();
            L.i("wwb_adbanner", adError.message + "code" + adError.code);
        }
    };
}
