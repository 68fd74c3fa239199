/*
 * Runs a cash tab screen that shows the user's coin progress, two grids of operation entries, a
 * daily video-watch counter, a top-of-hour reward and a quick-withdrawal red-bag flow. Data comes
 * from ThirdCashViewModel through the observers in initLiveData: the new-registration bag is
 * requested once, and balance and withdrawal limits are reloaded on resume and whenever the
 * fragment is shown again. One RewardVideoDialog serves all three reward paths, and the flags
 * isEverySeeReward and isWholePoint, set just before it is shown, decide which ViewModel call a
 * finished watch triggers. The observers use the adapters and dialogs that initView builds.
 */
package com.zendaren.rights.cash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendaren.rights.R;
import com.zendaren.rights.databinding.FragmentThirdCashBinding;
import com.zendaren.rights.home.adapter.CashOperationAdapter;
import com.zendaren.rights.mine.adapter.OperationAdapter;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.bean.QuickWithdrawLimitData;
import com.bridario.lib_common.java.dialog.ConvertDialog;
import com.bridario.lib_common.java.dialog.ConvertDialogFragment;
import com.bridario.lib_common.java.dialog.ConvertLeaveDialog;
import com.bridario.lib_common.java.dialog.ConvertObtainDialog;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.java.util.ViewClickUtil;
import com.bridario.lib_common.java.view.FloatBallView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ThirdCashFragment extends Hilt_ThirdCashFragment {

    /**
     * Mirrors the "convert" preference; it is read once in initView, and when true the intro
     * ConvertDialog is not shown.
     */
    private boolean isConvertSeen = false;
    /**
     * Stays true until newRegBean arrives, then holds whether the granted amount is positive; the
     * intro dialog opens mNewRegDialog only while it is true.
     */
    private boolean isShowReg = true;
    /**
     * Local copy behind the top grid, capped at four entries; its click listener indexes this list
     * by adapter position, so it must hold the same items the adapter shows.
     */
    private final List<BannerBean> mCashTopBean = new ArrayList<>();
    /**
     * Full copy of the middle list, indexed by adapter position in its click listener.
     */
    private final List<BannerBean> mCashMiddleBean = new ArrayList<>();

    private ConvertDialog.Builder mConvertDialog;
    private ConvertDialogFragment mNewRegDialog;
    private ConvertObtainDialog.Builder mConvertObtainDialog;
    private ConvertLeaveDialog.Builder mConvertLeaveDialog;
    private RewardVideoDialog.Builder mRewardVideoDialog;

    private CashOperationAdapter cashOperationAdapter;
    private OperationAdapter operationAdapter;

    public static ThirdCashFragment newInstance() {
        return new ThirdCashFragment();
    }

    @Override
    public ThirdCashViewModel initViewModel() {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the same instance is
        // returned for as long as the fragment's ViewModel store lives.
        return new ViewModelProvider(this).get(ThirdCashViewModel.class);
    }

    @Override
    public void initRequest() {
        // Only the new-registration bag is requested here; the other data is refreshed in onResume
        // and onHiddenChanged.
        mViewModel.getRedBagForNewReg();
    }

    @Override
    public void initView() {
        mBindView.setVm(mViewModel);
        FloatBallView floatBallView = new FloatBallView(requireActivity(), "taskTab");
        mBindView.rlCash.addView(floatBallView);

        // Restores the persisted daily watch count (default 0) before the counter label and bar
        // are drawn.
        everySeeRewardNumber = SPStaticUtils.getInt("everyDayReward", 0);
        addEveryDayRewardNumber();

        isConvertSeen = SPStaticUtils.getBoolean("convert", false);
        mConvertDialog = new ConvertDialog.Builder(requireActivity(), 1)
                .setListener(new ConvertDialog.Builder.OnListener() {
                    @Override
                    public void onLook() {
                        mConvertDialog.dismiss();
                        // mNewRegDialog exists only after newRegBean delivered a positive
                        // amount, so the intro button may be pressed before that dialog is built.
                        if (isShowReg && mNewRegDialog != null) {
                            mNewRegDialog.show(requireActivity().getFragmentManager(), "");
                        }
                        SPStaticUtils.put("convert", true);
                    }
                });

        mConvertObtainDialog = new ConvertObtainDialog.Builder(requireActivity());
        mConvertLeaveDialog = new ConvertLeaveDialog.Builder(requireActivity());
        mConvertObtainDialog.setListener(new ConvertObtainDialog.Builder.OnListener() {
            @Override
            public void onLook(int clickPosition) {
                // clickPosition is treated as one-based, so clicking position 1 reads detail index
                // 0 in setRedView.
                setRedView(clickPosition - 1);
            }
        });
        // Fires only after limit data has loaded and its openNum is 0; the leave dialog's button
        // then reopens the obtain dialog.
        mConvertObtainDialog.addOnDismissListener(dialog -> {
            if (mQuickWithdrawLimitData != null && mQuickWithdrawLimitData.getOpenNum() == 0) mConvertLeaveDialog.show();
        });
        mConvertLeaveDialog.setListener(new ConvertLeaveDialog.Builder.OnListener() {
            @Override
            public void onLook() {
                mConvertLeaveDialog.dismiss();
                mConvertObtainDialog.show();
            }
        });
        // Shown until its button stores "convert" as true, so a user who never presses it sees it
        // on every initView.
        if (!isConvertSeen) mConvertDialog.show();
        // One-shot flag: it is cleared as soon as the obtain dialog opens, so the dialog pops once
        // each time the flag is set to true.
        if (SPStaticUtils.getBoolean("convert_red", false)) {
            mConvertObtainDialog.show();
            SPStaticUtils.put("convert_red", false);
        }

        rewardAdCode = UserInfoManager.getKeyGromoreRewardAdCode();
        mRewardVideoDialog = new RewardVideoDialog.Builder(getActivity(), UserInfoManager.getKeyGromoreRewardAdCode())
                .setListener(new RewardVideoDialog.Builder.OnListener() {
                    @Override
                    public void onLook(BaseDialog dialog, String transId) {
                        //激励视频看完后发放奖励
                        if (isEverySeeReward) {
                            everySeeRewardNumber++;
                            SPStaticUtils.put("everyDayReward", everySeeRewardNumber);
                            isEverySeeReward = false;
                            addEveryDayRewardNumber();
                            mViewModel.rewardCoinAfterWatch(requireActivity(), transId);
                        } else {
                            if (isWholePoint) {
                                isWholePoint = false;
                                mViewModel.rewardCoinAfterWatch(requireActivity(), transId);
                            } else {
                                mViewModel.getQuickWithdrawResAfterWatch(transId);
                            }
                        }
                    }
                });
        // Runs last, after the dialogs that the click listeners open have been built.
        initRecyclerView();
        initListener();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_third_cash;
    }

    @Override
    public void initLiveData() {
        // The balance string is parsed as an int to fill the progress bar; the bound layout also
        // receives cashProgressAmount through setVm.
        mViewModel.cashAmount.observe(this, amount -> mBindView.cashProgressBar.setProgress(Integer.parseInt(amount)));
        mViewModel.cashTopBean.observe(this, list -> {
            mCashTopBean.clear();
            // Keeps only the first four banners, e.g. six entries give a grid of four.
            if (list.size() > 4) {
                for (int i = 0; i < 4; i++) {
                    mCashTopBean.add(list.get(i));
                }
            } else {
                mCashTopBean.addAll(list);
            }
            cashOperationAdapter.setList(mCashTopBean);
        });
        mViewModel.cashMiddleBean.observe(this, list -> {
            mCashMiddleBean.clear();
            mCashMiddleBean.addAll(list);
            operationAdapter.setList(list);
        });
        mViewModel.newRegBean.observe(this, bean -> {
            // A zero amount leaves mNewRegDialog as it was, null unless an earlier emission built
            // it.
            isShowReg = bean.getGetAmount() > 0;
            if (bean.getGetAmount() == 0) return;
            mNewRegDialog = new ConvertDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", "恭喜获得新人专属现金");
            bundle.putString("coins", "" + bean.getGetAmountDesc());
            bundle.putString("content", "去提现");
            mNewRegDialog.setArguments(bundle);
        });
        mViewModel.quickWithdrawLimitData.observe(this, bean -> {
            // Reset before counting so repeated emissions don't add up; detail statuses [0, 2, 1,
            // 0] give 2, shown as "(2/4)".
            everyQuickNum = 0;
            mQuickWithdrawLimitData = bean;
            for (int i = 0; i < bean.getDetail().size(); i++) {
                if (bean.getDetail().get(i).getStatus() != 0) {
                    everyQuickNum++;
                }
            }
            addEveryQuickNumber();
            // The obtain dialog draws its slots from the same detail list that setRedView later
            // indexes.
            mConvertObtainDialog.setRedView(bean.getDetail());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label shows the next full hour, so it is refreshed together with the data.
        mViewModel.getUserInfo();
        mViewModel.getQuickWithdrawLimitData();
        mViewModel.getOpSiteData("moneyTabTop");
        mViewModel.getOpSiteData("moneyTabMiddle");
        setWholeTime();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A show/hide switch does not call onResume, so becoming visible repeats the refresh,
        // apart from the banner lists.
        if (!hidden) {
            mViewModel.getUserInfo();
            mViewModel.getQuickWithdrawLimitData();
            setWholeTime();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cashOperationAdapter.closeAnimate();
    }

    //广告
    private String rewardAdCode;
    //点击每日观看次数
    private boolean isEverySeeReward;
    /**
     * The click handler refuses a watch once the count is above 9, so that path stops it at 10.
     */
    private int everySeeRewardNumber = 0;//0-10
    //点击整点奖励
    private boolean isWholePoint;
    //单日快速提现次数
    private int everyQuickNum = 0;//0-4
    /**
     * Null until the first limit data arrives; the obtain dialog's dismiss listener checks for
     * that.
     */
    private QuickWithdrawLimitData mQuickWithdrawLimitData;

    /**
     * Public so the host can open the obtain dialog; the null check covers a call made before
     * initView has built it.
     */
    public void setShowObtain() {
        if (mConvertObtainDialog != null) mConvertObtainDialog.show();
    }

    private void initRecyclerView() {
        // Two-column grid for the top entries, four columns for the middle ones.
        mBindView.rlCashTop.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        cashOperationAdapter = new CashOperationAdapter(R.layout.item_cash_operation_top);
        mBindView.rlCashTop.setAdapter(cashOperationAdapter);
        cashOperationAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtil.startAppActivity(requireActivity(), mCashTopBean.get(position).getOpenType(), mCashTopBean.get(position).getLinkUrl(), mCashTopBean.get(position).getTitle());
        });
        mBindView.rlCashMiddle.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        operationAdapter = new OperationAdapter(R.layout.item_mine_operation);
        mBindView.rlCashMiddle.setAdapter(operationAdapter);
        operationAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtil.startAppActivity(requireActivity(), mCashMiddleBean.get(position).getOpenType(), mCashMiddleBean.get(position).getLinkUrl(), mCashMiddleBean.get(position).getTitle());
        });
    }

    private void initListener() {
        mBindView.csEveryDayCount.setOnClickListener(v -> {
            // singleClick drops rapid repeat taps, so one tap cannot start the video twice.
            if (!ViewClickUtil.singleClick()) return;
            // With a count of 9 the watch is allowed and its completion raises it to 10; at 10 the
            // toast is shown instead.
            if (everySeeRewardNumber > 9) {
                ToastUtils.showLong("每日观看次数已使用完毕，请明天再来观看");
            } else {
                // Both flags are set explicitly so that a leftover top-of-hour flag cannot claim
                // this watch.
                isEverySeeReward = true;
                isWholePoint = false;
                mRewardVideoDialog.Loadedshowing();
            }
        });
        mBindView.csFourRed.setOnClickListener(v -> {
            if (!ViewClickUtil.singleClick()) return;
            setShowObtain();
        });
        mBindView.csWholeTime.setOnClickListener(v -> {
            if (!ViewClickUtil.singleClick()) return;
            // Only the first five minutes of each hour qualify, e.g. 14:03 is accepted and 14:05
            // is refused.
            if (Calendar.getInstance().get(Calendar.MINUTE) >= 5) {
                ToastUtils.showLong("已经超出此次整点时间，请下一整点再来");
            } else {
                isEverySeeReward = false;
                isWholePoint = true;
                mRewardVideoDialog.Loadedshowing();
            }
        });
    }

    private void addEveryDayRewardNumber() {
        // Label reads "(n/10)" and the bar is set to the raw count n.
        mBindView.tvEveryRewardCounts.setText("(" + everySeeRewardNumber + "/" + 10 + ")");
        mBindView.everyProgressBar.setProgress(everySeeRewardNumber);
    }

    private void addEveryQuickNumber() {
        // Label reads "(n/4)" with the bar set to the raw count of slots whose status is not 0.
        mBindView.tvQuickWithdrawalCounts.setText("(" + everyQuickNum + "/" + 4 + ")");
        mBindView.quickWithdrawalProgressBar.setProgress(everyQuickNum);
    }

    private void setRedView(int position) {
        // Status 0 starts a video with both flags cleared, so completion calls
        // getQuickWithdrawResAfterWatch; status 2 closes the dialog and opens the withdrawal page
        // for the redBagAmount type; other statuses do nothing.
        if (mQuickWithdrawLimitData.getDetail().get(position).getStatus() == 0) {
            // A flag left by a video that was started and not watched must not take this watch.
            isEverySeeReward = false;
            isWholePoint = false;
            mRewardVideoDialog.Loadedshowing();
        } else if (mQuickWithdrawLimitData.getDetail().get(position).getStatus() == 2) {
            mConvertObtainDialog.dismiss();
            ActivityUtil.toMyWithdrawalActivity(PageConfig.RIGHT_MY_WITHDRAW + "?withdrawaltype=redBagAmount");
        }
    }

    private void setWholeTime() {
        Calendar calendar = Calendar.getInstance();
        L.i("wwb_time", "小时" + calendar.get(Calendar.HOUR_OF_DAY) + "分钟" + calendar.get(Calendar.MINUTE));
        // Shows the hour after the current one, e.g. 14:37 displays 15.
        int hour = calendar.get(Calendar.HOUR_OF_DAY) + 1;
        mBindView.tvWholeTime.setText(hour + "");
    }
}
