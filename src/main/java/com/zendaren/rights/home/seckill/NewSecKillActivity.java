/*
 * Shows hourly flash-sale time tabs and products, and lets the user watch reward videos to collect
 * pieces toward a product. initRequest asks the view model for data of type "1", and the
 * seckillBean observer builds six time tabs from the server's current hour, fills the product list
 * and sets up the reward video dialog. Tapping a product while its tab is running opens the
 * collect dialog, and its watch button stamps the start time and plays the video. When the video
 * reports back, the elapsed seconds go to getDebrisAfterWatch, and the watchBean observer shows
 * either the collect dialog again or the result dialog.
 */
package com.zendaren.rights.home.seckill;

import android.animation.AnimatorSet;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zendaren.rights.R;
import com.zendaren.rights.databinding.ActivityNewSecKillBinding;
import com.zendaren.rights.home.adapter.SeckillGoodsAdapter;
import com.zendaren.rights.home.adapter.SeckillTimeAdapter;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.bean.SeckillTimeBean;
import com.bridario.lib_common.java.dialog.CollectDebrisDialog;
import com.bridario.lib_common.java.dialog.DebrisResultDialog;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.lib_common.java.util.AnimatorUtils;
import com.bridario.lib_common.java.util.L;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Screen state is shared between observers and click listeners: tabPosition and status decide
 * which products are clickable, and mProductId, mShortName and iconUrl hold the last tapped
 * product for the dialogs.
 */
@AndroidEntryPoint
@Route(path = "/third/SeckillActivity")
public class NewSecKillActivity extends Hilt_NewSecKillActivity {
    private CollectDebrisDialog.Builder mCollectDebrisDialog;
    private DebrisResultDialog.Builder mDebrisResultDialog;
    private RewardVideoDialog.Builder mRewardVideoDialog;
    private SeckillTimeAdapter mSeckillTimeAdapter;
    private SeckillGoodsAdapter mSeckillGoodsAdapter;
    private final AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Labels for the six tabs, index-aligned with hour.
     */
    private final String[] seckillTime = new String[]{"10:00", "12:00", "15:00", "17:00", "20:00", "22:00"};
    /**
     * Seven bounds for six tabs: tab i covers hours from hour[i] up to but not including hour[i +
     * 1], so the trailing 24 closes the 22:00 window and keeps hour[i + 1] in range for i = 5.
     */
    private final int[] hour = new int[]{10, 12, 15, 17, 20, 22, 24};
    List<SeckillTimeBean> mSeckillTimeBeans = new ArrayList<>();
    private int status;//0、正在抢 1、即将开始 2、已结束
    private String ruleContent = "", successRate = "";//规则内容、成功率
    private int tabPosition = 0;
    int mProductId;//产品id
    private String mShortName;
    private String iconUrl;
    /**
     * Whole seconds the reward video lasted, sent with the piece request.
     */
    int adLastTime = 0;
    /**
     * Holds the video start time in milliseconds after showLook, then is overwritten with the
     * elapsed milliseconds in onLook.
     */
    double currentTime = 0;

    @Override
    public NewSecKillViewModel initViewModel() {
        return new ViewModelProvider(this).get(NewSecKillViewModel.class);
    }

    @Override
    public void initRequest() {
        // The seckillBean observer appends six tab entries per response, so the list is emptied
        // before asking again.
        mSeckillTimeBeans.clear();
        mViewModel.getSecKillData("1");
    }

    @Override
    public void initView() {
        setBaseTitle("整点秒杀");
        mBindView.setVm(mViewModel);
        mBindView.tvTop.setText(13, 5, getResources().getColor(R.color.nineTextColor));
        mBindView.tvTop.setTextStillTime(3000);
        mBindView.tvTop.setAnimTime(300);
        initRecyclerView();
        initDialog();
        AnimatorUtils.setSeckill(mBindView.btSeckill, animatorSet);
        animatorSet.start();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_new_sec_kill;
    }


    @Override
    public void initLiveData() {
        // Runs on every seckillBean response and rebuilds tabs, products and the reward dialog
        // from it.
        mViewModel.seckillBean.observe(this, seckillBean -> {
            if (seckillBean.getBroadcast().size() > 0) {
                mBindView.tvTop.setTextList(seckillBean.getBroadcast());
                mBindView.tvTop.startAutoScroll();
            }
            // The broadcast bar is hidden when the list is empty, and auto-scroll is only started
            // when there is text to scroll.
            mBindView.rlTop.setVisibility(seckillBean.getBroadcast().size() > 0 ? View.VISIBLE : View.GONE);
            UserInfoManager.setSplashAdFlag(seckillBean.selectedAdPlatform);
            // The reward dialog is rebuilt for each response because its ad code comes from the
            // server.
            mRewardVideoDialog = new RewardVideoDialog.Builder(this, seckillBean.gromoreRewardAdCode)
                    .setListener(new RewardVideoDialog.Builder.OnListener() {
                        @Override
                        public void onLook(BaseDialog dialog, String transId) {
                            // Elapsed time is now minus the start stamped in showLook, e.g. a
                            // start of 1,000,000 ms and a finish at 1,015,500 ms gives 15,500 ms
                            // and adLastTime 15.
                            currentTime = (new Date().getTime() - currentTime);
                            L.i("wwb_current", currentTime / 1000 + "");
                            adLastTime = (int) (currentTime / 1000);
                            mViewModel.getDebrisAfterWatch(mProductId, adLastTime);
                        }
                    });
            Glide.with(this)
                    .load(seckillBean.getBgPic())
                    .fitCenter()
                    .into(mBindView.ivTop);
            ruleContent = seckillBean.getRules();
            successRate = seckillBean.getSuccessRateDesc();
            // Tab i is selected when the server hour falls in its window, e.g. nowHour 16
            // satisfies 15 ≤ 16 < 17 and selects 15:00 at index 2; before 10:00 the first tab is
            // selected instead, and at 23 the last.
            for (int i = 0; i < seckillTime.length; i++) {
                if (seckillBean.getNowHour() >= hour[i] && seckillBean.getNowHour() < hour[i + 1]) {
                    tabPosition = i;
                    mSeckillTimeBeans.add(new SeckillTimeBean(seckillTime[i], getTabText(i, seckillBean.getNowHour()), true));
                } else if (i == 0 && seckillBean.getNowHour() < hour[0]) {
                    tabPosition = i;
                    mSeckillTimeBeans.add(new SeckillTimeBean(seckillTime[i], getTabText(i, seckillBean.getNowHour()), true));
                } else {
                    mSeckillTimeBeans.add(new SeckillTimeBean(seckillTime[i], getTabText(i, seckillBean.getNowHour())));
                }
            }
            mSeckillGoodsAdapter.setList(seckillBean.getProducts());
            mSeckillTimeAdapter.setList(mSeckillTimeBeans);
            // Tabs past index 2 scroll the row to its end (index 5) so the selected one is
            // visible; otherwise the row goes back to the start.
            mBindView.rvSeckillTime.scrollToPosition(tabPosition > 2 ? 5 : 0);
            mBindView.rvSeckillTime.smoothScrollToPosition(tabPosition > 2 ? 5 : 0);
            // Only before 10:00 is the selected tab "即将开始", so status becomes 1 and every product
            // is marked accordingly. In other hours status keeps its current value, 0 on first
            // load.
            if (tabPosition == 0 && seckillBean.getNowHour() < hour[0]) {
                status = getStatus();
                for (int i = 0; i < mSeckillGoodsAdapter.getData().size(); i++) {
                    mSeckillGoodsAdapter.getItem(i).setStatus(status);
                }
                mSeckillGoodsAdapter.notifyDataSetChanged();
            }

        });
        mViewModel.watchBean.observe(this, watchBean -> {
            // A reward of zero reopens the collect dialog with an encouragement line and the
            // success rate; any other value shows the result dialog with the collected and needed
            // counts for the stored product.
            if (watchBean.getRewardNum() == 0) {
                mCollectDebrisDialog.setProductId(mProductId);
                mCollectDebrisDialog.setContent("只差一点点,再努力一下!", "秒杀成功率" + watchBean.getSuccessRateDesc());
                mCollectDebrisDialog.show();
            } else {
                mDebrisResultDialog.setInfo(mProductId, watchBean.getRewardNum(), watchBean.getExchangeNeedNum(), mShortName, iconUrl, watchBean.getSuccessRateDesc(), watchBean.getRecentSuccessUserCount());
                mDebrisResultDialog.show();
            }
        });

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBindView.rvSeckillTime.setLayoutManager(linearLayoutManager);
        mSeckillTimeAdapter = new SeckillTimeAdapter(R.layout.item_first_seckill_time,this);
        mBindView.rvSeckillTime.setAdapter(mSeckillTimeAdapter);
        mBindView.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mSeckillGoodsAdapter = new SeckillGoodsAdapter(R.layout.item_first_seckill_goods,this);
        mBindView.rvGoods.setAdapter(mSeckillGoodsAdapter);
        mSeckillGoodsAdapter.addChildClickViewIds(R.id.ll_price);
        // Taps on the price area are forwarded to the item click listener, so they act like
        // tapping the row. The listener is looked up at click time, so setting it on the next line
        // is early enough.
        mSeckillGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> mSeckillGoodsAdapter.getOnItemClickListener().onItemClick(adapter, view, position));
        mSeckillGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Products only react while the selected tab is running (status 0).
            if (status != 0) {
                return;
            }
            // Saved so the watch result dialog can show this product after the video round trip.
            mProductId = mSeckillGoodsAdapter.getItem(position).getId();
            mShortName = mSeckillGoodsAdapter.getItem(position).getShortName();
            iconUrl = mSeckillGoodsAdapter.getItem(position).getCoverPic();
            mCollectDebrisDialog.setProductId(mProductId);
            mCollectDebrisDialog.setContent(mSeckillGoodsAdapter.getItem(position).getRealPrice() +
                    "元秒杀" + mSeckillGoodsAdapter.getItem(position).getShortName(), "看视频集碎片");
            mCollectDebrisDialog.show();
        });
        // Switching tabs moves the selection flag and recomputes status from the new tab's text,
        // then pushes that status onto every product so their display and clickability follow the
        // tab.
        mSeckillTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (tabPosition == position) {
                return;
            }
            mSeckillTimeAdapter.getItem(position).setSelect(true);
            mSeckillTimeAdapter.getItem(tabPosition).setSelect(false);
            tabPosition = position;
            mSeckillTimeAdapter.notifyDataSetChanged();
            mBindView.rvSeckillTime.scrollToPosition(tabPosition > 2 ? 5 : 0);
            mBindView.rvSeckillTime.smoothScrollToPosition(tabPosition > 2 ? 5 : 0);
            status = getStatus();
            for (int i = 0; i < mSeckillGoodsAdapter.getData().size(); i++) {
                mSeckillGoodsAdapter.getItem(i).setStatus(status);
            }
            mSeckillGoodsAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Both dialogs start the same video flow from their watch button and close themselves
     * afterwards.
     */
    private void initDialog() {
        mCollectDebrisDialog = new CollectDebrisDialog.Builder(this).setListener(new CollectDebrisDialog.Builder.OnListener() {
            @Override
            public void onLook(BaseDialog dialog) {
                showLook();
                mCollectDebrisDialog.dismiss();
            }
        });

        mDebrisResultDialog = new DebrisResultDialog.Builder(this).setListener(new DebrisResultDialog.Builder.OnListener() {
            @Override
            public void onLook(BaseDialog dialog) {
                showLook();
                mDebrisResultDialog.dismiss();
            }
        });
    }

    /**
     * The start time must be stamped before the video shows so onLook can work out how long it
     * ran.
     */
    private void showLook() {
        currentTime = new Date().getTime();
        L.i("wwb_current", currentTime + "");
        mRewardVideoDialog.Loadedshowing();
    }

    private void seckillUp() {
    }

    /**
     * Maps the selected tab's text to the status codes noted on the field; "正在疯抢" and any other
     * text fall to 0.
     */
    private int getStatus() {
        switch (mSeckillTimeAdapter.getItem(tabPosition).getTabText()) {
            case "即将开始":
                return 1;
            case "已结束":
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Needs i from 0 to 5 because hour[i + 1] is read. For the 12:00 tab (i = 1), nowHour 11 gives
     * "即将开始", 13 gives "正在疯抢" and 16 gives "已结束".
     */
    private String getTabText(int i, int nowHour) {
        if (nowHour < hour[i]) {
            return "即将开始";
        } else if (nowHour >= hour[i] && nowHour < hour[i + 1]) {
            return "正在疯抢";
        } else {
            return "已结束";
        }
    }
}
