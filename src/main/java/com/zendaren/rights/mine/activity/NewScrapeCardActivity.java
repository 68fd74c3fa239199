/*
 * Runs a scratch-card screen. A view model loads the card data, and the screen shows a prize grid
 * and a scratch layer; scratching the layer fully pops a prize dialog. initView registers for
 * EventBus events, starts a countdown to the end of the hour, and wires the grid, the scratch
 * listener and two dialogs. initLiveData pushes view model results into the views and fields.
 * EraseViewEvent messages switch the screen between locked, prize, reloading and reset states by
 * type code. Going back asks through an exit dialog while canJoinCount is above zero, and that
 * dialog can start a reward video whose result goes back to the view model.
 */
package com.zendaren.rights.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zendaren.rights.R;
import com.zendaren.rights.databinding.ActivityNewScrapeCardBinding;
import com.zendaren.rights.mine.adapter.ScrapeCardAdapter;
import com.zendaren.rights.mine.dialog.ExitScapeCardDialog;
import com.zendaren.rights.mine.vm.ScrapeCardViewModel;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.lib_common.java.dialogFragment.SignAndBannerAdDialogFragment;
import com.bridario.lib_common.java.event.EraseViewEvent;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.lib_common.java.view.MyScratchAwardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint //Hilt框架的注解
@Route(path = "/third/NewScrapeCardActivity")
public class NewScrapeCardActivity extends Hilt_NewScrapeCardActivity {
    private ScrapeCardAdapter mScrapeCardAdapter;
    private final List<Integer> sixBoxStatus = new ArrayList<>();
    /**
     * Arrives from the view model as a string and is parsed here; while it is above zero, leaving
     * the screen shows the exit dialog instead of finishing.
     */
    private int canJoinCount;
    /**
     * Latest prize name from scrapeCardData, shown with a leading plus in both prize dialogs; it
     * stays null until the first data arrives.
     */
    private String mPrizeName;
    /**
     * Created at most once by initTime, and cancelled and cleared in onDestroy.
     */
    private CountDownTimer timer;
    private ExitScapeCardDialog.Builder mExitScapeCard;
    private RewardVideoDialog.Builder mRewardVideoDialog;

    @Override
    public ScrapeCardViewModel initViewModel() {
        return new ViewModelProvider(this).get(ScrapeCardViewModel.class);
    }

    @Override
    public void initRequest() {
        mViewModel.getScrapeData();
    }

    @Override
    public void initView() {
        // This registration is matched by unregister in onDestroy; without it the EraseViewEvent
        // handler would never be called.
        EventBus.getDefault().register(this);
        mBindView.setVm(mViewModel);
        setBaseTitle("幸运刮刮卡");
        initTime();
        mScrapeCardAdapter = new ScrapeCardAdapter(this, R.layout.item_scrape_card);
        mBindView.rvCards.setLayoutManager(new GridLayoutManager(this, 3));
        mBindView.rvCards.setAdapter(mScrapeCardAdapter);
        initCardScratch();
        // The transaction id passed to onLook is handed to the view model so it can tell which
        // reward finished.
        mRewardVideoDialog = new RewardVideoDialog.Builder(this, UserInfoManager.getKeyGromoreRewardAdCode()).setListener(new RewardVideoDialog.Builder.OnListener() {
            @Override
            public void onLook(BaseDialog dialog, String transId) {
                mViewModel.afterReward(transId);
            }
        });
        // Confirming the exit dialog does not leave the screen; it shows the same reward video
        // dialog that the view model can also request through showReward.
        mExitScapeCard = new ExitScapeCardDialog.Builder(this).setListener(new ExitScapeCardDialog.Builder.OnListener() {
            @Override
            public void onLook(BaseDialog dialog) {
                mRewardVideoDialog.Loadedshowing();
            }
        });

    }

    @Override
    public void initBack() {
        // The title bar's back button goes through the same canJoinCount check as the hardware
        // back key.
        mBaseBinding.commonTitle.btnBack.setOnClickListener(view -> backActivity());
    }

    private void initCardScratch() {
        mBindView.cardScratch.setStrokeWidth(80);
        mBindView.cardScratch.setShowAllPictureListener(new MyScratchAwardView.ShowAllPictureListener() {
            @Override
            public void showView(boolean isShowAwardView) {
                // Only a full reveal acts: a type 1 prize dialog offers another scratch, the grid
                // is set to state 0, and the scratch layer is set to state 2 and refreshed.
                if (isShowAwardView) {
                    SignAndBannerAdDialogFragment prizeDialog = new SignAndBannerAdDialogFragment();
                    Bundle data = new Bundle();
                    data.putString("title", "刮卡成功");
                    data.putString("coins", "+" + mPrizeName);
                    data.putString("content", "看视频再刮一次");
                    data.putInt("type",1);
                    prizeDialog.setArguments(data);
                    prizeDialog.show(getFragmentManager(), "");
                    setViewIsVisible(mBindView.rvCards,0);
                    setViewIsVisible(mBindView.cardScratch,2);
                    mBindView.cardScratch.refresh();
                }
            }
        });
    }

    private void initTime() {
        // Only the hour and the minute are read, as two-digit strings that Integer.valueOf parses;
        // seconds are dropped, so at 14:25:40 the timer still starts from 35 full minutes.
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
        SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
        Calendar calendar = Calendar.getInstance();
        String hour = hourFormat.format(calendar.getTime());
        String minute = minuteFormat.format(calendar.getTime());
        // The null check stops a second initTime call from starting a parallel timer.
        if (timer == null) {
            // Counts down to the end of the current hour. At 14:25 it runs (60-25)*60*1000 =
            // 2,100,000 ms, and the first tick reads "距离本轮结束还剩:9:35:00", the time left in the
            // day. The hour part is read once, so it does not change while the timer runs.
            timer = new CountDownTimer((60 - Integer.valueOf(minute)) * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBindView.tvTime.setText("距离本轮结束还剩:" + (23 - Integer.valueOf(hour)) + ":" + formatTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // On finish the label is replaced with 00:00, and no timer is started for the
                    // next hour.
                    mBindView.tvTime.setText("00:00");
                    timer.cancel();
                }
            }.start();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_new_scrape_card;
    }

    @Override
    public void initLiveData() {
        mViewModel.showDialog.observe(this, isShow -> {
            if (isShow) {
                showDialog();
            } else {
                dismissDialog();
            }
        });
        mViewModel.scrapeCardData.observe(this, data -> {
            // New data stores the prize name and resets the layout, with the card container at
            // state 2 and the grid and scratch layer at state 0, then fills the grid. Null data
            // only shows a toast saying the reward video was not fully watched.
            if (data != null) {
                mPrizeName = data.getPrizeName();
                setViewIsVisible(mBindView.llScrapecard,2);
                setViewIsVisible(mBindView.rvCards,0);
                setViewIsVisible(mBindView.cardScratch,0);
                mScrapeCardAdapter.setList(data.getSixBoxStatus());
            } else {
                ToastUtils.showLong("未完成观看激励视频");
            }
        });
        mViewModel.showReward.observe(this, show -> {
            if (show) {
                mRewardVideoDialog.Loadedshowing();
            }
        });
        mViewModel.canJoinCount.observe(this, count -> {
            // Integer.parseInt throws on a null or non-numeric count, so the view model has to
            // post a plain decimal string.
            canJoinCount = Integer.parseInt(count);
        });
        mViewModel.scrapeCardLimitData.observe(this, limitData -> {
            ImageloaderUtil.load(mBindView.ivBigPrize, limitData.getBigPrizeCoverPic());
        });
    }

    /**
     * Type codes are compared as strings. Type 1 makes the scroll view consume every touch so it
     * cannot scroll. Type 2 shows a prize dialog with no type extra. Type 3 reloads data, restores
     * normal touch handling and resets the card. Any other type reloads data and shows the grid
     * and scratch layer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EraseViewEvent(EraseViewEvent event) {
        // getType() is dereferenced directly, so an event with a null type throws here on the main
        // thread.
        if (event.getType().equals("1")) {
            mBindView.scView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }else if(event.getType().equals("2")){
            SignAndBannerAdDialogFragment prizeDialog = new SignAndBannerAdDialogFragment();
            Bundle data = new Bundle();
            data.putString("title", "刮卡成功");
            data.putString("coins", "+" + mPrizeName);
            data.putString("content", "看视频再赚金币");
            prizeDialog.setArguments(data);
            prizeDialog.show(getFragmentManager(), "");
        } else if (event.getType().equals("3")) {
            // The reload is requested before the views are reset, and the scrapeCardData observer
            // applies its own visibility states later, when the data arrives.
            mViewModel.getScrapeData();
            mBindView.scView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            setViewIsVisible(mBindView.llScrapecard,0);
            setViewIsVisible(mBindView.cardScratch,2);
            mBindView.cardScratch.refresh();
            setViewIsVisible(mBindView.rvCards,2);
        } else {
            mViewModel.getScrapeData();
            setViewIsVisible(mBindView.rvCards,0);
            setViewIsVisible(mBindView.cardScratch,0);
            setViewIsVisible(mBindView.llScrapecard,2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls that would write to the binding of a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Formats only minutes and seconds, each padded to two digits, and minutes are not wrapped at
     * 60. For example, 545,000 ms is 545 s, which gives 09:05.
     */
    private String formatTime(long millisUntilFinished) {
        int minutes = (int) (millisUntilFinished / 1000 / 60);
        int seconds = (int) ((millisUntilFinished / 1000) % 60);
        if (minutes < 10) {
            if (seconds < 10) {
                return "0" + minutes + ":0" + seconds;
            } else {
                return "0" + minutes + ":" + seconds;
            }
        } else {
            if (seconds < 10) {
                return minutes + ":0" + seconds;
            } else {
                return minutes + ":" + seconds;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the system default never finishes the activity
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void backActivity() {
        // A count of zero, or one not yet delivered, falls through to finish, because the field
        // starts at 0.
        if (canJoinCount > 0) {
            mExitScapeCard.show();
        } else {
            finish();
        }
    }
}
