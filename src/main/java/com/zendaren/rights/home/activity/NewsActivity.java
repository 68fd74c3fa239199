/*
 * Shows a paged news list and opens a tapped item's link with its title in a web view. page holds
 * the next page to request, and initData both loads the first page and serves the adapter's
 * load-more callback, so each response is added after the current list. Requests are disposed on
 * ON_DESTROY, and onRefresh repeats the request for the same page.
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
import com.zendaren.rights.R;
import com.zendaren.rights.home.adapter.NewsAdapter;
import com.bridario.lib_common.java.base.MyActivity;
import com.bridario.lib_common.java.bean.NewsBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.LoadingObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

@Route(path = "/third/NewsActivity")
public class NewsActivity extends MyActivity {
    @BindView(5237)
    RecyclerView rvNews;
    NewsAdapter mNewsAdapter;
    /**
     * Next page to request; it grows by one after each successful response, including an empty
     * one.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_news;
    }

    @Override
    protected void initView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_first_news, null);
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNewsAdapter = new NewsAdapter(R.layout.item_first_news, getActivity());
        mNewsAdapter.setEmptyView(emptyView);
        rvNews.setAdapter(mNewsAdapter);
        // Load-more reuses initData, which reads the current page, so no separate paging method is
        // needed.
        mNewsAdapter.getLoadMoreModule().setOnLoadMoreListener(this::initData);
        // The item's title and link are read at tap time from the adapter's row at that position.
        mNewsAdapter.setOnItemClickListener((adapter, view, position) -> ActivityUtil.startUserWebViewActivity(mNewsAdapter.getItem(position).getTitle(), mNewsAdapter.getItem(position).getLinkUrl()));
    }

    @Override
    protected void initData() {
        Map<String, String> map = new ArrayMap<>();
        // The type is fixed at "0"; only page changes between requests.
        map.put("type", "0");
        map.put("page", Integer.toString(page));
        NetWorkManager.getRequest().getNewsList(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<List<NewsBean>>(getActivity()) {

                    @Override
                    protected void onSuccess(List<NewsBean> data) {
                        // For page 1 the list is replaced, auto-load is enabled again and the view
                        // scrolls to the top, so a fresh load is not appended to old rows.
                        if (page == 1) {
                            mNewsAdapter.getLoadMoreModule().setAutoLoadMore(true);
                            mNewsAdapter.setList(data);
                            rvNews.scrollToPosition(0);
                            mNewsAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            // An empty later page turns off auto-load and ends loading, so
                            // scrolling to the bottom stops requesting more.
                            if (data.size() == 0) {
                                mNewsAdapter.getLoadMoreModule().setAutoLoadMore(false);
                                mNewsAdapter.getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                mNewsAdapter.addData(data);
                                mNewsAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // For example, after page 1 succeeds page becomes 2, and the next
                        // load-more asks for page 2 and appends it.
                        page++;
                    }

                    @Override
                    protected void onRefresh() {
                        // Requests the current page again, since page only changes on success.
                        initData();
                    }
                });
    }
}
