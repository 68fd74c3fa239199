/*
 * Holds the cash tab's state as read-only LiveData fields over private MutableLiveData and fills
 * them from CommonRepository calls. Each request subscribes a BaseObserver and acts only in
 * onSuccess, so a failed call leaves the previous value in place. The two post-watch calls chain
 * into refreshes: rewardCoinAfterWatch shows a reward dialog and reloads user info, and
 * getQuickWithdrawResAfterWatch reloads the withdrawal limits, and the fragment's observers then
 * redraw. viewClick gives the bound layout one click handler for navigation.
 */
package com.zendaren.rights.cash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.zendaren.rights.R;
import com.zendaren.rights.repository.CommonRepository;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.bean.NewRegBean;
import com.bridario.lib_common.java.bean.QuickWithdrawLimitData;
import com.bridario.lib_common.java.dialogFragment.SignAndBannerAdDialogFragment;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.ViewClickUtil;

import java.util.List;

public class ThirdCashViewModel extends ViewModel {

    /**
     * Supplied by ThirdCashViewModel_AssistedFactory, which builds this ViewModel.
     */
    private final CommonRepository repository;

    public ThirdCashViewModel(CommonRepository repository) {
        super();
        this.repository = repository;
    }

    //当前用户金额
    private final MutableLiveData<String> _cashAmount = new MutableLiveData<>();
    /**
     * Observers get the read-only LiveData type; only this class writes through the private
     * MutableLiveData.
     */
    public LiveData<String> cashAmount = _cashAmount;
    /**
     * Derived label, e.g. a balance of "3500" becomes "3500/10000"; Transformations.map recomputes
     * it only while it has active observers.
     */
    public LiveData<String> cashProgressAmount = Transformations.map(_cashAmount, input -> {
        return input + "/" + 10000;
    });

    private final MutableLiveData<List<BannerBean>> _cashTopBean = new MutableLiveData<>();
    public LiveData<List<BannerBean>> cashTopBean = _cashTopBean;
    private final MutableLiveData<List<BannerBean>> _cashMiddleBean = new MutableLiveData<>();
    public LiveData<List<BannerBean>> cashMiddleBean = _cashMiddleBean;

    private final MutableLiveData<NewRegBean> _newRegBean = new MutableLiveData<>();
    public LiveData<NewRegBean> newRegBean = _newRegBean;

    private final MutableLiveData<QuickWithdrawLimitData> _quickWithdrawLimitData = new MutableLiveData<>();
    public LiveData<QuickWithdrawLimitData> quickWithdrawLimitData = _quickWithdrawLimitData;

    @SuppressLint("CheckResult")
    public void getUserInfo() {
        repository.getUserInfo().subscribe(new BaseObserver<BaseInfoBean>() {
            @Override
            protected void onSuccess(BaseInfoBean bean) {
                _cashAmount.setValue(bean.getCoin());
            }
        });
    }

    @SuppressLint("CheckResult")
    public void getOpSiteData(String scene) {
        repository.getOpSiteData(scene).subscribe(new BaseObserver<List<BannerBean>>() {
            @Override
            protected void onSuccess(List<BannerBean> data) {
                // Every scene other than "moneyTabTop" goes to the middle list, so a new scene
                // would land there too.
                if (scene.equals("moneyTabTop")) {
                    _cashTopBean.setValue(data);
                } else {
                    _cashMiddleBean.setValue(data);
                }

            }
        });
    }

    public void getRedBagForNewReg() {
        repository.getRedBagForNewReg().subscribe(new BaseObserver<NewRegBean>() {
            @Override
            protected void onSuccess(NewRegBean bean) {
                // Passed on unfiltered; the fragment decides from the amount whether to build its
                // dialog.
                _newRegBean.setValue(bean);
            }
        });
    }

    public void getQuickWithdrawLimitData() {
        repository.getQuickWithdrawLimitData().subscribe(new BaseObserver<QuickWithdrawLimitData>() {
            @Override
            protected void onSuccess(QuickWithdrawLimitData bean) {
                _quickWithdrawLimitData.setValue(bean);
            }
        });
    }

    /**
     * The activity is needed only for its fragment manager when the reward dialog is shown.
     */
    public void rewardCoinAfterWatch(Activity activity, String transId) {
        repository.rewardCoinAfterWatch(transId)
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        SignAndBannerAdDialogFragment fragment = new SignAndBannerAdDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "金币领取成功");
                        // Reads "rewardCoin" as a string, e.g. 50 becomes "+50" followed by the
                        // coin suffix.
                        bundle.putString("coins", "+" + response.get("rewardCoin").getAsString() + "金币");
                        bundle.putString("content", "确定");
                        bundle.putInt("goSignType", 2);
                        fragment.setArguments(bundle);
                        fragment.show(activity.getFragmentManager(), "");
                        // Reloads the balance so the fragment's progress bar reflects the new
                        // coins.
                        getUserInfo();
                    }
                });
    }

    public void getQuickWithdrawResAfterWatch(String transId){
        repository.getQuickWithdrawResAfterWatch(transId)
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        // Reloading the limits makes the fragment recount used slots and update
                        // the obtain dialog.
                        getQuickWithdrawLimitData();
                    }
                });
    }

    /**
     * Bound in the layout through the vm variable; singleClick drops repeat taps, and ids other
     * than the two below are ignored.
     */
    public View.OnClickListener viewClick = view -> {
        if (!ViewClickUtil.singleClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.iv_withdrawal_coins) {
            //跳转金币明细界面
            ActivityUtil.toMyCoinsDetailsActivity();
        } else if (id == R.id.cs_luck_wheel) {
            //幸运大转盘
            ActivityUtil.toLuckyWheelActivity();
        }
    };
}
