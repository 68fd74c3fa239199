/*
 * Shows the red-packet balance passed in the launching intent, with a paged log of amount entries
 * that supports pull-to-refresh and load-more. getDataList sends the current type and page, and
 * its observer either replaces or extends the shared list depending on the tag, then switches
 * between the empty view and the list. The first non-empty result makes initRv build the adapter
 * and refresh listener, and later results only notify the adapter. The page field is shared:
 * load-more raises it before requesting, refresh resets it to 1, and a failed load-more lowers it
 * again.
 */
package com.zendaren.rights.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendaren.rights.R;
import com.zendaren.rights.mine.adapter.AmountLogAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.AmountLogBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.http.observer.Loading2Observer;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyRedBagDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_withdrawal)
    TextView mTvWithdrawal;
    @BindView(R.id.tv_empty_content)
    TextView mTvEmptyContent;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.rv_details)
    RecyclerView mRvDetails;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    private AmountLogAdapter mAmountLogAdapter;
    /**
     * The adapter is built on this same list, so it must be cleared and filled in place, never
     * reassigned, for notifyDataSetChanged to show the new rows.
     */
    private List<AmountLogBean> mAmountLogBean;

    /**
     * One-based page number sent with each request; for example, after two load-mores it is 3, and
     * a refresh sets it back to 1.
     */
    private int page = 1;
    private String type = "0";
    /**
     * These tags are only compared in the observer and are never sent to the server.
     */
    private static final String REFRESH = "2";
    private static final String LOAD_MORE = "1";

    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_red_bag_details);
        ButterKnife.bind(this);
        initDefaultData();
    }

    private void initDefaultData() {
        initTopbar("红包明细");
        mAmountLogBean = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, amount stays null and the TextView shows empty text.
            amount = extras.getString("getAmount");
        }
        mTvAmount.setText(amount);
        // The first load uses REFRESH, so it starts from a cleared list.
        getDataList(REFRESH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_amount, R.id.tv_withdrawal})
    public void onClick(View v) {
        int id = v.getId();
        // The first test is implied by the second, so only the withdrawal text reacts; tapping the
        // amount does nothing.
        if (id != R.id.tv_amount && id == R.id.tv_withdrawal) {
            // Opens the withdrawal page with the withdrawal type appended as a query parameter.
            ActivityUtil.toMyWithdrawalActivity(PageConfig.RIGHT_MY_WITHDRAW + "?withdrawaltype=" + "redBagAmount");
        }
    }

    /**
     * Reads page at the time of the call, so callers must adjust page before calling; the tag only
     * decides how the result is merged.
     */
    public void getDataList(String tag) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("page", page + "");
        NetWorkManager.getRequest(map)
                .getAmountLog(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<List<AmountLogBean>>(this) {
                    @Override
                    protected void onSuccess(List<AmountLogBean> data) {
                        // For example, with 20 entries shown, a load-more that returns 10 gives
                        // 30, while a refresh that returns 10 leaves exactly those 10.
                        if (REFRESH.equals(tag)) {
                            mAmountLogBean.clear();
                        }
                        mAmountLogBean.addAll(data);
                        // The test is on the merged list, so an empty later page keeps the
                        // existing rows visible.
                        if (mAmountLogBean.size() == 0) {
                            mLlEmpty.setVisibility(View.VISIBLE);
                            mSmartRefresh.setVisibility(View.GONE);
                        } else {
                            mSmartRefresh.setVisibility(View.VISIBLE);
                            mLlEmpty.setVisibility(View.GONE);
                            initRv();
                        }
                    }

                    // Repeats the same request, with its tag and page.
                    @Override
                    protected void onRefresh() {
                        getDataList(tag);
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        // A failed load more gives its page back, so the next one asks for it again.
                        if (LOAD_MORE.equals(tag)) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Builds the adapter, layout manager and refresh listeners on the first call only, and later
     * calls just redraw. Because it runs only after a non-empty result, the listeners are not
     * attached while the first load shows the empty view.
     */
    private void initRv() {
        if (mAmountLogAdapter == null) {
            mAmountLogAdapter = new AmountLogAdapter(R.layout.item_amount_details, mAmountLogBean);
            mRvDetails.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mRvDetails.setAdapter(mAmountLogAdapter);
            mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Raised before the request so it asks for the next page; onFailed lowers it
                    // again if that request fails.
                    page++;
                    getDataList(LOAD_MORE);
                    // Called right after the request starts, not when it ends, so the load-more
                    // indicator stops before the data arrives.
                    mSmartRefresh.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Refresh restarts at page 1 so the cleared list is rebuilt from the first
                    // page.
                    page = 1;
                    getDataList(REFRESH);
                    mSmartRefresh.finishRefresh();
                }
            });
        } else {
            mAmountLogAdapter.notifyDataSetChanged();

        }
    }
}
