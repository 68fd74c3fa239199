/*
 * Drives the scrape-card screen. getScrapeData loads the limit data, which feeds the coin, count,
 * prize and reward-step labels through mapped LiveData and also stores the rule text. Tapping the
 * scrape button opens a dialog: paying with coins calls afterReward at once, while choosing video
 * sets showReward so the screen can play one and later call afterReward with a transaction id.
 * afterReward posts the scrape result and then reloads the limit data in one chain, and the type
 * field set by the dialog buttons tells the server how the card was paid for.
 */
package com.zendaren.rights.mine.vm;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.zendaren.rights.R;
import com.zendaren.rights.home.activity.SeckillRuleActivity;
import com.zendaren.rights.mine.activity.ScrapeCardDetailsActivity;
import com.zendaren.rights.mine.repository.ScrapeCardRepository;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.ScrapeCardData;
import com.bridario.lib_common.java.bean.ScrapeCardLimitData;
import com.bridario.lib_common.java.http.observer.BaseMergeObserver;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;

import java.util.Map;

/**
 * 刮刮卡
 */
public class ScrapeCardViewModel extends ViewModel {
    // 活动规则
    private String mRule = "";
    /**
     * Payment mode sent as the request type: "1" for coins and "2" for video; the last dialog
     * button pressed decides it.
     */
    private String type = "1";
    /**
     * Last transaction id passed to afterReward; the coin path reuses it, so before any video it
     * is null.
     */
    private String mTransId;

    /**
     * Set in the constructor, which runs after all field initializers, so _showReward, declared
     * further down, already exists by then.
     */
    public LiveData<Boolean> showReward;

    private final ScrapeCardRepository repository;

    public ScrapeCardViewModel(ScrapeCardRepository repository) {
        this.repository = repository;
        showReward = _showReward;
    }

    /**
     * Starts true and is set false by either outcome of getScrapeData.
     */
    private final MutableLiveData<Boolean> _showDialog = new MutableLiveData<>(true);
    public LiveData<Boolean> showDialog = _showDialog;

    private final MutableLiveData<ScrapeCardLimitData> _scrapeCardLimitData = new MutableLiveData<>();
    public LiveData<ScrapeCardLimitData> scrapeCardLimitData = _scrapeCardLimitData;
    /**
     * Each mapped label recomputes whenever limit data is posted; totalCoins maps the private
     * source and the rest map the public alias, which is the same object.
     */
    public LiveData<String> totalCoins = Transformations.map(_scrapeCardLimitData, scrapeCardLimitData -> scrapeCardLimitData.getCoin()+"");
    public LiveData<String> canJoinCount = Transformations.map(scrapeCardLimitData, scrapeCardLimitData -> scrapeCardLimitData.getCanJoinCount()+"");
    public LiveData<String> bigPrizeName = Transformations.map(scrapeCardLimitData, ScrapeCardLimitData::getBigPrizeName);

    /**
     * The five reward labels read the coin list in reverse: with [10, 20, 30, 40, 50], tvCoins1
     * shows "+50" and tvCoins5 shows "+10"; fewer than five entries makes these mappings throw.
     */
    public LiveData<String> tvCoins1 = Transformations.map(scrapeCardLimitData, scrapeCardLimitData -> "+"+scrapeCardLimitData.getCanGetCoinNum().get(4));
    public LiveData<String> tvCoins2 = Transformations.map(scrapeCardLimitData, scrapeCardLimitData -> "+"+scrapeCardLimitData.getCanGetCoinNum().get(3));
    public LiveData<String> tvCoins3 = Transformations.map(scrapeCardLimitData, scrapeCardLimitData -> "+"+scrapeCardLimitData.getCanGetCoinNum().get(2));
    public LiveData<String> tvCoins4 = Transformations.map(scrapeCardLimitData, scrapeCardLimitData -> "+"+scrapeCardLimitData.getCanGetCoinNum().get(1));
    public LiveData<String> tvCoins5 = Transformations.map(scrapeCardLimitData, scrapeCardLimitData -> "+"+scrapeCardLimitData.getCanGetCoinNum().get(0));

    private final MutableLiveData<ScrapeCardData> _scrapeCardData = new MutableLiveData<>();
    public LiveData<ScrapeCardData> scrapeCardData = _scrapeCardData;
    private final MutableLiveData<Boolean> _showReward = new MutableLiveData<>(false);
    /**
     * One click handler shared by the layout; it picks the action by view id and ignores any other
     * id.
     */
    public View.OnClickListener viewClick = view -> {
        int id = view.getId();
        if (id == R.id.rb_scrape_card) {
            showScrapeDialog(view.getContext());
        } else if (id == R.id.iv_gifts) {
            view.getContext().startActivity(new Intent(view.getContext(), ScrapeCardDetailsActivity.class));
        }else if (id == R.id.tv_rule){
            goToSkillRule(view.getContext());
        }
    };

    /**
     * Passes the rule text saved by the last successful getScrapeData, or an empty string before
     * that.
     */
    private void goToSkillRule(Context context) {
        Intent intent = new Intent(context, SeckillRuleActivity.class);
        intent.putExtra("rule_content", mRule);
        intent.putExtra("title", "活动规则");
        context.startActivity(intent);
    }

    /**
     * onRefresh reissues the same request, and both success and failure clear the showDialog flag.
     */
    public void getScrapeData(){
        repository.getScrapeCardLimitData().compose(SchedulerProvider.getInstance().applySchedulers())
        .subscribe(new BaseObserver<ScrapeCardLimitData>() {

            @Override
            protected void onSuccess(ScrapeCardLimitData scrapeCardLimitData) {
                // Besides the screen data, the response also updates the splash-ad flag held by
                // UserInfoManager.
                UserInfoManager.setSplashAdFlag(scrapeCardLimitData.selectedAdPlatform);
                mRule = scrapeCardLimitData.getRules();
                // setValue throws off the main thread, so this callback must run there; the data
                // itself is posted.
                _showDialog.setValue(false);
                _scrapeCardLimitData.postValue(scrapeCardLimitData);
            }

            @Override
            protected void onFailed(int code, String msg) {
                _showDialog.setValue(false);
            }

            @Override
            protected void onRefresh() {
                getScrapeData();
            }
        });
    }

    /**
     * onSuccess posts only values that are ScrapeCardLimitData and ignores anything else, so the
     * coin and count labels refresh after each scrape.
     */
    public void afterReward(String transId){
        Map<String, String> params = new ArrayMap<>();
        // Stored so later coin payments from the dialog reuse this id.
        mTransId = transId;
        params.put("type", type);
        params.put("transId", transId);
        // postValue works from any thread, and this lambda sits upstream of the compose call that
        // applies the schedulers.
        repository.getScrapeCardRes(params).flatMap(scrapeCardDataModel -> {
            _scrapeCardData.postValue(scrapeCardDataModel.getData());
            return repository.getScrapeCardLimitData();
        }).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseMergeObserver<Object>() {

                    @Override
                    protected void onSuccess(Object object) {
                        if (object instanceof ScrapeCardLimitData){
                            _scrapeCardLimitData.postValue((ScrapeCardLimitData) object);
                        }
                    }

                    @Override
                    protected void onRefresh() {
                        // A refresh repeats the whole chain with the same transId and whatever
                        // type is current at that moment.
                        afterReward(transId);
                    }
                });
    }

    /**
     * Does nothing until limit data has loaded, since every button below reads it.
     */
    private void showScrapeDialog(Context context) {
        if (_scrapeCardLimitData.getValue() == null) {
            return;
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_scrape_card, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        // A transparent window background lets only the custom layout's own drawing show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvCoinsNum = inflate.findViewById(R.id.tv_coins_num);
        tvCoinsNum.setText(_scrapeCardLimitData.getValue().getEachJoinCost()+"金币");
        TextView tvPay = inflate.findViewById(R.id.tv_pay);
        LinearLayout llPalyVideo = inflate.findViewById(R.id.ll_paly_video);
        TextView tvCoinsNum1 = inflate.findViewById(R.id.tv_coins_num1);
        tvCoinsNum1.setText("看视频刮卡");
        ImageView ivDismiss = inflate.findViewById(R.id.iv_dismiss);
        // Coin path: with 30 coins and a cost of 50 it only shows a toast; with 60 coins it calls
        // afterReward with the stored transId. The dialog closes either way.
        tvPay.setOnClickListener(view -> {
            type = "1";
            if (_scrapeCardLimitData.getValue().getCoin() < _scrapeCardLimitData.getValue().getEachJoinCost()){
                ToastUtils.showLong("金币不够，快去看视频吧！");
            } else {
                afterReward(mTransId);
            }
            dialog.dismiss();
        });
        // Video path: while plays remain, showReward becomes true for the screen to start a video;
        // at zero it toasts, yet type is still left at "2".
        llPalyVideo.setOnClickListener(view -> {
            type = "2";
            dialog.dismiss();
            if (_scrapeCardLimitData.getValue().getCanJoinCount() > 0){
                _showReward.postValue(true);
            }else {
                ToastUtils.showLong("刮奖次数没有了，请明天再来吧");
            }
        });
        ivDismiss.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
