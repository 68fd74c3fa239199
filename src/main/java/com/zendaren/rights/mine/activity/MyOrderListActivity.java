/*
 * Shows the "my orders" menu and sends each tapped row to its order screen: two rows open local
 * activities, one opens a web view on a configured URL, and two ask the server for an order page
 * URL and then open it. onCreate binds the views, sets the title and initializes the shared
 * interstitial helper with this activity, and onDestroy releases that helper. Clicks reach onClick
 * only through the ButterKnife binding, so bind must run before any row can respond.
 */
package com.zendaren.rights.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.zendaren.rights.R;
import com.zendaren.rights.mine.order.NewOrderListActivity;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.gromore.GroMoreFullInterstitialUtils;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

/**
 * ARouter opens this screen by this path, so changing the path breaks any caller that routes here
 * by string.
 */
@Route(path = "/third/MyOrderListActivity")
public class MyOrderListActivity extends BaseActivity {

    @BindView(R.id.rl_phone_free_order)
    RelativeLayout mRlPhoneFreeOrder;
    @BindView(R.id.rl_top_up_order)
    RelativeLayout mRlTopUpOrder;
    @BindView(R.id.rl_come_on_order)
    RelativeLayout mRlComeOnOrder;
    @BindView(R.id.rl_coupons_order)
    RelativeLayout mRlCouponsOrder;
    @BindView(R.id.rl_phone_bill)
    RelativeLayout mRlPhoneBill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        // Must follow setContentView, because the binding looks the rows up in the inflated layout
        // and attaches their click listeners.
        ButterKnife.bind(this);
        initDefaultData();
        // The singleton helper is released in onDestroy, so each init here is paired with that
        // call.
        GroMoreFullInterstitialUtils.getInstance().initFullInterstitial(this);
    }

    private void initDefaultData() {
        initTopbar("我的订单");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GroMoreFullInterstitialUtils.getInstance().onDestroy();
    }

    /**
     * All five row ids share one handler, which branches on the id of the clicked view.
     */
    @OnClick({R.id.rl_phone_free_order, R.id.rl_top_up_order, R.id.rl_come_on_order, R.id.rl_coupons_order,R.id.rl_phone_bill})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_phone_free_order) {
            toActivity(NewOrderListActivity.class);
        } else if (id == R.id.rl_top_up_order) {
            // The top-up and coupon rows differ only in the bandType string sent to the server.
            toRightsOrder("2");
        } else if (id == R.id.rl_come_on_order) {
            toActivity(MyComeOnOrderListActivity.class);
        } else if (id == R.id.rl_coupons_order) {
            toRightsOrder("1");
        } else if (id == R.id.rl_phone_bill) {
            ActivityUtil.startUserWebViewActivity("话费订单", HttpConfig.PhoneFeeOrderList);
        }
    }

    /**
     * Posts bandType as the request body, then on success reads the "url" string from the JSON
     * response and opens it in a page titled for order details. The subscription is disposed at
     * ON_DESTROY, so a response that arrives after the screen closes does not start an activity.
     */
    private void toRightsOrder(String bandType) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("bandType", bandType);
        NetWorkManager.getRequest()
                .toRightsOrder(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<JsonObject>(this) {
                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        ActivityUtil.startUrlActivity(MyOrderListActivity.this.getActivity()
                                , jsonObject.get("url").getAsString(),
                                "订单详情");
                    }

                    @Override
                    protected void onRefresh() {

                    }
                });

    }
}
