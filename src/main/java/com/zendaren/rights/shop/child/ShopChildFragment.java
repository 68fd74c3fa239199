/*
 * Shows one shop tab: a horizontal top banner row, a two-column and a four-column grid of middle
 * banners, and a paged two-column goods grid inside a pull-to-refresh layout. The shop type from
 * the arguments goes with every request through ShopChildViewModel, whose LiveData this fragment
 * observes to fill the adapters. Requests read currentPage, and the goods observer decides from it
 * whether to replace or append, then advances it. The loading dialog shown on the first request
 * closes only when the banner request reports back.
 */
package com.zendaren.rights.shop.child;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.rights.R;
import com.zendaren.rights.databinding.FragmentShopChildBinding;
import com.zendaren.rights.shop.adapter.ShopActionMiddleAdapter;
import com.zendaren.rights.shop.adapter.ShopActionTopAdapter;
import com.zendaren.rights.shop.adapter.ShopMiddleOneAdapter;
import com.zendaren.rights.shop.adapter.ShopProductAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridario.lib_common.java.base.BaseLazyMVVMFragment;
import com.bridario.lib_common.java.bean.ShopBannerConstBean;
import com.bridario.lib_common.java.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopChildFragment extends BaseLazyMVVMFragment<FragmentShopChildBinding, ShopChildViewModel> {
    /**
     * Page the next goods request asks for; it is reset to 1 by the first load and by refresh and
     * is advanced only by the goods observer, so between responses it points one past the last
     * page loaded.
     */
    private int currentPage = 1;
    private int shopType;

    private ShopActionTopAdapter mTopAdapter;
    private ShopActionMiddleAdapter mMiddleAdapter;
    private ShopMiddleOneAdapter shopMiddleOneAdapter;
    /**
     * Holds a copy of at most the first two middle items for the two-column grid; it is cleared
     * and refilled on each banner update.
     */
    private final List<ShopBannerConstBean.middleBean> middleBeanList1 = new ArrayList<>();

    private ShopProductAdapter mProductAdapter;
    private List<String> mShopList = new ArrayList<>();

    /**
     * Used when the system recreates the fragment; the arguments set by the other constructor are
     * restored then, and initView throws through requireArguments if no arguments were ever set.
     */
    public ShopChildFragment() {
    }

    /**
     * The position is used as the shop type in every request this tab makes. It is kept in the
     * arguments, so a fragment the system recreates gets it back.
     */
    public ShopChildFragment(int position) {
        Bundle args = new Bundle();
        args.putInt("type", position);
        setArguments(args);
    }

    @Override
    public ShopChildViewModel initViewModel() {
        return new ViewModelProvider(this, new ShopChildVMRepository(new ShopChildRepository())).get(ShopChildViewModel.class);
    }

    @Override
    public void initRequest() {
        // The dialog is closed by the dismissDialog observer, which only the banner request
        // triggers, so the goods request may still be running after it closes.
        showDialog();
        currentPage = 1;
        mViewModel.getTopBannerConst(shopType);
        mViewModel.getGoodList(shopType, currentPage);
    }

    @Override
    public void initView() {
        // shopType has to be set here before initRequest or the refresh listener uses it; until
        // then it is 0.
        shopType = requireArguments().getInt("type");
        mBindView.setVm(mViewModel);

        initAdapter();

        initRefresh();
    }

    private void initRefresh() {
        mBindView.shopRefresh.setEnableAutoLoadMore(true);
        mBindView.shopRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for currentPage as it stands: the observer has already moved it past the
                // last loaded page, so after page 1 this requests page 2.
                mViewModel.getGoodList(shopType, currentPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the goods observer replace the list instead of appending;
                // the banners are reloaded as well.
                currentPage = 1;
                mViewModel.getTopBannerConst(shopType);
                mViewModel.getGoodList(shopType, currentPage);
            }
        });
    }

    /**
     * Sets up all four lists with nested scrolling turned off; each click handler reads the
     * clicked item back from its own adapter by position.
     */
    private void initAdapter() {
        mTopAdapter = new ShopActionTopAdapter(R.layout.item_shop_top);
        mMiddleAdapter = new ShopActionMiddleAdapter(R.layout.item_shop_middle_2);
        mProductAdapter = new ShopProductAdapter(R.layout.item_first_goods);

        LinearLayoutManager topLayoutManager = new LinearLayoutManager(getContext());
        topLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBindView.ryShopTop.setLayoutManager(topLayoutManager);
        mBindView.ryShopTop.setAdapter(mTopAdapter);
        mBindView.ryShopTop.setNestedScrollingEnabled(false);
        mTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtil.startAppActivity(getActivity(), mTopAdapter.getItem(position).openType,
                    mTopAdapter.getItem(position).linkUrl, "");
        });

        mBindView.ryShopMiddle.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBindView.ryShopMiddle.setAdapter(mMiddleAdapter);
        mBindView.ryShopMiddle.setNestedScrollingEnabled(false);
        mMiddleAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtil.startAppActivity(getActivity(), mMiddleAdapter.getItem(position).openType,
                    mMiddleAdapter.getItem(position).linkUrl, "");
        });

        mBindView.rlShopProduct.setNestedScrollingEnabled(false);
        mBindView.rlShopProduct.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBindView.rlShopProduct.setAdapter(mProductAdapter);
        mProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            // user_type is passed as a string, so 2 becomes "2".
            ActivityUtil.toGoodDetailActivity(mProductAdapter.getItem(position).item_id,
                    mProductAdapter.getItem(position).user_type + "");
        });

        shopMiddleOneAdapter = new ShopMiddleOneAdapter(R.layout.item_shop_middle_1);
        mBindView.ryShopMiddle1.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBindView.ryShopMiddle1.setAdapter(shopMiddleOneAdapter);
        mBindView.ryShopMiddle1.setNestedScrollingEnabled(false);
        shopMiddleOneAdapter.setOnItemClickListener((adapter, view, position) ->
                ActivityUtil.startAppActivity(getActivity(), shopMiddleOneAdapter.getItem(position).openType,
                        shopMiddleOneAdapter.getItem(position).linkUrl, ""));
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_shop_child;
    }

    @Override
    public void initLiveData() {
        mViewModel.shopGoodListBean.observe(this, goodListBean -> {
            // Page 1 replaces the list, even with an empty one, and turns refresh and load-more
            // back on. On a later page, 20 items are appended and currentPage goes from 2 to 3,
            // while an empty list turns load-more off and leaves currentPage unchanged until a
            // refresh.
            if (currentPage == 1) {
                mBindView.shopRefresh.finishRefresh();
                mBindView.shopRefresh.setEnableRefresh(true);
                mBindView.shopRefresh.setEnableLoadMore(true);
                mProductAdapter.setList(goodListBean.list);
                currentPage++;
            } else {
                if (goodListBean.list.size() > 0) {
                    mProductAdapter.addData(goodListBean.list);
                    mBindView.shopRefresh.setEnableLoadMore(true);
                    currentPage++;
                } else {//加载到最后一页以后
                    mBindView.shopRefresh.setEnableLoadMore(false);
                }
                mBindView.shopRefresh.finishLoadMore();
            }
        });

        mViewModel.shopBannerConstBean.observe(this, bannerBean -> {
            mTopAdapter.setList(bannerBean.top);
            // first two middle items go to the two-column list, the rest to the four-column list
            middleBeanList1.clear();
            // With no items the two-column grid is emptied; a single item shows there alone.
            middleBeanList1.addAll(bannerBean.middle.subList(0, Math.min(2, bannerBean.middle.size())));
            shopMiddleOneAdapter.setList(middleBeanList1);
            // With two or fewer items the four-column grid is emptied.
            if (bannerBean.middle.size() > 2) {
                // With five middle items, items 0 and 1 fill the two-column grid and items 2 to 4
                // become positions 0 to 2 of the four-column grid.
                mMiddleAdapter.setList(bannerBean.middle.subList(2, bannerBean.middle.size()));
            } else {
                mMiddleAdapter.setList(new ArrayList<>());
            }

        });

        mViewModel.dismissDialog.observe(this, needDismiss -> {
            // The LiveData starts at false, so the first observation closes nothing.
            if (needDismiss) {
                dismissDialog();
            }
        });
    }
}
