/*
 * Shows the coin balance, today's and total earned coins, and two tabs of paged coin logs fetched
 * with type "0" and "1". onCreate binds the views and requests the limit data. Its success stores
 * mLimitDataBean, fills the three counters and loads page 1 of the first tab. Both tabs share one
 * RecyclerView, refresh layout, empty view, type and page, and each tab installs its own adapter
 * and refresh listener when its list is first shown non-empty. The exchange button spends coins
 * and then reloads the limit data, which loads the first tab again.
 */
package com.zendaren.rights.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.zendaren.rights.R;
import com.zendaren.rights.mine.adapter.CoinLogAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.CoinLogBean;
import com.bridario.lib_common.java.bean.LimitDataBean;
import com.bridario.lib_common.java.gromore.GroMoreFullInterstitialUtils;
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

@Route(path = "/third/MyCoinsDetailsActivity")
public class MyCoinsDetailsActivity extends BaseActivity {

    /**
     * Values for the tag argument of getDataList and getDataList1. REFRESH replaces the tab's
     * list and LOAD_MORE appends to it.
     */
    private static final String LOAD_MORE = "1";
    private static final String REFRESH = "2";
    @BindView(R.id.iv_exchange)
    ImageView mIvExchange;
    @BindView(R.id.tv_conins)
    TextView mTvConins;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.tv_today_num)
    TextView mTvTodayNum;
    @BindView(R.id.tv_eumulative_num)
    TextView mTvEumulativeNum;
    @BindView(R.id.tab)
    TextView mTab;
    @BindView(R.id.tab1)
    TextView mTab1;
    @BindView(R.id.tab_line)
    ImageView mTabLine;
    @BindView(R.id.tab1_line)
    ImageView mTab1Line;
    @BindView(R.id.mll_tab)
    RelativeLayout mMllTab;
    @BindView(R.id.mll_tab1)
    RelativeLayout mMllTab1;
    @BindView(R.id.rv_details)
    RecyclerView mRvDetails;
    @BindView(R.id.tv_withdrawal)
    TextView mTvWithdrawal;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Rows of the type "0" tab, given to mCoinLogAdapter when it is built. They are kept across
     * tab switches and cleared only by a REFRESH of this tab.
     */
    private List<CoinLogBean> mCoinLogBean;
    /**
     * Rows of the type "1" tab, given to mCoinLogAdapter1 and cleared only by a REFRESH of that
     * tab.
     */
    private List<CoinLogBean> mCoinLogBean1;
    /**
     * Null until the first tab first shows rows. It is replaced by a new adapter each time the
     * first tab takes the RecyclerView back from the second.
     */
    private CoinLogAdapter mCoinLogAdapter;
    private CoinLogAdapter mCoinLogAdapter1;
    /**
     * Shared by both tabs. It is reset to 1 on a tab switch, pull refresh or balance reload,
     * incremented before a load more and put back when that load more fails.
     */
    private int page = 1;
    /**
     * Null until the first limit request succeeds, and replaced on every later success, such as
     * the reload after an exchange.
     */
    private LimitDataBean mLimitDataBean;
    /**
     * Sent as the "type" field of each coin-log request: "0" while the first tab is selected, "1"
     * for the second.
     */
    private String type = "0";

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * setContentView and ButterKnife.bind run before initDefaultData, because the responses it
     * starts write into the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coins_details);
        ButterKnife.bind(this);
        initDefaultData();
        GroMoreFullInterstitialUtils.getInstance().initFullInterstitial(this);
    }

    /**
     * Both lists are created before the limit request is sent, so they exist when initdata and the
     * list callbacks add to them.
     */
    private void initDefaultData() {
        initTopbar("收益明细");
        mCoinLogBean = new ArrayList<>();
        mCoinLogBean1 = new ArrayList<>();
        getExchangeLimitData();
    }


    /**
     * Requests the balance figures, tied to ON_DESTROY so no callback runs after the activity is
     * destroyed. onRefresh sends the same request again.
     */
    private void getExchangeLimitData() {
        NetWorkManager.getRequest()
                .getExchangeLimitData()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<LimitDataBean>(this) {
                    @Override
                    protected void onSuccess(LimitDataBean data) {
                        // Stored before initdata, which reads it; the exchange button also checks
                        // it.
                        mLimitDataBean = data;
                        initdata();
                    }

                    @Override
                    protected void onRefresh() {
                        getExchangeLimitData();
                    }
                });
    }

    /**
     * Requires mLimitDataBean to be non-null. It selects type "0" and replaces the first tab's
     * list with its first page.
     */
    private void initdata() {
        // Appending "" hands each number to setText as text.
        mTvConins.setText(mLimitDataBean.getCoin() + "");
        mTvTodayNum.setText(mLimitDataBean.getTodayEarnCoin() + "");
        mTvEumulativeNum.setText(mLimitDataBean.getHistoryCoin() + "");
        // type and page are set before the request because getDataList reads both when building
        // its body. This also makes the first tab's list current after an exchange.
        type = "0";
        page = 1;
        getDataList(REFRESH);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the interstitial helper set up in onCreate.
        GroMoreFullInterstitialUtils.getInstance().onDestroy();
    }


    /**
     * Reached through the click listeners bound for these four ids. The default case does nothing.
     */
    @OnClick({R.id.iv_exchange, R.id.mll_tab, R.id.mll_tab1, R.id.tv_withdrawal})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_exchange:
                // Exchange needs strictly more than getMinCoin(), so equal balances get the toast.
                // It relies on mLimitDataBean, which is set only once the limit request has
                // succeeded, so a tap before that does nothing.
                if (mLimitDataBean == null) {
                    break;
                }
                if (mLimitDataBean.getCoin() > mLimitDataBean.getMinCoin()) {
                    getSubmitExchange();
                } else {
                    ToastUtils.showLong("金币不足，暂时无法兑换");
                }

                break;

            // Resets paging and replaces the first tab's list. The indicator lines swap at once,
            // before the response arrives.
            case R.id.mll_tab:
                type = "0";
                page = 1;
                getDataList(REFRESH);
                mTabLine.setVisibility(View.VISIBLE);
                mTab1Line.setVisibility(View.INVISIBLE);

                break;


            // Same as the first tab, but with type "1" and getDataList1, so rows go to
            // mCoinLogBean1.
            case R.id.mll_tab1:
                type = "1";
                page = 1;
                getDataList1(REFRESH);
                mTabLine.setVisibility(View.INVISIBLE);
                mTab1Line.setVisibility(View.VISIBLE);

                break;

            case R.id.tv_withdrawal:
                // Opens the withdrawal page with withdrawaltype=redBagAmount appended to the
                // RIGHT_MY_WITHDRAW route as a query string.
                ActivityUtil.toMyWithdrawalActivity(PageConfig.RIGHT_MY_WITHDRAW+"?withdrawaltype=redBagAmount");

                break;
        }
    }

    /**
     * 立即兑换
     */
    private void getSubmitExchange() {
        // Sends the exchange with no arguments through the loading observer, whose onRefresh
        // resends it.
        NetWorkManager.getRequest()
                .submitExchange()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<JsonObject>(this) {
                    @Override
                    protected void onSuccess(JsonObject data) {
                        ToastUtils.showLong("成功兑换" + data.get("exchangeAmount").getAsString() + "元,花费了" + data.get("exchangeCoin").getAsString() + "金币");
                        // Reloads the limit data so the counters and mLimitDataBean show the new
                        // balance. This also reloads the first tab's list.
                        getExchangeLimitData();
                    }

                    @Override
                    protected void onRefresh() {
                        getSubmitExchange();
                    }
                });
    }

    /**
     * Sends the current type and page, so callers set both first. Whatever type is, the rows
     * always go into mCoinLogBean and are shown with the first tab's adapter.
     */
    public void getDataList(String tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        // Page goes as text. For example, a refresh followed by two load mores sends "1", then
        // "2", then "3".
        map.put("page", page + "");
        NetWorkManager.getRequest(map)
                .getCoinLog(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MyCoinsDetailsActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<List<CoinLogBean>>(this) {
                    @Override
                    protected void onSuccess(List<CoinLogBean> data) {
                        // For example, a REFRESH that returns no rows empties the list and shows
                        // the empty view, while an empty LOAD_MORE keeps the rows already shown.
                        if (REFRESH.equals(tag)) {
                            mCoinLogBean.clear();
                        }
                        mCoinLogBean.addAll(data);
                        if (mCoinLogBean.size() == 0) {
                            mLlEmpty.setVisibility(View.VISIBLE);
                            mSmartRefresh.setVisibility(View.GONE);
                        } else {
                            mSmartRefresh.setVisibility(View.VISIBLE);
                            mLlEmpty.setVisibility(View.GONE);
                            // Installs this tab's adapter if another is shown. Later results
                            // only notify it.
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
     * Same request as getDataList, but its rows go into mCoinLogBean1 and are shown through
     * initRv1 with the second tab's adapter.
     */
    public void getDataList1(String tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("page", page + "");
        NetWorkManager.getRequest(map)
                .getCoinLog(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MyCoinsDetailsActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<List<CoinLogBean>>(this) {
                    @Override
                    protected void onSuccess(List<CoinLogBean> data) {
                        // Only the second tab's list is cleared; the first tab's rows stay in
                        // mCoinLogBean.
                        if (REFRESH.equals(tag)) {
                            mCoinLogBean1.clear();
                        }
                        mCoinLogBean1.addAll(data);
                        if (mCoinLogBean1.size() == 0) {
                            mLlEmpty.setVisibility(View.VISIBLE);
                            mSmartRefresh.setVisibility(View.GONE);
                        } else {
                            mSmartRefresh.setVisibility(View.VISIBLE);
                            mLlEmpty.setVisibility(View.GONE);
                            initRv1();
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
     * Installs the second tab's adapter and refresh listener unless they are already the ones shown.
     * Both tabs share mRvDetails and mSmartRefresh with initRv, so a tab switch installs them again.
     */
    private void initRv1() {
        // The identity check handles tab switches. For example, with the first tab shown, a tap on
        // the second finds mCoinLogAdapter1 non-null but not in the RecyclerView, so a new
        // adapter, layout manager and listener are installed.
        if (mCoinLogAdapter1 == null || mRvDetails.getAdapter() != mCoinLogAdapter1) {
            mCoinLogAdapter1 = new CoinLogAdapter(R.layout.item_coin_log, mCoinLogBean1);
            mRvDetails.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mRvDetails.setAdapter(mCoinLogAdapter1);
            mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    getDataList1(LOAD_MORE);
                    // Called as soon as the request is sent, so the load-more indicator stops
                    // before the rows arrive.
                    mSmartRefresh.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page = 1;
                    getDataList1(REFRESH);
                    // Also called without waiting for the response.
                    mSmartRefresh.finishRefresh();

                }
            });
        } else {
            // This adapter is already shown, so a redraw of the changed list is enough.
            mCoinLogAdapter1.notifyDataSetChanged();
        }
    }

    /**
     * Counterpart of initRv1 for the first tab, using mCoinLogAdapter, mCoinLogBean and
     * getDataList. The same identity check installs it again after the second tab was shown.
     */
    private void initRv() {
        if (mCoinLogAdapter == null || mRvDetails.getAdapter() != mCoinLogAdapter) {
            mCoinLogAdapter = new CoinLogAdapter(R.layout.item_coin_log, mCoinLogBean);
            mRvDetails.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mRvDetails.setAdapter(mCoinLogAdapter);
            mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                // These callbacks call getDataList, so once this listener is installed, pull
                // gestures load and refresh the first tab's list.
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    getDataList(LOAD_MORE);
                    mSmartRefresh.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page = 1;
                    getDataList(REFRESH);
                    mSmartRefresh.finishRefresh();

                }
            });
        } else {
            mCoinLogAdapter.notifyDataSetChanged();
        }
    }

    private void showTopOn() {
    }
}
