/*
 * Builds the rights tab: a header with a sign-in GIF, an image carousel, up to ten shortcut icons
 * and an optional ad banner, above two linked lists where rvPre holds one selectable tab per
 * category and rvClassify holds the categories themselves. onCreateView binds the views, initView
 * wires adapters and listeners, then initData fires three independent requests that fill the
 * carousel, the shortcuts and the categories. oldPosition and newPosition are shared by the tab
 * click handler and the category scroll listener, so each list moves and highlights the other. The
 * ad banner is requested only when the isShowTabTopAd preference is set and the user is not in
 * audit mode, waiting for the ad SDK config when needed and reloading after a failed show.
 */
package com.zendaren.rights.home.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.zendaren.rights.R;
import com.zendaren.rights.R2;
import com.zendaren.rights.home.adapter.ClassifyAdapter;
import com.zendaren.rights.home.adapter.NavigationPreAdapter;
import com.zendaren.rights.home.adapter.PreTabAdapter;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseFragment;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.bean.ClassifyBean;
import com.bridario.lib_common.java.bean.PreTabBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.java.util.MyLoader;
import com.bridario.lib_common.java.view.FloatBallView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirstPrerogativeFragment extends BaseFragment implements OnBannerListener {
    @BindView(R2.id.ablPre)
    AppBarLayout ablPre;
    @BindView(R2.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R2.id.markBar)
    Banner mBanner;
    @BindView(R2.id.ll_banner_bg)
    LinearLayout llBannerBg;
    @BindView(R2.id.rv_pre)
    RecyclerView rvPre;
    @BindView(R2.id.tv_hb)
    AppCompatImageView mTvHb;
    @BindView(R2.id.rl_pre)
    RelativeLayout mRlPre;
    private ClassifyAdapter mClassifyAdapter;
    private PreTabAdapter mPreTabAdapter;
    @BindView(R2.id.rv_navigation)
    RecyclerView rvNavigation;
    private NavigationPreAdapter mNavigationPreAdapter;
    /**
     * Set only when a non-empty banner response arrives; OnBannerClick reads it by carousel
     * position.
     */
    private List<BannerBean> bannerList;
    /**
     * Rebuilt on each category response before being appended to the tab adapter.
     */
    private List<PreTabBean> mTabList = new ArrayList<PreTabBean>();
    private List<String> bannerPics = new ArrayList<>();
    /**
     * Index highlighted in both lists; starts at 0 to match the first tab selected in
     * getRightsData.
     */
    int oldPosition = 0;
    /**
     * Target index written by both the tab click and the scroll listener before it is copied into
     * oldPosition.
     */
    int newPosition = 0;
    private FloatBallView mFloatBallView;
    private View mView;

    @BindView(R2.id.fl_prerogative_container)
    FrameLayout flPrerogativeContainer;
    /**
     * Created in initView with the second banner ad code and destroyed in onDestroy; each use in
     * loadADBanner checks it for null first.
     */
    private GMBannerAd mTTBannerViewAd;
    /**
     * One callback instance is registered with the ad SDK. When config is ready it loads the
     * banner, except during audit, as loadAdWithCallback does.
     */
    private final GMSettingConfigCallback mSettingConfigCallback = () -> {
        if (!UserInfoManager.getIsAudit()) loadADBanner();
    };

    public static FirstPrerogativeFragment newInstance() {
        return new FirstPrerogativeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_first_prerogative, container, false);
        // Binding has to come first because initView reads the bound fields; initData runs after
        // initView so the adapters exist when responses arrive.
        ButterKnife.bind(this, mView);
        initView();
        initData();
        return mView;
    }

    public void initView() {
        // The GIF always loads, but initData hides this view in audit mode.
        Glide.with(this).load(PageConfig.Third_SIGN_URL_GIF).into(mTvHb);
        mFloatBallView = new FloatBallView(getBaseActivity(), "rightsTab");
        mRlPre.addView(mFloatBallView);
        rvClassify.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 左侧：分类
        mClassifyAdapter = new ClassifyAdapter(R.layout.item_first_prerogative, getActivity());
        rvClassify.setAdapter(mClassifyAdapter);
        // 右侧：分类 TAB
        rvPre.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPreTabAdapter = new PreTabAdapter(R.layout.item_pre_tab, getActivity());
        rvPre.setAdapter(mPreTabAdapter);

        //设置指示器样式和图片加载器
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new MyLoader())
                .setBannerAnimation(Transformer.Default)
                //设置轮播时间
                .setDelayTime(3000)
                //设置指示器位置（当banner模式中有指示器时）
                .setIndicatorGravity(BannerConfig.CENTER)
                //设置点击事件
                .setOnBannerListener(FirstPrerogativeFragment.this);

        // 运营位
        rvNavigation.setLayoutManager(new GridLayoutManager(mActivity, 5));
        // Five columns, so the ten-item cap in getOpSiteData gives at most two rows of shortcuts.
        mNavigationPreAdapter = new NavigationPreAdapter(R.layout.item_first_navigation, mActivity);
        rvNavigation.setAdapter(mNavigationPreAdapter);
        // Nested scrolling is off so the grid does not scroll on its own inside the outer
        // scrolling layout.
        rvNavigation.setNestedScrollingEnabled(false);

        // 右侧：TAB 点击监听
        mPreTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the tab that is already selected does nothing.
            if (oldPosition == position) {
                return;
            } else {
                newPosition = position;
                // Jumps the category list without animation; the scroll listener skips the layout
                // pass this causes because it arrives with dy equal to 0.
                rvClassify.scrollToPosition(position);
                // Clears the old highlight and sets the new one, then redraws every tab.
                mPreTabAdapter.getItem(oldPosition).setSelect(false);
                mPreTabAdapter.getItem(newPosition).setSelect(true);
                mPreTabAdapter.notifyDataSetChanged();
                oldPosition = newPosition;
                // Past the first category the app bar is collapsed with scrollToTop(false), giving
                // the lists the full height; tapping the first tab leaves the bar as it is.
                if (oldPosition > 0) {
                    scrollToTop(false);
                }
            }
        });

        // 运营位
        mNavigationPreAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the item's link if the user's vip value is 1 or the item's needVip is 0;
            // otherwise the VIP dialog is shown.
            if (UserInfoManager.getVip() == 1 || mNavigationPreAdapter.getItem(position).getNeedVip() == 0) {
                ActivityUtil.startAppActivity(getBaseActivity(), mNavigationPreAdapter.getItem(position).getOpenType(), mNavigationPreAdapter.getItem(position).getLinkUrl(), mNavigationPreAdapter.getItem(position).getTitle());
            } else {
                ActivityUtil.showVipDialog(mActivity);
            }
        });

        // Captured once for the listener below; it is the LinearLayoutManager set earlier in this
        // method.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvClassify.getLayoutManager();
        // 左侧：监听
        rvClassify.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also calls onScrolled with dx and dy of 0 after a layout, such as
                // the jump from a tab tap; returning here keeps that from counting as a user
                // scroll.
                if (dy == 0) {
                    return;
                }
                // The first visible category drives the tab: scrolling until category 3 is at the
                // top selects tab 3 and smooth-scrolls rvPre to bring it into view.
                newPosition = layoutManager.findFirstVisibleItemPosition();
                if (newPosition != oldPosition) {
                    rvPre.smoothScrollToPosition(newPosition);
                    mPreTabAdapter.getItem(oldPosition).setSelect(false);
                    mPreTabAdapter.getItem(newPosition).setSelect(true);
                    mPreTabAdapter.notifyDataSetChanged();
                    oldPosition = newPosition;
                }
            }
        });


        //穿山甲ADbanner
        mTTBannerViewAd = new GMBannerAd(requireActivity(), UserInfoManager.getKeyGromoreBannerAdCodeSecond());
        // With isShowTabTopAd false, which is also the default when unset, the container is hidden
        // and no ad request is made.
        if (SPStaticUtils.getBoolean("isShowTabTopAd", false)) {
            loadAdWithCallback();
        } else {
            flPrerogativeContainer.setVisibility(View.GONE);
        }
    }

    private void initData() {
        mTvHb.setVisibility(UserInfoManager.getIsAudit() ? View.GONE : View.VISIBLE);
        // The three requests are independent and may finish in any order; each fills only its own
        // views.
        getBannerData();
        getOpSiteData();
        getRightsData();
    }

    /**
     * 获取权益
     */
    private void getRightsData() {
        NetWorkManager.getRequest().getRightsList()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<List<ClassifyBean>>(getBaseActivity()) {
                    @Override
                    protected void onSuccess(List<ClassifyBean> data) {
                        // mTabList is rebuilt, but both adapters use addData. Each successful load
                        // appends the same number of classes and tabs, which keeps index i paired
                        // across them.
                        mTabList.clear();
                        mClassifyAdapter.addData(data);
                        for (ClassifyBean bean : data) {
                            mTabList.add(new PreTabBean(bean.getClassifyType()));
                        }
                        // An empty response appends nothing and selects nothing.
                        if (!mTabList.isEmpty()) {
                            // The first tab starts selected, which matches the initial oldPosition
                            // of 0.
                            mTabList.get(0).setSelect(true);
                        }
                        mPreTabAdapter.addData(mTabList);
                    }

                    @Override
                    protected void onRefresh() {
                        // A retry appends its result again, since both adapters use addData.
                        getRightsData();
                    }
                });
    }

    /**
     * 获取Banner数据
     */
    private void getBannerData() {
        Map<String, String> map = new ArrayMap<>();
        map.put("scene", "rightsTabTop");
        NetWorkManager.getRequest().getBannerData(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<List<BannerBean>>(getBaseActivity()) {
                    @Override
                    protected void onSuccess(List<BannerBean> data) {
                        // An empty list hides both the carousel and its background and leaves
                        // bannerList as it was.
                        if (data.size() == 0) {
                            mBanner.setVisibility(View.GONE);
                            llBannerBg.setVisibility(View.GONE);
                            return;
                        }

                        // bannerList and bannerPics are filled in the same order, so a click
                        // position maps to the same entry.
                        bannerList = data;
                        mBanner.setVisibility(View.VISIBLE);
                        llBannerBg.setVisibility(View.VISIBLE);
                        bannerPics.clear();
                        for (BannerBean bean : data) {
                            bannerPics.add(bean.getPicUrl());
                        }
                        // start begins the carousel with the new images; afterwards onStart and
                        // onPause resume and stop its autoplay.
                        mBanner.setImages(bannerPics).start();
                    }

                    @Override
                    protected void onRefresh() {
                        getBannerData();
                    }
                });
    }

    /**
     * 获取运营位
     */
    private void getOpSiteData() {
        Map<String, String> map = new ArrayMap<>();
        map.put("scene", "rightsTabMiddle");
        NetWorkManager.getRequest().getOpSiteData(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getBaseActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<List<BannerBean>>(getBaseActivity()) {
                    @Override
                    protected void onSuccess(List<BannerBean> data) {
                        super.onSuccess(data);
                        // At most ten shortcuts are shown: a list of 12 keeps items 0 to 9, passed
                        // to setList as a subList view of the response.
                        if (data.size() > 10) {
                            mNavigationPreAdapter.setList(data.subList(0, 10));
                        } else {
                            mNavigationPreAdapter.setList(data);
                        }
                    }

                    @Override
                    protected void onRefresh() {
                        getOpSiteData();
                    }
                });
    }

    @OnClick({R2.id.rl_search, R2.id.tv_news, R2.id.tv_hb})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_search) {
            // Opens search with an empty searchName query parameter appended to the page path.
            ActivityUtil.toSearchActivity(PageConfig.RIGHT_HOME_SEARCH + "?searchName=");
        } else if (id == R.id.tv_hb) {
            ActivityUtil.toMySignActivity();
        } else if (id == R.id.tv_news) {
            ActivityUtil.toMyNewsActivity();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes bannerList, which lines up with the bannerPics handed to the carousel.
        ActivityUtil.startAppActivity(getBaseActivity(), bannerList.get(position).getOpenType(), bannerList.get(position).getLinkUrl(), bannerList.get(position).getTitle());
    }

    /**
     * Moves the app bar through its behavior offset: 0 shows it fully, while minus its height,
     * e.g. -300 for a 300-pixel bar, pushes it fully out of view. Nothing happens if the behavior
     * is not an AppBarLayout.Behavior.
     */
    public void scrollToTop(boolean expand) {
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ablPre.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (expand) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            } else {
                appBarLayoutBehavior.setTopAndBottomOffset(-ablPre.getHeight());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //重新开启轮播
        mBanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止轮播
        mBanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the config callback in case it was registered but never fired, then releases
        // the banner ad.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
    }

    // 展示失败时重新加载
    private final GMBannerAdListener ttAdBannerListener = new GMBannerAdListener() {
        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdShowFail(AdError adError) {
            // A failed show starts a fresh load, whose success replaces the container's content.
            loadADBanner();
        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdLeftApplication() {

        }

        @Override
        public void onAdClosed() {

        }
    };

    /**
     * 加载穿山甲广告
     */
    private void loadAdWithCallback() {
        // While the SDK config is not loaded, registering defers the banner request to
        // mSettingConfigCallback; otherwise the request goes out now unless in audit mode.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            //设置监听，等待配置加载完成
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        } else {
            //配置加载成功再发起广告请求
            if (!UserInfoManager.getIsAudit()) {
                loadADBanner();
            }
        }
    }

    private void loadADBanner() {
        //穿山甲设置广告事件监听
        if (mTTBannerViewAd != null) {
            // The listener is attached before each load so a show failure can trigger the next
            // reload.
            mTTBannerViewAd.setAdBannerListener(ttAdBannerListener);
        }
        // 创建广告请求参数AdSlot,具体参数含义参考文档
        GMAdSlotBanner adSlotBanner = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) // 百度信息流个性化设置可参考此项
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) // 广点通信息流个性化设置可参考此项
                .setBannerSize(2)
                .setAllowShowCloseBtn(true)
                .build();

        //开始banner广告请求
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.loadAd(adSlotBanner, new GMBannerAdLoadCallback() {
                @Override
                public void onAdLoaded() {
                    // The container is emptied before adding, so repeated loads after show
                    // failures do not stack banner views.
                    flPrerogativeContainer.removeAllViews();
                    if (mTTBannerViewAd != null) {
                        View bannerView = mTTBannerViewAd.getBannerView();
                        if (bannerView != null) {
                            //把Banner广告添加到布局
                            flPrerogativeContainer.addView(bannerView);
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(AdError adError) {
                    // On failure the container is left empty, and the error message and code are
                    // logged.
                    flPrerogativeContainer.removeAllViews();
                    L.i("wwb_adbanner",adError.message + "code" + adError.code);
                }
            });
        }
    }
}
