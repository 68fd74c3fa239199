/*
 * Shows the user's collected goods as a paged list with pull to refresh and load more. onCreate
 * binds the views, sets the empty-state text and requests page 1. Each response is merged into
 * mCollectionBean and shows either the empty view or the list. The adapter, row click and refresh
 * listener are installed on the first non-empty response, and later responses only notify the
 * adapter. Tapping a row opens the goods detail page with that row's goods id and shop type.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zendaren.rights.R;
import com.zendaren.rights.mine.adapter.CollectionAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.CollectionBean;
import com.bridario.lib_common.java.gromore.GroMoreFullInterstitialUtils;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.Loading2Observer;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/third/MyCollectionListActivity")
public class MyCollectionListActivity extends BaseActivity {
    /**
     * Tags for getDataList: REFRESH replaces the list, and LOAD_MORE appends to it and gives its
     * page back on failure.
     */
    private static final String LOAD_MORE = "1";
    private static final String REFRESH = "2";
    @BindView(R.id.rv_details)
    RecyclerView mRvDetails;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.tv_empty_content)
    TextView mTvEmptyContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    private List<CollectionBean> mCollectionBean;
    private CollectionAdapter mCollectionAdapter;
    /**
     * Starts at 1. It is reset to 1 on pull refresh, incremented before a load more and
     * decremented when that load more fails.
     */
    private int page = 1;
    private String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_come_on_details);
        ButterKnife.bind(this);
        // initDefaultData writes to the bound empty-state text, so it must follow
        // ButterKnife.bind.
        initDefaultData();
        GroMoreFullInterstitialUtils.getInstance().initFullInterstitial(this);
    }

    private void initDefaultData() {
        initTopbar("我的收藏");
        mTvEmptyContent.setText("暂无收藏");
        mCollectionBean = new ArrayList<>();
        // page is still 1 here, so the first request fetches page 1 and replaces the empty list.
        getDataList(REFRESH);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the interstitial helper set up in onCreate.
        GroMoreFullInterstitialUtils.getInstance().onDestroy();
    }

    /**
     * Only "page" is sent. REFRESH replaces the list, and any other tag appends to it.
     */
    public void getDataList(String tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("page", page + "");
        NetWorkManager.getRequest(map)
                .getCollectList(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MyCollectionListActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<List<CollectionBean>>(this) {
                    @Override
                    protected void onSuccess(List<CollectionBean> data) {
                        if (REFRESH.equals(tag)){
                            mCollectionBean.clear();
                        }
                        mCollectionBean.addAll(data);
                        // Only a list with no rows shows the empty view. An empty load more after
                        // earlier rows keeps the list visible.
                        if (mCollectionBean.size()==0){
                            mLlEmpty.setVisibility(View.VISIBLE);
                            mSmartRefresh.setVisibility(View.GONE);
                        }else {
                            mSmartRefresh.setVisibility(View.VISIBLE);
                            mLlEmpty.setVisibility(View.GONE);
                            initRv();
                        }

                    }

                    @Override
                    protected void onRefresh() {
                        // Resends with the same tag, reading page as it stands at that moment.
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


    private void initRv() {
        // A null check is enough because nothing else in this class sets another adapter on
        // mRvDetails.
        if (mCollectionAdapter == null) {
            mCollectionAdapter = new CollectionAdapter(R.layout.item_collection_mall, mCollectionBean);
            mRvDetails.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mRvDetails.setAdapter(mCollectionAdapter);
            mCollectionAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The row is read from the adapter at tap time, and the shop type is turned into a
                // string by concatenation.
                ActivityUtil.toGoodDetailActivity(mCollectionAdapter.getItem(position).getGoodsId(),""+mCollectionAdapter.getItem(position).getShopType());

            });
            mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Incremented before the request so it fetches the next page, and put back if it
                    // fails. finishLoadMore runs without waiting for the response.
                    page++;
                    getDataList( LOAD_MORE);
                    mSmartRefresh.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Resets to page 1 and replaces the list. finishRefresh runs before the
                    // response arrives.
                    page = 1;
                        getDataList(REFRESH);
                    mSmartRefresh.finishRefresh();

                }
            });
        } else {
            // The adapter is already installed, so only a redraw of the changed list is needed.
            mCollectionAdapter.notifyDataSetChanged();
        }
    }


}
