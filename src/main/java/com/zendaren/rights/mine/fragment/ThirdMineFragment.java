/*
 * Drives the "mine" tab screen: the user's profile and VIP state, an operations grid, a goods
 * grid, an image carousel, a notification-permission prompt and an optional mediated banner ad.
 * initRequest asks MineViewModel to fetch data, and the observers in initLiveData copy each
 * LiveData update into the adapters and views. onResume refetches user info. The
 * toOpenNotification flag links the settings click to a permission recheck on the next resume. The
 * banner ad is created in initView, loaded after the mediation config is ready, placed into
 * flMineBanner, and released in onDestroy.
 */
package com.zendaren.rights.mine.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.jpush.android.api.JPushInterface;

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
import com.zendaren.rights.R;
import com.zendaren.rights.databinding.FragmentThirdMineBinding;
import com.zendaren.rights.home.adapter.GoodsAdapter;
import com.zendaren.rights.mine.adapter.OperationAdapter;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.GroundingUtils;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.java.util.MyLoader;
import com.bridario.lib_common.java.view.FloatBallView;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ThirdMineFragment extends Hilt_ThirdMineFragment implements OnBannerListener {
    /**
     * Picture URLs fed to the carousel, rebuilt from the banner list on every non-empty banner
     * update.
     */
    private final List<String> mList = new ArrayList<>();
    private OperationAdapter operationAdapter;
    /**
     * Full banner records kept for click handling, refilled in the same pass and order as mList.
     */
    private final List<BannerBean> mBannerBean = new ArrayList<>();
    private GoodsAdapter mGoodsAdapter;
    /**
     * Set only when the user is sent to system notification settings, so that the next onResume
     * rechecks the permission once; onResume always clears it.
     */
    private boolean toOpenNotification = false;
    /**
     * Mediated banner ad, null until initView creates it and destroyed in onDestroy.
     */
    private GMBannerAd mTTBannerViewAd;
    /**
     * Runs once the mediation config arrives and loads outside audit mode, as loadAdWithCallback
     * does.
     */
    private final GMSettingConfigCallback mSettingConfigCallback = () -> {
        if (!UserInfoManager.getIsAudit()) {
            loadADBanner();
        }
    };
    /**
     * The only behaviour here is in onAdShowFail, where each show failure logs the error and
     * requests another load through loadADBanner.
     */
    private final GMBannerAdListener ttAdBannerListener = new GMBannerAdListener() {
        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdShowFail(AdError adError) {
            loadADBanner();
            L.i("wwb_adbanner", adError.message + "code" + adError.code);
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

    public static ThirdMineFragment newInstance() {
        return new ThirdMineFragment();
    }

    @Override
    public MineViewModel initViewModel() {
        // Scoped to this fragment, so later calls return the same MineViewModel while the
        // fragment's ViewModelStore lives.
        return new ViewModelProvider(this).get(MineViewModel.class);
    }

    @Override
    public void initRequest() {
        // Operation-site data is fetched only outside audit mode, matching initView, which hides
        // the operations block in audit mode.
        if (!UserInfoManager.getIsAudit()) {
            mViewModel.getOpSiteData();
        }
        mViewModel.getMineGoodList();
        mViewModel.getMineBannerList();
    }

    @Override
    public void initView() {
        mBindView.setVm(mViewModel);
        // The prompt is shown only when the check returns 0; any other result hides it.
        mBindView.csNotification.setVisibility(JPushInterface.isNotificationEnabled(requireContext()) == 0 ? View.VISIBLE : View.GONE);
        initRecycler();
        // Carousel clicks come back to this fragment's OnBannerClick, and slides advance every
        // 3000 ms.
        mBindView.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)//显示圆形指示器
                .setImageLoader(new MyLoader())
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(this);
        // Adds a floating ball, tagged "myTab", on top of the root layout.
        FloatBallView floatBallView = new FloatBallView(requireActivity(), "myTab");
        mBindView.rlMine.addView(floatBallView);
        Glide.with(this).load(PageConfig.Third_SIGN_URL_GIF).into(mBindView.ivSign);
        mBindView.llOperation.setVisibility(UserInfoManager.getIsAudit() ? View.GONE : View.VISIBLE);
        GroundingUtils.getInstance().setViewVisible(mBindView.ivSign);
        GroundingUtils.getInstance().setViewVisible(mBindView.tvEverySign);
        GroundingUtils.getInstance().setViewVisible(mBindView.tvIncome);
        GroundingUtils.getInstance().setViewVisible(mBindView.tvCoins);
        // Closing hides the prompt only for now; it comes back only through the recheck in
        // onResume.
        mBindView.icClose.setOnClickListener(view -> {
            mBindView.csNotification.setVisibility(View.GONE);
        });
        mBindView.tvOpenNotification.setOnClickListener(view -> {
            toOpenNotification = true;
            JPushInterface.goToAppNotificationSettings(requireContext());
        });
        mBindView.imgIcon.setOnClickListener(view -> {
        });
        // The ad object is created whether or not the ad is enabled, so onDestroy has one to
        // destroy. A load runs only when the stored "isShowTabTopAd" preference is true; it
        // defaults to false, which hides the container.
        mTTBannerViewAd = new GMBannerAd(requireActivity(), UserInfoManager.getKeyGromoreBannerAdCodeSecond());
        if (SPStaticUtils.getBoolean("isShowTabTopAd", false)) {
            loadAdWithCallback();
        } else {
            mBindView.flMineBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_third_mine;
    }

    @Override
    public void initLiveData() {
        // Each observer uses the fragment as its lifecycle owner. An isVip of 0 means not a
        // member. For example, isVip 1 outside audit mode gives tvHasVip visible, tvNoVip and
        // tvVipTips gone, and the texts "已开通" and "去参与".
        mViewModel.userInfoBean.observe(this, userInfoData -> {
            mBindView.tvUserPhone.setText(userInfoData.getPhone());
            mBindView.rlOpenVip.setVisibility(UserInfoManager.getIsAudit() || UserInfoManager.getIsYingYongBao() ? View.GONE : View.VISIBLE);
            ImageloaderUtil.load(mBindView.imgIcon, userInfoData.getAvatar());
            mBindView.tvNoVip.setVisibility(userInfoData.getIsVip() == 0 ? View.VISIBLE : View.GONE);
            mBindView.tvHasVip.setVisibility(userInfoData.getIsVip() == 0 ? View.GONE : View.VISIBLE);
            mBindView.tvVipTips.setVisibility(userInfoData.getIsVip() == 0 ? View.VISIBLE : View.GONE);
            // This branch sets the final visibility of tvNoVip and tvHasVip, overriding the two
            // lines above; in audit or YingYongBao mode both stay hidden whatever the VIP flag.
            if (UserInfoManager.getIsAudit() || UserInfoManager.getIsYingYongBao()) {
                mBindView.tvNoVip.setVisibility(View.GONE);
                mBindView.tvHasVip.setVisibility(View.GONE);
            } else {
                mBindView.tvNoVip.setVisibility(userInfoData.getIsVip() == 0 ? View.VISIBLE : View.GONE);
                mBindView.tvHasVip.setVisibility(userInfoData.getIsVip() == 0 ? View.GONE : View.VISIBLE);
            }
            mBindView.tvUserVip.setText(userInfoData.getIsVip() == 0 ? "开通会员" : "已开通");
            mBindView.tvToOpenVip.setText(userInfoData.getIsVip() == 0 ? "去开通 >" : "去参与");
            mBindView.tvVipContent.setText(userInfoData.getIsVip() == 0 ? "开通会员每年最多为您节省约" : "会员专享特别活动,大牌手机限时秒杀!");
        });
        mViewModel.middleListBean.observe(this, middleListData -> {
            operationAdapter.setList(middleListData);
        });
        mViewModel.mineGoodList.observe(this, mineGoodListData -> {
            // Each goods update replaces the adapter's data, and the footer becomes visible with
            // the first goods update and is never hidden again here.
            mGoodsAdapter.setList(mineGoodListData.getList());
            mBindView.llFooter.setVisibility(View.VISIBLE);
        });
        mViewModel.myBannerList.observe(this, myBannerListData -> {
            // An empty list only hides the carousel and leaves the old banner lists in place. A
            // non-empty list rebuilds both lists in one pass: three banners give three URLs, and a
            // click at position 2 opens the third record.
            if (myBannerListData.size() == 0) {
                mBindView.banner.setVisibility(View.GONE);
            } else {
                mBannerBean.clear();
                mBindView.banner.setVisibility(View.VISIBLE);
                mBannerBean.addAll(myBannerListData);
                mList.clear();
                for (BannerBean bannerBean : myBannerListData) {
                    mList.add(bannerBean.getPicUrl());
                }
                mBindView.banner.setImages(mList).start();
            }
        });
    }

    private void initRecycler() {
        // Four-column operations grid; nested scrolling is off so the grid moves with the outer
        // scroll.
        mBindView.rlMineOperation.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        operationAdapter = new OperationAdapter(R.layout.item_mine_operation);
        mBindView.rlMineOperation.setAdapter(operationAdapter);
        mBindView.rlMineOperation.setNestedScrollingEnabled(false);
        operationAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the tapped operation through ActivityUtil, using its open type, link and
            // title.
            ActivityUtil.startAppActivity(requireActivity(), operationAdapter.getItem(position).getOpenType(), operationAdapter.getItem(position).getLinkUrl(), operationAdapter.getItem(position).getTitle());
        });
        // Two-column goods grid; a tap passes the item id and the user type, turned into a string
        // by concatenating it with an empty string.
        mBindView.rlMineGood.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mGoodsAdapter = new GoodsAdapter(R.layout.item_first_goods, getActivity());
        mBindView.rlMineGood.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtil.toGoodDetailActivity(mGoodsAdapter.getItem(position).getItem_id(), "" + mGoodsAdapter.getItem(position).getUser_type());
        });
    }

    @Override
    public void OnBannerClick(int position) {
        // position is taken as an index into mBannerBean, so it must stay in step with the images
        // given to the banner.
        ActivityUtil.startAppActivity(requireActivity(), mBannerBean.get(position).getOpenType(), mBannerBean.get(position).getLinkUrl(), mBannerBean.get(position).getTitle());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs from onStart and is stopped in onPause.
        mBindView.banner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBindView.banner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is refetched on every resume, so the VIP and avatar views refresh after the
        // user returns from another screen.
        mViewModel.getUserInfo();
        if (toOpenNotification) {
            mBindView.csNotification.setVisibility(JPushInterface.isNotificationEnabled(requireContext()) == 0 ? View.VISIBLE : View.GONE);
        }
        toOpenNotification = false;
    }

    private void loadAdWithCallback() {
        // If the mediation config is already loaded, the ad loads now (outside audit mode).
        // Otherwise the callback is registered, and it applies the same audit check when the
        // config arrives.
        if (GMMediationAdSdk.configLoadSuccess()) {
            if (!UserInfoManager.getIsAudit()) {
                loadADBanner();
            }
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadADBanner() {
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.setAdBannerListener(ttAdBannerListener);
            // The slot uses default Baidu and GDT option builders, banner size 6, a 345 by 100
            // image size and an allowed close button.
            GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder().setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setBannerSize(6).setImageAdSize(345, 100).setAllowShowCloseBtn(true).build();
            mTTBannerViewAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
                @Override
                public void onAdLoaded() {
                    // Each load result first clears the container, so an earlier banner view is
                    // not stacked under the new one; the new view is added only if the ad and its
                    // view are non-null.
                    mBindView.flMineBanner.removeAllViews();
                    if (mTTBannerViewAd != null) {
                        View bannerView = mTTBannerViewAd.getBannerView();
                        if (bannerView != null) {
                            mBindView.flMineBanner.addView(bannerView);
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(AdError adError) {
                    // On failure the container is left empty.
                    mBindView.flMineBanner.removeAllViews();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps a config that arrives after destruction from starting a load for
        // this fragment; the ad is then destroyed if initView created it.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);

        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
    }
}
