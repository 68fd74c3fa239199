/*
 * Shows the user's scrape-card prize records as a paged list, with pull-to-refresh and load-more.
 * getDataList posts the current page number and merges the reply into one shared list. A refresh
 * tag replaces the list's contents and a load-more tag appends to them. After each reply the
 * screen switches between an empty view and the list. initRv builds the adapter and the refresh
 * listener on the first non-empty reply, and on later replies only tells the adapter that the data
 * changed.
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
import com.zendaren.rights.mine.adapter.ScrapeCardPrizeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.ScrapeCardPrizeBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.Loading2Observer;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScrapeCardDetailsActivity extends BaseActivity {

    @BindView(R2.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R2.id.rv_details)
    RecyclerView mRvDetails;
    @BindView(R2.id.tv_empty_content)
    TextView mTvEmptyContent;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * One-based page number sent as "page". Pull-to-refresh resets it to 1, each load more adds
     * one before its request, and a failed load more takes one back. For example, 1 becomes 2 and
     * then 3 after two load mores, and if the request for page 3 fails it returns to 2.
     */
    private int page = 1;
    /**
     * Tags passed to getDataList. Only REFRESH clears the list before adding results, and only
     * LOAD_MORE rolls the page back on failure.
     */
    private static final String REFRESH = "2";
    private static final String LOAD_MORE = "1";
    private String type = "0";
    private ScrapeCardPrizeAdapter mScrapeCardPrizeAdapter;
    /**
     * The adapter holds this same list, so it is cleared and appended in place rather than
     * replaced, and the adapter shows the changes once notifyDataSetChanged runs.
     */
    private List<ScrapeCardPrizeBean> mScrapeCardPrizeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrape_card_details);
        ButterKnife.bind(this);
        initDefaultData();
    }


    private void initDefaultData() {
        initTopbar("刮刮卡记录");
        mScrapeCardPrizeBean = new ArrayList<>();
        // The first load uses the refresh tag with page still at 1.
        getDataList(REFRESH);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the page field when it is called, so callers must set page first. The tag decides
     * whether the reply replaces or extends the list.
     */
    public void getDataList(String tag) {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", "" + page);
        NetWorkManager.getRequest(map)
                .getMyScrapeCardPrizeList(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<List<ScrapeCardPrizeBean>>(this) {
                    @Override
                    protected void onSuccess(List<ScrapeCardPrizeBean> data) {
                        if (REFRESH.equals(tag)) {
                            mScrapeCardPrizeBean.clear();
                        }
                        mScrapeCardPrizeBean.addAll(data);
                        // The check runs after the merge. A load more that returns no rows keeps
                        // the existing rows on screen, so only a refresh with no rows shows the
                        // empty view.
                        if (mScrapeCardPrizeBean.size() == 0) {
                            mLlEmpty.setVisibility(View.VISIBLE);
                            mSmartRefresh.setVisibility(View.GONE);
                        } else {
                            mSmartRefresh.setVisibility(View.VISIBLE);
                            mLlEmpty.setVisibility(View.GONE);
                            initRv();
                        }
                    }

                    @Override
                    protected void onRefresh() {
                        // Reissues the request with the same tag and page.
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
     * Reached only from a non-empty reply. The pull-to-refresh and load-more gestures are
     * therefore not wired until the first non-empty page arrives, and after that the adapter is
     * never rebuilt.
     */
    private void initRv() {
        if (mScrapeCardPrizeAdapter == null) {
            mScrapeCardPrizeAdapter = new ScrapeCardPrizeAdapter(R.layout.item_amount_log, mScrapeCardPrizeBean);
            mRvDetails.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mRvDetails.setAdapter(mScrapeCardPrizeAdapter);
            mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Incremented before the request so that getDataList sends the next page.
                    page++;
                    getDataList(LOAD_MORE);
                    // The indicator is closed as soon as the request is issued, not when the reply
                    // arrives.
                    mSmartRefresh.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Going back to page 1 together with the refresh tag reloads from the start
                    // and drops the rows loaded so far.
                    page = 1;
                    getDataList(REFRESH);
                    mSmartRefresh.finishRefresh();
                }
            });
        } else {
            mScrapeCardPrizeAdapter.notifyDataSetChanged();
        }

    }
}
