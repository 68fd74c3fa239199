/*
 * Shows a paged amount log whose kind comes from the "type" extra: "0" for income, any other value
 * for withdrawals. onCreate binds the views, and initDefaultData reads the type, sets the title
 * and sends a REFRESH request. Each success replaces or appends rows in the shared list
 * mAmountLogBean, then switches between the empty view and the refresh layout. initRv builds the
 * adapter and the pull listener once, and only notifies after that. Pull-to-refresh resets page to
 * 1; load-more moves it up and takes it back on failure.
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

import com.zendaren.rights.R;
import com.zendaren.rights.R2;
import com.zendaren.rights.mine.adapter.AmountLogAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.AmountLogBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.Loading2Observer;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyIncomeDetailsActivity extends BaseActivity {


    /**
     * These tags tell the callbacks whether to replace or append rows, and whether a failure
     * should undo the page step.
     */
    private final static String REFRESH = "2";
    private final static String LOAD_MORE = "1";
    private int page = 1;
    /**
     * Kept as "0" when the activity starts without extras.
     */
    private String type = "0";
    @BindView(R2.id.tv_empty_content)
    TextView mTvEmptyContent;

    @BindView(R2.id.ll_empty)
    LinearLayout mLlEmpty;

    @BindView(R2.id.rv_details)
    RecyclerView mRvDetails;

    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private AmountLogAdapter mAmountLogAdapter;
    /**
     * The adapter is built over this instance, so it is always changed in place.
     */
    private List<AmountLogBean> mAmountLogBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_income_details);
        ButterKnife.bind(this);
        initDefaultData();
    }

    private void initDefaultData() {
        // A placeholder title, replaced below once the type is known.
        initTopbar("收益明细");
        mAmountLogBean = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Replaces the default with the caller's value; MyIncomeActivity passes "0" or "1".
            type = bundle.getString("type");
        }
        // Any value other than "0" gets the withdrawal title.
        if (type.equals("0")) {
            initTopbar("收益明细");
        } else {
            initTopbar("提现明细");
        }

        getDataList(REFRESH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void getDataList(String tag) {
        Map<String, String> map = new ArrayMap<>();
        // The type goes out with every page, so refresh and load-more stay on the same log kind.
        map.put("type", type);
        map.put("page", page + "");
        NetWorkManager.getRequest(map)
                .getAmountLog(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<List<AmountLogBean>>(this) {
                    @Override
                    protected void onRefresh() {
                        // Retries with the same tag and page.
                        getDataList(tag);
                    }

                    @Override
                    protected void onSuccess(List<AmountLogBean> data) {
                        if (REFRESH.equals(tag)) {
                            mAmountLogBean.clear();
                        }
                        mAmountLogBean.addAll(data);
                        // The check runs after merging. A refresh with no rows shows the empty
                        // view and hides the list, while an empty load-more keeps the earlier
                        // rows, so the size stays above 0.
                        if (mAmountLogBean.size() == 0) {
                            mLlEmpty.setVisibility(View.VISIBLE);
                            mSmartRefresh.setVisibility(View.GONE);
                        } else {
                            mSmartRefresh.setVisibility(View.VISIBLE);
                            mLlEmpty.setVisibility(View.GONE);
                            // Reached only when rows exist, so the pull listener is installed only
                            // after the first non-empty result.
                            initRv();
                        }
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
     * The first call creates the adapter over the shared list, sets a vertical layout manager and
     * installs the pull listener. Later calls only notify the adapter of the changed rows.
     */
    private void initRv() {
        if (mAmountLogAdapter == null) {
            mAmountLogAdapter = new AmountLogAdapter(R.layout.item_amount_details, mAmountLogBean);
            mRvDetails.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mRvDetails.setAdapter(mAmountLogAdapter);
            mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Page advances before the request and falls back if it fails. finishLoadMore
                    // then runs at once, without waiting for the response.
                    page++;
                    getDataList(LOAD_MORE);
                    mSmartRefresh.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A refresh always restarts from page 1, however far load-more had gone.
                    page = 1;
                    getDataList(REFRESH);
                    // Closes the header straight away, without waiting for the request sent above.
                    mSmartRefresh.finishRefresh();
                }
            });
        } else {
            mAmountLogAdapter.notifyDataSetChanged();
        }
    }
}
