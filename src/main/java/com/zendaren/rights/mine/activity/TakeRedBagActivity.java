/*
 * Runs the hourly red-envelope screen. getRedBagLimitData loads the limits, and every successful
 * load calls initView, which fills the amount labels and rebuilds a four-column grid of per-hour
 * entries and the four dialogs. Tapping the current hour's cell while its amount is "0" opens
 * RosRedBagDialog, whose action plays a reward video. The video's transId goes to
 * getRedBagAfterWatch, which loads the limits again. The back key and the top-bar button both go
 * through backActivity, which shows the exit dialog while this game's amount is zero or less.
 */
package com.zendaren.rights.mine.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.zendaren.rights.R;
import com.zendaren.rights.R2;
import com.zendaren.rights.mine.adapter.RedBagAdapter;
import com.zendaren.rights.mine.dialog.ExitRedBagDialog;
import com.zendaren.rights.mine.dialog.RedBagRuleDialog;
import com.zendaren.rights.mine.dialog.RosRedBagDialog;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.bean.RedBagData;
import com.bridario.lib_common.java.bean.RedBagLimitData;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.observer.Loading2Observer;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/third/TakeRedBagActivity")
public class TakeRedBagActivity extends BaseActivity {


    @BindView(R2.id.tv_amount_details)
    TextView mTvAmountDetails;
    @BindView(R2.id.tv_rule)
    TextView mTvRule;
    @BindView(R2.id.ll_amount_details)
    LinearLayout mLlAmountDetails;
    @BindView(R2.id.tv_amount)
    TextView mTvAmount;
    @BindView(R2.id.tv_today_total_amount)
    TextView mTvTodayTotalAmount;
    @BindView(R2.id.rv_details)
    RecyclerView mRvDetails;
    @BindView(R2.id.sc_view)
    ScrollView mScView;
    private List<RedBagData> mRedBagDataList;
    private RedBagAdapter mRedBagAdapter;
    private RedBagLimitData mRedBagLimitData;
    /**
     * Taken from the "returnType" intent extra and stays -1 when it is absent. Only the value 1
     * changes how the screen closes.
     */
    private int returnType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_red_bag);
        ButterKnife.bind(this);
        initDefaultData();
    }

    private void initDefaultData() {
        initTopbar("整点抢红包");
        mRedBagDataList = new ArrayList<>();
        returnType = getIntent().getIntExtra("returnType", returnType);
        getRedBagLimitData();
        // top bar back button
        mIbLeft.setOnClickListener(view -> {
            backActivity();
        });
    }

    private void getRedBagLimitData() {
        NetWorkManager.getRequest()
                .getRedBagLimitData()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<RedBagLimitData>(this) {
                    @Override
                    protected void onSuccess(RedBagLimitData data) {
                        UserInfoManager.setSplashAdFlag(data.selectedAdPlatform);
                        mRedBagLimitData = data;
                        // Runs on every successful load, including the reload after a reward, so
                        // the list, adapter and dialogs are all rebuilt from the new data.
                        initView();
                    }

                    @Override
                    protected void onRefresh() {
                        getRedBagLimitData();
                    }
                });
    }

    /**
     * Needs mRedBagLimitData to be set. Only the success handler of getRedBagLimitData calls it.
     */
    public void initView() {
        // The list is reused across reloads, so without clearing it the hour entries would be
        // added a second time.
        mRedBagDataList.clear();
        mTvAmountDetails.setText("" + mRedBagLimitData.getMyTotalGetAmount());
        mTvAmount.setText("" + mRedBagLimitData.getThisGameAmount());
        mTvTodayTotalAmount.setText(mRedBagLimitData.getTodayTotalAmount());
        // Creates one entry per element and stores the element's index as todayTime. The click
        // handler compares that index with getNowHour, so if getNowHour is 14, only the entry at
        // index 14 can open the envelope dialog.
        for (int i = 0; i < mRedBagLimitData.getTodayEveryHourGetAmount().size(); i++) {
            RedBagData data = new RedBagData();
            data.setTodayTime(i);
            // Elements are read as String, so a non-String element throws ClassCastException.
            data.setTodayEveryHourGetAmount(mRedBagLimitData.getTodayEveryHourGetAmount().get(i));
            mRedBagDataList.add(data);
        }
        initRv();
        // When the video completes, the envelope dialog is closed and the transaction id is sent
        // to getRedBagAfterWatch.
        mRewardVideoDialog = new RewardVideoDialog.Builder(getActivity(),  mRedBagLimitData.gromoreRewardAdCode).setListener(new RewardVideoDialog.Builder.OnListener() {
            @Override
            public void onLook(BaseDialog dialog, String transId) {
                mRosRedBagDialog.dismiss();
                getRedBagAfterWatch(transId);

            }


        });
        // The envelope dialog's action starts the reward video and closes itself.
        mRosRedBagDialog = new RosRedBagDialog.Builder(getActivity())
                .setListener(new RosRedBagDialog.Builder.OnListener() {
                    @Override
                    public void onLook(BaseDialog dialog) {
                        mRewardVideoDialog.Loadedshowing();
                        mRosRedBagDialog.dismiss();
                    }
                });
        // The exit dialog's action leads back into the envelope dialog instead of closing the
        // screen.
        mExitRedBagDialog = new ExitRedBagDialog.Builder(getActivity())
                .setListener(new ExitRedBagDialog.Builder.OnListener() {
                    @Override
                    public void onLook(BaseDialog dialog) {
                        mRosRedBagDialog.show();
                        mExitRedBagDialog.dismiss();
                    }
                });
        mRedBagRuleDialog = new RedBagRuleDialog.Builder(getActivity())
                .setListener(new RedBagRuleDialog.Builder.OnListener() {
                    @Override
                    public void onLook(BaseDialog dialog) {
                        mRedBagRuleDialog.dismiss();
                    }
                });
        //弹框内容设置
        mExitRedBagDialog.setContent(mRedBagLimitData.getThisGameAmount() + "元");
        // The contents are set again on every reload, so the exit dialog's amount and the rules
        // text follow the latest data.
        mRedBagRuleDialog.setContent(mRedBagLimitData.getRules());
    }

    private void backActivity() {
        // Leaving while nothing has been won in this game shows the exit dialog instead of
        // closing. Before the limit data has loaded there is no dialog, and the screen closes.
        if (mRedBagLimitData != null && mRedBagLimitData.myThisGameGetAmount <= 0) {
            mExitRedBagDialog.show();
        } else {
            // With returnType 1, leaving opens the RIGHT_HOME page with tab=4 and stores false
            // under "convert_red" before finishing.
            if (returnType==1){
                ActivityUtil.startUrlActivity(getActivity(), PageConfig.RIGHT_HOME+"?tab=4","");
                SPStaticUtils.put("convert_red",false);
            }
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default close does not run and backActivity
        // decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The transId comes from the reward video. A success reloads the limit data so the amounts and
     * the grid update, and onRefresh repeats the call with the same transId.
     */
    private void getRedBagAfterWatch(String transId) {
        Map<String, String> map = new ArrayMap<>();
        map.put("transId", transId);
        NetWorkManager.getRequest()
                .getRedBagAfterWatch(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<JsonObject>(this) {
                    @Override
                    protected void onSuccess(JsonObject response) {
                        getRedBagLimitData();
                    }

                    @Override
                    protected void onRefresh() {
                        getRedBagAfterWatch(transId);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initRv() {

        // A new adapter is created on every reload, built around the shared list and the current
        // hour.
        mRedBagAdapter = new RedBagAdapter(this, mRedBagLimitData.getNowHour(),
                R.layout.item_red_bag, mRedBagDataList);
        mRvDetails.setLayoutManager(new GridLayoutManager(this, 4));
        mRvDetails.setAdapter(mRedBagAdapter);
        // Scrolls so that the current hour's cell is visible. For example, with getNowHour 14 it
        // scrolls to position 14.
        mRvDetails.scrollToPosition(mRedBagLimitData.getNowHour());
        // Only taps on the rl_bg child reach the listener below.
        mRedBagAdapter.addChildClickViewIds(R.id.rl_bg);
        mRedBagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //准点红包点击
            if (mRedBagDataList.get(position).getTodayTime() == mRedBagLimitData.getNowHour()
                    && mRedBagDataList.get(position).getTodayEveryHourGetAmount().equals("0")) {
                mRosRedBagDialog.show();
            }
        });
    }


    /**
     * Builders stay null until the first initView. backActivity shows the exit dialog only once
     * mRedBagLimitData is set, and that field is assigned just before initView creates them.
     */
    ExitRedBagDialog.Builder mExitRedBagDialog;
    RedBagRuleDialog.Builder mRedBagRuleDialog;
    RewardVideoDialog.Builder mRewardVideoDialog;
    RosRedBagDialog.Builder mRosRedBagDialog;

    /**
     * Both branches read data loaded by getRedBagLimitData, and do nothing before it has loaded.
     */
    @OnClick({R2.id.ll_amount_details, R2.id.tv_rule})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_amount_details && mRedBagLimitData != null) {
            Bundle bundle = new Bundle();
            // The total amount is passed as a string extra under "getAmount".
            bundle.putString("getAmount", "" + mRedBagLimitData.getMyTotalGetAmount());
            toActivity(MyRedBagDetailsActivity.class, bundle);
        } else if (id == R.id.tv_rule && mRedBagRuleDialog != null) {
            mRedBagRuleDialog.show();
        }
    }
}
