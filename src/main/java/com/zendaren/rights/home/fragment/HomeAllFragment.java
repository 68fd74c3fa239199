/*
 * Shows the first home tab: a banner carousel over a two-column grid of goods for the category id
 * passed in. Banners and page 1 are requested together, and the refresh layout drives paging, with
 * pull-to-refresh returning to page 1 and load-more asking for the current page. The goods
 * observer decides, from the page counter, whether to replace or append, and advances the counter.
 * Banner taps look up the tapped banner in the LiveData list.
 */
package com.zendaren.rights.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zendaren.rights.R;
import com.zendaren.rights.databinding.FragmentHomeAllBinding;
import com.zendaren.rights.home.adapter.GoodsAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.MyLoader;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * First home tab: the home banners over the selected goods of the first category, paged.
 */
public class HomeAllFragment extends Hilt_HomeAllFragment<FragmentHomeAllBinding, HomeViewModel> implements OnBannerListener {
    /**
     * Next page to request; reset to 1 on pull-to-refresh.
     */
    private int page = 1;
    /**
     * Category id taken from the "id" argument in initView; it stays null when the fragment has no
     * arguments.
     */
    private String mId;
    private GoodsAdapter mGoodsAdapter;

    /**
     * Passes the id through arguments rather than a field, so it survives the fragment being
     * recreated.
     */
    public static HomeAllFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        HomeAllFragment fragment = new HomeAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HomeViewModel initViewModel() {
        // Scoped to this fragment, so each home tab keeps its own ViewModel.
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public void initRequest() {
        // Banners and goods are requested together; refresh calls this again, so a refresh reloads
        // both.
        mViewModel.getBannerList("homeTabTop");
        // Sends the current page, so this depends on page being 1 on the first load and after a
        // refresh.
        mViewModel.getMaterialData(mId, page, true);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Must be read before initRequest runs, or the first request goes out with a null id.
            mId = getArguments().getString("id");
        }
        // Auto-plays every 3000 ms with centred circle indicators; taps go to OnBannerClick.
        mBindView.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new MyLoader())
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(this);
        mBindView.rlHomeAll.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mGoodsAdapter = new GoodsAdapter(R.layout.item_first_goods, getActivity());
        mBindView.rlHomeAll.setAdapter(mGoodsAdapter);
        // The row's user_type is turned into a string, since the detail screen takes the shop type
        // as text.
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> ActivityUtil.toGoodDetailActivity(mGoodsAdapter.getItem(position).getItem_id(), mGoodsAdapter.getItem(position).getUser_type() + ""));
        mBindView.homeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No page++ here; the observer advances page only after a non-empty page arrives.
                mViewModel.getMaterialData(mId, page, true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reset must come before initRequest, so the request and the observer both see
                // page 1.
                page = 1;
                initRequest();
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_home_all;
    }

    @Override
    public void initLiveData() {
        mViewModel.homeBannerList.observe(this, bannerBeans -> {
            // An empty list hides the carousel, and the old images stay in it until new ones are
            // set.
            mBindView.banner.setVisibility(bannerBeans.size() > 0 ? View.VISIBLE : View.GONE);
            if (bannerBeans.size() > 0) {
                // Picture URLs are taken in list order, so carousel position i matches
                // homeBannerList item i in OnBannerClick.
                List<String> bannerPics = new ArrayList<>();
                for (BannerBean bean : bannerBeans) {
                    bannerPics.add(bean.getPicUrl());
                }
                mBindView.banner.setImages(bannerPics).start();
            }
        });
        // Page 1 replaces the goods and later pages append; an empty page ends load-more.
        mViewModel.homeSelectedBean.observe(this, homeInfoBean -> {
            // Load-more stays on only while pages are non-empty; 20 goods keep it on, and 0 goods
            // turn it off.
            mBindView.homeRefresh.setEnableLoadMore(homeInfoBean.getList().size() > 0);
            // Trace: page 1 brings 20 goods, they replace the list, and page becomes 2; a
            // load-more then requests 2, and an empty answer appends nothing and keeps page at 2.
            if (page == 1) {
                mGoodsAdapter.setList(homeInfoBean.getList());
                mBindView.homeRefresh.finishRefresh();
            } else {
                mGoodsAdapter.addData(homeInfoBean.getList());
                mBindView.homeRefresh.finishLoadMore();
            }
            if (homeInfoBean.getList().size() > 0) {
                page++;
            }
        });
    }

    @Override
    public void OnBannerClick(int position) {
        // Position indexes the latest banner list, which is also the one the carousel was filled
        // from.
        BannerBean bean = mViewModel.homeBannerList.getValue().get(position);
        ActivityUtil.startAppActivity(requireActivity(), bean.getOpenType(), bean.getLinkUrl(), bean.getTitle());
    }
}
