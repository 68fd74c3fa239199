/*
 * Shows one tab of search results as a two-column product grid, paging goods through the view
 * model it shares with the host activity and the sibling tab. initRequest shows a dialog, starts a
 * five-second watchdog and asks for page 1. The refresh layout asks for page 1 on pull or for
 * currentPage on scroll, and every result comes back through searchTBGoodList, where currentPage
 * decides between replacing and appending. A new keyword from the activity arrives through
 * searchContent.
 */
package com.zendaren.rights.home.search;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendaren.rights.R;
import com.zendaren.rights.databinding.FragmentSearchResultBinding;
import com.zendaren.rights.home.adapter.SearchProductAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridario.lib_common.java.bean.SearchGoodBean;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.L;

import java.util.List;

public class SearchResultTBFragment extends Hilt_SearchResultTBFragment {

    private SearchProductAdapter mProductAdapter;
    /**
     * Next page to request. It only advances when a page is delivered: after page 1 it is 2, an
     * empty page 2 leaves it at 2, and a failed request leaves it unchanged so the same page is
     * asked for again.
     */
    private int currentPage = 1;

    private int shopType;
    private String content;
    /**
     * Set by the first delivery and never set back to false, so the watchdog only reports a
     * failure while nothing has arrived yet.
     */
    private boolean dataArrived = false;

    public SearchResultTBFragment() {
    }

    /**
     * The values are kept in the arguments too, so a fragment the system recreates gets them back.
     */
    public SearchResultTBFragment(int shopType, String content) {
        this.shopType = shopType;
        this.content = content;
        Bundle args = new Bundle();
        args.putInt("type", shopType);
        args.putString("content", content);
        setArguments(args);
    }

    @Override
    public SearchResultViewModel initViewModel() {
        // Scoped to the activity, so both tabs and the activity share one instance; this is how a
        // search started from the view model reaches this tab.
        return new ViewModelProvider(requireActivity()).get(SearchResultViewModel.class);
    }

    // Shows a failure toast if no data has arrived within five seconds
    CountDownTimer timer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (!dataArrived) {
                dismissDialog();
                ToastUtils.showLong("请求数据失败，请稍后重试");
            }
        }
    };

    @Override
    public void initRequest() {
        showDialog();
        timer.start();
        // Reset before the call so the delivery is treated as page 1 and replaces the list.
        currentPage = 1;
        mViewModel.getSearchTBGoodList(content, currentPage, shopType);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Arguments take precedence, so a fragment rebuilt through the empty constructor gets
            // its shop type and keyword back; the field is only the fallback when the key is
            // absent.
            shopType = getArguments().getInt("type", this.shopType);
            content = getArguments().getString("content");
        }
        mProductAdapter = new SearchProductAdapter(R.layout.item_first_goods);
        mBindView.rlProduct.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBindView.rlProduct.setAdapter(mProductAdapter);
        mProductAdapter.setOnItemClickListener((adapter, view, position) -> ActivityUtil.toGoodDetailActivity(mProductAdapter.getItem(position).item_id,
                "" + mProductAdapter.getItem(position).user_type));
        initRefresh();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_search_result;
    }

    private void initRefresh() {
        // Lets the layout start a load-more by itself when the list reaches its end.
        mBindView.refreshProduct.setEnableAutoLoadMore(true);
        mBindView.refreshProduct.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // currentPage already points one past the last delivered page, so no increment is
                // made here.
                mViewModel.getSearchTBGoodList(content, currentPage, shopType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Set to 1 first so the observer replaces the list instead of appending to it.
                currentPage = 1;
                mViewModel.getSearchTBGoodList(content, currentPage, shopType);
            }
        });
    }

    @Override
    public void initLiveData() {
        // Page 1 replaces the list and re-enables loading. Later pages are appended, and an empty
        // page turns load-more off as the end of results.
        // The list the view model already held (a recreated screen gets it again) is skipped, as
        // initRequest asks for page 1 anew.
        List<SearchGoodBean> held = mViewModel.searchTBGoodList.getValue();
        mViewModel.searchTBGoodList.observe(this, goods -> {
            // An identity check: only the exact object read before observing is skipped, and any
            // later delivery is handled even if it is equal.
            if (goods == held) return;
            L.i("wwb_tb", "数据更新");
            dataArrived = true;
            dismissDialog();
            if (currentPage == 1) {
                mBindView.refreshProduct.finishRefresh();
                mBindView.refreshProduct.setEnableRefresh(true);
                mBindView.refreshProduct.setEnableLoadMore(true);
                mProductAdapter.setList(goods);
                currentPage++;
            } else {
                if (goods.size() > 0) {
                    mProductAdapter.addData(goods);
                    mBindView.refreshProduct.setEnableLoadMore(true);
                    currentPage++;
                } else {
                    // currentPage is not advanced; a refresh starts again at 1 and turns load-more
                    // back on.
                    mBindView.refreshProduct.setEnableLoadMore(false);
                }
                mBindView.refreshProduct.finishLoadMore();
            }
        });
        mViewModel.searchContent.observe(this, searchContent -> {
            // The view model publishes the keyword before it sends the page-1 requests, so by the
            // time the results arrive the page is 1 and the list gets replaced.
            currentPage = 1;
            content = searchContent;
        });
        // A failed request also stops the refresh or load-more spinner, so the list can be pulled
        // again.
        mViewModel.dismissDialog.observe(this, dismiss -> {
            if (dismiss) {
                dismissDialog();
                mBindView.refreshProduct.finishRefresh(false);
                mBindView.refreshProduct.finishLoadMore(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the watchdog so onFinish does not run after the fragment is gone.
        timer.cancel();
    }
}
