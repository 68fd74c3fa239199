/*
 * Shows a paged order list with pull-to-refresh and load-more, sending order state 0 and the type
 * given to newInstance in every request. currentPage is shared: the listeners use it to pick the
 * page to request, and the orderBean observer uses it to decide between replacing and appending,
 * then advances it. initRequest loads page 1 behind a progress dialog, which the dismissDialog
 * observer closes when the request ends.
 */
package com.zendaren.rights.mine.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.rights.R;
import com.zendaren.rights.mine.adapter.ShopOrderAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 京东订单
 */
public class OrderListJDFragment extends Hilt_OrderListJDFragment {
    /**
     * Next page to request; 1 means the next result replaces the list.
     */
    private int currentPage = 1;
    private int type;
    private ShopOrderAdapter mShopOrderAdapter;

    public static OrderListJDFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        OrderListJDFragment fragment = new OrderListJDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public NewOrderListViewModel initViewModel() {
        return new ViewModelProvider(this).get(NewOrderListViewModel.class);
    }

    @Override
    public void initRequest() {
        showDialog();
        currentPage = 1;
        mViewModel.getOrderList(currentPage, 0, type);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Keeps the field's current value, 0 on a fresh instance, when the key is absent.
            type = getArguments().getInt("type", type);
        }
        initRefresh();
        mShopOrderAdapter = new ShopOrderAdapter(R.layout.item_shop_order_mall);
        mBindView.rlOrder.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBindView.rlOrder.setAdapter(mShopOrderAdapter);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initLiveData() {
        mViewModel.dismissDialog.observe(this, dismiss -> {
            if (dismiss) dismissDialog();
        });

        mViewModel.orderBean.observe(this, tbOrderBeans -> {
            // Example: refresh sets currentPage to 1, the result replaces the list and currentPage
            // becomes 2; load-more then asks for page 2, appends a non-empty result and moves to
            // 3, while an empty result turns load-more off and leaves the page at 2.
            if (currentPage == 1) {
                mBindView.llEmpty.setVisibility(tbOrderBeans.size() == 0 ? View.VISIBLE : View.GONE);
                mBindView.rlOrder.setVisibility(tbOrderBeans.size() == 0 ? View.GONE : View.VISIBLE);
                mBindView.refreshOrder.finishRefresh();
                mBindView.refreshOrder.setEnableRefresh(true);
                // Load-more is turned back on because an earlier empty page may have disabled it.
                mBindView.refreshOrder.setEnableLoadMore(true);
                mShopOrderAdapter.setList(tbOrderBeans);
                currentPage++;
            } else {
                if (tbOrderBeans.size() > 0) {
                    mShopOrderAdapter.addData(tbOrderBeans);
                    mBindView.refreshOrder.setEnableLoadMore(true);
                    currentPage++;
                } else {
                    mBindView.refreshOrder.setEnableLoadMore(false);
                }
                mBindView.refreshOrder.finishLoadMore();
            }
        });
    }

    private void initRefresh() {
        mBindView.refreshOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentPage already points past the last loaded page, since the observer
                // increments it after each non-empty result.
                mViewModel.getOrderList(currentPage, 0, type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                mViewModel.getOrderList(currentPage, 0, type);
            }
        });
    }
}
