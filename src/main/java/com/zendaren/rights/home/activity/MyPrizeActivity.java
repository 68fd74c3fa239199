/*
 * Shows the prize list for the "type" passed in the launching intent and lets the user exchange a
 * prize through its convert button. initView reads the type and sets up the adapter, footer and
 * empty view, and initData then fetches the list with that type. A tap on a convert button is
 * decided by the item's status: status 1 sends an exchange request whose success marks the item as
 * status 2 in place. Both requests are tied to the activity and disposed on ON_DESTROY, and each
 * observer's onRefresh repeats the same request.
 */
package com.zendaren.rights.home.activity;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.zendaren.rights.R;
import com.zendaren.rights.home.adapter.PrizeAdapter;
import com.bridario.lib_common.java.base.MyActivity;
import com.bridario.lib_common.java.bean.SeckillPrizeBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.LoadingObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

@Route(path = "/third/MyPrizeActivity")
public class MyPrizeActivity extends MyActivity {
    /**
     * Filled from R.id.rv_prize by MyPrizeActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(5240)
    RecyclerView rvPrize;
    /**
     * Set in initView and sent as the "type" field by initData; if the intent has no such extra it
     * stays null and goes into the request map as null.
     */
    private String type;
    PrizeAdapter mPrizeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_prize;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        // Inflated with no parent because the adapter places these views itself, as its footer and
        // as the view shown while the list is empty.
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.foot_first_prize, null);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_first_prize, null);
        rvPrize.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPrizeAdapter = new PrizeAdapter(R.layout.item_first_prize, getActivity());
        mPrizeAdapter.addFooterView(footView);
        mPrizeAdapter.setEmptyView(emptyView);
        rvPrize.setAdapter(mPrizeAdapter);
        // Only clicks on the tv_convert child reach the listener below.
        mPrizeAdapter.addChildClickViewIds(R.id.tv_convert);
        mPrizeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Status 1 starts the exchange, status 2 means already won and only shows the
            // contact-support toast, and any other value shows the not-enough-fragments toast.
            switch (mPrizeAdapter.getItem(position).getStatus()) {
                case 1:
                    getSeckillPrize(mPrizeAdapter.getItem(position).getId(), position);
                    break;
                case 2:
                    ToastUtils.showLong("恭喜您中奖了，请联系在线客服领取奖品～");
                    break;
                default:
                    ToastUtils.showLong("您的碎片数量不足");
                    break;
            }
        });
    }

    /**
     * Sends the prize id as a string body field, so id 15 goes out as prizeId "15"; position is
     * captured to update that row on success.
     */
    private void getSeckillPrize(int id, int position) {
        Map<String, String> map = new ArrayMap<>();
        map.put("prizeId", Integer.toString(id));
        NetWorkManager.getRequest().getSeckillPrize(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<JsonObject>(getActivity()) {

                    @Override
                    protected void onSuccess(JsonObject data) {
                        super.onSuccess(data);
                        ToastUtils.showLong("恭喜您兑换成功");
                        // Changing the local status to 2 means a later tap on this row takes the
                        // status 2 branch instead of exchanging again, without reloading the list.
                        mPrizeAdapter.getItem(position).setStatus(2);
                        mPrizeAdapter.notifyItemChanged(position);
                    }

                    @Override
                    protected void onRefresh() {
                        // Retries with the id read again from the row at the captured position.
                        getSeckillPrize(mPrizeAdapter.getItem(position).getId(), position);
                    }
                });
    }

    @Override
    protected void initData() {
        // Depends on type and mPrizeAdapter having been set in initView.
        Map<String, String> map = new ArrayMap<>();
        map.put("type", type);
        NetWorkManager.getRequest().getSeckillPrizeData(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<List<SeckillPrizeBean>>(getActivity()) {

                    @Override
                    protected void onSuccess(List<SeckillPrizeBean> data) {
                        // Replaces the whole list, so an empty result brings up the empty view
                        // from initView.
                        mPrizeAdapter.setList(data);
                    }

                    @Override
                    protected void onRefresh() {
                        // Reloads with the same type, replacing whatever the list holds.
                        initData();
                    }
                });
    }
}
