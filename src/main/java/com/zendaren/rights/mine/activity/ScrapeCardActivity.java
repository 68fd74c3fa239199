/*
 * Runs a lucky scratch-card screen. On creation it loads the coin balance, join count, prize names
 * and coin rewards, starts a countdown to the end of the current hour, and prepares the scratch
 * view. The start button opens a dialog that either spends coins (type "1") or plays a reward
 * video (type "2"); both paths end in getScrapeCardRes, whose result fills the card grid and
 * reloads the limits. Scratch progress arrives as EraseViewEvent posts on the main thread, which
 * lock or restore page scrolling, show the prize dialog or reset the card. mScrapeCardLimitData
 * and mPrizeName are shared by these callbacks and are set only by their requests' onSuccess.
 */
package com.zendaren.rights.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zendaren.rights.R;
import com.zendaren.rights.mine.adapter.ScrapeCardAdapter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.bean.ScrapeCardData;
import com.bridario.lib_common.java.bean.ScrapeCardLimitData;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.lib_common.java.dialogFragment.SignAndBannerAdDialogFragment;
import com.bridario.lib_common.java.event.EraseViewEvent;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.observer.Loading2Observer;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.view.EraseView;
import com.bridario.lib_common.java.view.MyScratchAwardView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 幸运刮刮卡
 */
public class ScrapeCardActivity extends BaseActivity {


    /**
     * EraseViewEvent swaps this ScrollView's touch listener to block or restore scrolling while a
     * card is being scratched.
     */
    @BindView(R.id.sc_view)
    ScrollView mScView;
    @BindView(R.id.iv_gifts)
    ImageView mIvGifts;
    @BindView(R.id.tv_coins_num)
    TextView mTvCoinsNum;
    @BindView(R.id.tv_join_count)
    TextView mTvJoinCount;
    @BindView(R.id.ll_center)
    LinearLayout mLlCenter;
    @BindView(R.id.tv_big_prize_name)
    TextView mTvBigPrizeName;
    @BindView(R.id.ll_big_prize)
    LinearLayout mLlBigPrize;
    @BindView(R.id.iv_big_prize)
    ImageView mIvBigPrize;
    @BindView(R.id.tv_big_prize)
    TextView mTvBigPrize;//大奖名称
    @BindView(R.id.erase_view)
    EraseView mEraseView;
    @BindView(R.id.rv_cards)
    RecyclerView mRvCards;//刮奖卡
    @BindView(R.id.tv_gift_name)
    TextView mTvGiftName;
    @BindView(R.id.ll_scrapecard)
    LinearLayout mLlScrapecard;
    @BindView(R.id.rb_scrape_card)
    QMUIRoundButton mRbScrapeCard;

    /**
     * 剩余倒计时 时分秒
     */
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * mTvCoins1 through mTvCoins5 show the coin reward list in reverse: mTvCoins1 gets entry 4 and
     * mTvCoins5 gets entry 0.
     */
    @BindView(R.id.tv_coins1)
    TextView mTvCoins1;
    @BindView(R.id.tv_coins2)
    TextView mTvCoins2;
    @BindView(R.id.tv_coins3)
    TextView mTvCoins3;
    @BindView(R.id.tv_coins4)
    TextView mTvCoins4;
    @BindView(R.id.tv_coins5)
    TextView mTvCoins5;

    /**
     * Scratch overlay; the listener set in initCardScratch reports when its picture is fully
     * revealed.
     */
    @BindView(R.id.card_scratch)
    MyScratchAwardView mCardScratch;


    /**
     * Last limit response, replaced on each reload; the start dialog reads cost, balance and join
     * count from it.
     */
    private ScrapeCardLimitData mScrapeCardLimitData;
    /**
     * Set only by getScrapeCardRes's onSuccess and read by both success dialogs.
     */
    private String mPrizeName;

    private ScrapeCardAdapter mScrapeCardAdapter;
    /**
     * Most recent start dialog; its buttons dismiss it through this field.
     */
    private AlertDialog mDialog;

    /**
     * Read by getScrapeCardRes at call time: "1" pays with coins, "2" follows a reward video. Each
     * dialog option sets it before the request starts, so that order must be kept.
     */
    private String type = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrape_card);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; EraseViewEvent receives posts only between the
        // two.
        EventBus.getDefault().register(this);
        initDefaultData();
    }

    private void initDefaultData() {
        initTopbar("幸运刮刮卡");

        // Asynchronous, so the views filled by initdata stay empty until the response arrives.
        getScrapeCardLimitData();

        SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
        SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
        Calendar calendar = Calendar.getInstance();
        String hour = hourFormat.format(calendar.getTime());
        String minute = minuteFormat.format(calendar.getTime());
        if (timer == null) {
            // Counts down the minutes left in the current hour, ticking each second: at 14:25 the
            // duration is (60 - 25) * 60 * 1000 = 2,100,000 ms, which formatTime shows as "35:00".
            // The null check keeps one timer per activity.
            timer = new CountDownTimer((60 - Integer.valueOf(minute)) * 60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (mTvTime != null) {
                        // The hour prefix is 23 minus the hour read once at creation and does not
                        // change while the timer runs. At 14:25 the text starts "9:35:00".
                        mTvTime.setText("距离本轮结束还剩:" + ((23 - Integer.valueOf(hour)) + ":") + formatTime(millisUntilFinished));
                    }
                }

                @Override
                public void onFinish() {
                    if (mTvTime != null) {
                        mTvTime.setText("00" + ":" + "00");
                    }
                    timer.cancel();
                }
            };
            timer.start();
        }

        initCardScratch();

    }

    private void initCardScratch() {
        mCardScratch.setStrokeWidth(80);
        mCardScratch.setShowAllPictureListener(new MyScratchAwardView.ShowAllPictureListener() {
            @Override
            public void showView(boolean isShow) {
                // Once the whole picture is revealed, shows the result dialog with the last prize
                // name and a replay-by-video offer, then hides the scratch view and shows the
                // grid.
                if (isShow) {
                    SignAndBannerAdDialogFragment fragment = new SignAndBannerAdDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "刮卡成功");
                    bundle.putString("coins", "+" + mPrizeName);
                    bundle.putString("content", "看视频再刮一次");
                    bundle.putInt("type", 1);
                    fragment.setArguments(bundle);
                    fragment.show(getActivity().getFragmentManager(), "");

                    mRvCards.setVisibility(View.VISIBLE);
                    mCardScratch.setVisibility(View.GONE);
                    mCardScratch.refresh();
                }
            }
        });

    }

    private void getScrapeCardLimitData() {
        // AutoDispose disposes the subscription at ON_DESTROY, so a response arriving later is not
        // delivered to these callbacks.
        NetWorkManager.getRequest().getScrapeCardLimitData()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<ScrapeCardLimitData>(this) {
                    @Override
                    protected void onSuccess(ScrapeCardLimitData data) {
                        // Stored before initdata runs, because initdata reads only the field.
                        mScrapeCardLimitData = data;
                        initdata();
                    }

                    @Override
                    protected void onRefresh() {
                        // Sends the same request again.
                        getScrapeCardLimitData();
                    }
                });
    }

    private void initdata() {
        // The empty-string prefix makes the numbers text; TextView.setText with an int would treat
        // it as a string resource id.
        mTvCoinsNum.setText("" + mScrapeCardLimitData.getCoin());
        mTvJoinCount.setText("" + mScrapeCardLimitData.getCanJoinCount());

        mTvBigPrizeName.setText(mScrapeCardLimitData.getBigPrizeName());
        mTvBigPrize.setText(mScrapeCardLimitData.getBigPrizeName());
        mTvGiftName.setText(mScrapeCardLimitData.getBigPrizeName());

        // Needs at least five entries in getCanGetCoinNum; fewer throws IndexOutOfBoundsException.
        mTvCoins1.setText("+" + String.valueOf(mScrapeCardLimitData.getCanGetCoinNum().get(4)));
        mTvCoins2.setText("+" + String.valueOf(mScrapeCardLimitData.getCanGetCoinNum().get(3)));
        mTvCoins3.setText("+" + String.valueOf(mScrapeCardLimitData.getCanGetCoinNum().get(2)));
        mTvCoins4.setText("+" + String.valueOf(mScrapeCardLimitData.getCanGetCoinNum().get(1)));
        mTvCoins5.setText("+" + String.valueOf(mScrapeCardLimitData.getCanGetCoinNum().get(0)));

        // Rebuilt on each limit reload with the returned ad code. When a video completes, onLook
        // passes its transaction id to getScrapeCardRes, where type is already "2".
        mRewardVideoDialog = new RewardVideoDialog.Builder(getActivity(), mScrapeCardLimitData.gromoreRewardAdCode)
                .setListener(new RewardVideoDialog.Builder.OnListener() {
                    @Override
                    public void onLook(BaseDialog dialog, String transId) {
                        getScrapeCardRes(transId);

                    }
                });
    }

    RewardVideoDialog.Builder mRewardVideoDialog;

    private CountDownTimer timer;//定义 一个CountDownTimer

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // timer is created in initDefaultData during onCreate, so it is set by the time this runs.
        timer.cancel();


    }

    // "1" locks scrolling, "2" shows the result, "3" resets the card, others show a new card
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EraseViewEvent(EraseViewEvent event) {
        // A listener returning true consumes every touch, so the ScrollView does not scroll while
        // the finger scratches.
        if (event.getType().equals("1")) {
            mScView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        } else if (event.getType().equals("2")) {
            // Shows the prize dialog without a "type" argument and with text offering more coins
            // for a video.
            SignAndBannerAdDialogFragment fragment = new SignAndBannerAdDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", "刮卡成功");
            bundle.putString("coins", "+" + mPrizeName);
            bundle.putString("content", "看视频再赚金币");
            fragment.setArguments(bundle);
            fragment.show(getActivity().getFragmentManager(), "");
        } else if (event.getType().equals("3")) {

            // Reloads the limits, restores scrolling with a listener returning false, shows the
            // start panel and hides both card views.
            getScrapeCardLimitData();
            mScView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            mLlScrapecard.setVisibility(View.VISIBLE);

            mCardScratch.setVisibility(View.GONE);
            mCardScratch.refresh();

            mRvCards.setVisibility(View.GONE);

        } else {
            // Any other type reloads the limits and shows the grid and scratch view in place of
            // the start panel.
            getScrapeCardLimitData();
            mRvCards.setVisibility(View.VISIBLE);
            mCardScratch.setVisibility(View.VISIBLE);
            mLlScrapecard.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rb_scrape_card, R.id.iv_gifts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_scrape_card:

                // A new dialog is inflated on each click. Its texts read mScrapeCardLimitData,
                // which is assigned only in the limit request's onSuccess; a tap before that does
                // nothing.
                if (mScrapeCardLimitData == null) {
                    break;
                }
                View inflate = LayoutInflater.from(this).inflate(R.layout.view_scrape_card, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(inflate);

                mDialog = builder.create();
                // Clears the window background so that only the inflated layout draws.
                mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView tvCoinsNum = inflate.findViewById(R.id.tv_coins_num);
                tvCoinsNum.setText(mScrapeCardLimitData.getEachJoinCost() + "金币");
                TextView tvPay = inflate.findViewById(R.id.tv_pay);
                LinearLayout llPalyVideo = inflate.findViewById(R.id.ll_paly_video);
                TextView tvCoinsNum1 = inflate.findViewById(R.id.tv_coins_num1);
                tvCoinsNum1.setText("抵消" + mScrapeCardLimitData.getEachJoinCost() + "金币");
                ImageView ivDismiss = inflate.findViewById(R.id.iv_dismiss);
                tvPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        type = "1";
                        // If the balance is below the cost, only a toast is shown. Otherwise a
                        // card is requested with type "1" and an empty transId. The dialog closes
                        // in both cases.
                        if (mScrapeCardLimitData.getCoin() < mScrapeCardLimitData.getEachJoinCost()) {
                            ToastUtils.showLong("金币不够，快去看视频吧！");
                        } else {
                            getScrapeCardRes("");
                        }
                        mDialog.dismiss();
                    }
                });
                // Type "2" is set before the ad starts, so the request made from onLook carries
                // it. With no joins left, only a toast appears.
                llPalyVideo.setOnClickListener(v -> {
                    type = "2";
                    mDialog.dismiss();
                    if (mScrapeCardLimitData.getCanJoinCount() > 0) {
                        mRewardVideoDialog.Loadedshowing();
                    } else {
                        ToastUtils.showLong("刮奖次数没有了，请明天再来吧");
                    }
                });

                ivDismiss.setOnClickListener(v -> mDialog.dismiss());

                mDialog.show();
                break;
            case R.id.iv_gifts://跳转礼品详情
                toActivity(ScrapeCardDetailsActivity.class);
                break;
        }
    }


    private void getScrapeCardRes(String transId) {
        // The body holds type and transId, and the same map is also passed to getRequest.
        Map<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("transId", transId);
        NetWorkManager.getRequest(map).getScrapeCardRes(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<ScrapeCardData>(this) {
                    @Override
                    protected void onSuccess(ScrapeCardData data) {
                        mPrizeName = data.getPrizeName();

                        // Swaps the start panel for the grid and scratch overlay, then reloads the
                        // limits so that balance and join count match the new state.
                        mLlScrapecard.setVisibility(View.GONE);
                        mRvCards.setVisibility(View.VISIBLE);

                        mCardScratch.setVisibility(View.VISIBLE);
                        initDataAdapter(data.getSixBoxStatus());
                        getScrapeCardLimitData();
                    }

                    @Override
                    protected void onRefresh() {
                        // Sends the same transId again, but reads the type field as it is at retry
                        // time.
                        getScrapeCardRes(transId);
                    }
                });
    }

    private void initDataAdapter(List<Integer> list) {
        mScrapeCardAdapter = new ScrapeCardAdapter(this, R.layout.item_scrape_card);
        // Uses three columns, so a six-entry status list fills two rows.
        mRvCards.setLayoutManager(new GridLayoutManager(this, 3));
        mRvCards.setAdapter(mScrapeCardAdapter);
        mScrapeCardAdapter.setList(list);
    }

    //时间穿格式化
    public String formatTime(long ms) {

        // Splits milliseconds into whole minutes and seconds and zero-pads each below 10: 65,000
        // ms gives 65 s, then 1 min 5 s, then "01:05". Minutes are not capped at 59, so 3,600,000
        // ms gives "60:00".
        int second = (int) (ms / 1000);

        int minutes = second / 60;
        second = second % 60;
        if (minutes < 10) {
            if (second < 10) {
                return "0" + minutes + ":" + "0" + second;
            }
            return "0" + minutes + ":" + second;
        } else {
            if (second < 10) {
                return minutes + ":" + "0" + second;
            }
            return minutes + ":" + second;
        }

    }
}
