/*
 * Lists the user's shop orders: on create it requests the first page with a fixed order status and
 * shows either the list area or the empty view. getDataList sends page and orderStatus, and the
 * observer clears the shared list only for the REFRESH tag, appends the result, and toggles
 * visibility by the merged size. Requests are bound to ON_DESTROY through AutoDispose, so
 * callbacks stop once the activity is destroyed.
 */
package com.zendaren.rights.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendaren.rights.R;
import com.zendaren.rights.mine.adapter.ShopOrderAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.TbOrderBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyShopOrderListActivity extends BaseActivity {
    @BindView(R.id.tv_empty_content)
    TextView mTvEmptyContent;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.rv_details)
    RecyclerView mRvDetails;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    private ShopOrderAdapter mShopOrderAdapter;
    /**
     * Accumulates results across calls and is cleared only when a result arrives for the REFRESH
     * tag.
     */
    private List<TbOrderBean> mTbOrderBean;

    private int page = 1;
    private String type = "0";
    private static final String REFRESH = "2";
    private static final String LOAD_MORE = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_details);
        ButterKnife.bind(this);
        initDefaultData();
    }

    private void initDefaultData() {
        initTopbar("商品订单");
        mTbOrderBean = new ArrayList<>();
        // The first load passes REFRESH, so it starts from a cleared list.
        getDataList(REFRESH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both values go into the map as strings, and page is read at the time of the call.
     */
    public void getDataList(String tag) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("page", page + "");
        map.put("orderStatus", "0");
        NetWorkManager.getRequest()
                .getTbOrderList(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<List<TbOrderBean>>(this) {
                    @Override
                    protected void onSuccess(List<TbOrderBean> data) {
                        // Any tag other than REFRESH appends to what the list already holds.
                        if (REFRESH.equals(tag)) {
                            mTbOrderBean.clear();
                        }
                        mTbOrderBean.addAll(data);
                        // The size test is on the merged list, not on this response alone.
                        if (mTbOrderBean.size() == 0) {
                            mLlEmpty.setVisibility(View.VISIBLE);
                            mSmartRefresh.setVisibility(View.GONE);
                        } else {
                            mSmartRefresh.setVisibility(View.VISIBLE);
                            mLlEmpty.setVisibility(View.GONE);
                            initRv();
                        }
                    }

                    // Retries always use REFRESH, so a retry replaces the list instead of
                    // appending to it.
                    @Override
                    protected void onRefresh() {
                        getDataList(REFRESH);
                    }
                });
    }

    private void initRv() {

    }

}
