/*
 * Shows one category of goods in a two-column grid. A header above the grid holds an animated bike
 * image, a banner loaded from a URL held by UserInfoManager, and a five-column navigation grid.
 * The category id arrives in the fragment arguments, and initRequest asks this fragment's
 * HomeViewModel for page `page` of that id. The response comes back through homeInfoBean, where
 * initLiveData replaces both lists for page 1 or appends goods for later pages. The refresh layout
 * drives paging: refresh resets page to 1, load-more asks again for the current page, and page
 * advances only when a response carries goods.
 */
package com.zendaren.rights.home.fragment;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendaren.rights.R;
import com.zendaren.rights.databinding.FragmentHomeChildBinding;
import com.zendaren.rights.home.adapter.GoodsAdapter;
import com.zendaren.rights.home.adapter.NavigationAdapter;
import com.zendaren.rights.home.search.SearchResultActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseFragment;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.AnimatorUtils;
import com.bridario.lib_common.java.util.GroundingUtils;
import com.bridario.lib_common.java.util.ViewClickUtil;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HomeChildFragment extends Hilt_HomeChildFragment implements View.OnClickListener {
    /**
     * Next page to request. It is raised by one after each non-empty response and reset to 1 on
     * refresh, so it names the page after the last one loaded.
     */
    private int page = 1;
    private RecyclerView rvNavigation;
    private AppCompatImageView ivHomeBanner, ivHomeGetBike;
    private NavigationAdapter mNavigationAdapter;
    private GoodsAdapter mGoodsAdapter;
    private String mId;

    /**
     * Created with the fragment, started once in initRecycler and cancelled in onDestroy.
     */
    private final AnimatorSet animatorSetBikeGet = new AnimatorSet();

    /**
     * Stores the category id under the "id" key, which initView reads back into mId.
     */
    public static HomeChildFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        HomeChildFragment fragment = new HomeChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HomeViewModel initViewModel() {
        // Scoped to this fragment, so each category tab has its own HomeViewModel and its own
        // homeInfoBean stream.
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public void initRequest() {
        // Passing false for isHome routes the response to homeInfoBean, the stream initLiveData
        // observes. If no "id" argument was set, mId stays null and null is sent.
        mViewModel.getMaterialData(mId, page, false);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mId = getArguments().getString("id");
        }
        initRecycler();
        initRefresh();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_home_child;
    }

    @Override
    public void initLiveData() {
        mViewModel.homeInfoBean.observe(this, homeInfoBean -> {
            // page is still 1 here for a first or refreshed load, because it is raised only below,
            // after the data is applied. Example: a first response with 20 goods replaces the list
            // and sets page to 2; a later empty response turns off load-more and leaves page at
            // its value.
            if (page == 1) {
                // The navigation grid is hidden when there are no sub-types. With 14 sub-types,
                // only the first 10 are shown, which fills two rows of the five-column grid.
                rvNavigation.setVisibility(homeInfoBean.getSubType().size() == 0 ? View.GONE : View.VISIBLE);
                // Show at most 10 navigation entries
                if (homeInfoBean.getSubType().size() > 10) {
                    mNavigationAdapter.setList(homeInfoBean.getSubType().subList(0, 10));
                } else  {
                    mNavigationAdapter.setList(homeInfoBean.getSubType());
                }
                if (homeInfoBean.getList().size() > 0) {
                    mBindView.homeRefresh.setEnableLoadMore(true);
                    page ++;
                } else {
                    mBindView.homeRefresh.setEnableLoadMore(false);
                }
                mGoodsAdapter.setList(homeInfoBean.getList());

                // Ends the refresh spinner; later pages end with finishLoadMore below instead.
                mBindView.homeRefresh.finishRefresh();
            } else {
                // Later pages append rather than replace, so earlier goods stay in the grid.
                if (homeInfoBean.getList().size() > 0) {
                    mBindView.homeRefresh.setEnableLoadMore(true);
                    mGoodsAdapter.addData(homeInfoBean.getList());
                    page ++;
                } else {
                    mBindView.homeRefresh.setEnableLoadMore(false);
                }

                mBindView.homeRefresh.finishLoadMore();
            }
        });
    }

    private void initRecycler() {
        // Inflated without a parent because the goods adapter attaches it as a header, and the
        // header views are looked up from it rather than from the binding.
        @SuppressLint("InflateParams") View headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_goods_select, null);
        rvNavigation = headView.findViewById(R.id.rv_navigation);
        ivHomeBanner = headView.findViewById(R.id.iv_home_banner);
        ivHomeGetBike = headView.findViewById(R.id.iv_home_get_bike);

        // The bike animation starts at setup, whether or not the banner image has loaded.
        AnimatorUtils.setOutAnimation(ivHomeGetBike, animatorSetBikeGet);
        animatorSetBikeGet.start();

        ivHomeBanner.setOnClickListener(this);
        ivHomeGetBike.setOnClickListener(this);

        // The bike view is passed to GroundingUtils only once the banner drawable is ready, so if
        // the load never succeeds that call is never made. The banner view's call below runs
        // straight away.
        Glide.with(mContext).load(UserInfoManager.getHomeTopUrl()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable reasource, @Nullable Transition<? super Drawable> transition) {
                ivHomeBanner.setImageDrawable(reasource);
                GroundingUtils.getInstance().setViewVisible(ivHomeGetBike);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        GroundingUtils.getInstance().setViewVisible(ivHomeBanner);

        // The navigation grid has five columns. Nested scrolling is off so it scrolls with the
        // outer goods list.
        rvNavigation.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mNavigationAdapter = new NavigationAdapter(R.layout.item_first_goods_navigation, getActivity());
        rvNavigation.setAdapter(mNavigationAdapter);
        rvNavigation.setNestedScrollingEnabled(false);

        mBindView.rlChildHome.setNestedScrollingEnabled(false);
        mBindView.rlChildHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The goods grid has two columns. The header is added as this adapter's header view, so it
        // scrolls above the goods.
        mGoodsAdapter = new GoodsAdapter(R.layout.item_first_goods, getActivity());
        mGoodsAdapter.addHeaderView(headView);

        mBindView.rlChildHome.setAdapter(mGoodsAdapter);

        // A navigation tap opens SearchResultActivity with the tapped entry's name as the
        // "searchContent" extra.
        mNavigationAdapter.setOnItemClickListener((adapter, view, position) -> ActivityUtil.startActivity(mContext, SearchResultActivity.class, "searchContent",
                mNavigationAdapter.getItem(position).getName()));

        // user_type is turned into a String by concatenation and passed along with item_id.
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> ActivityUtil.toGoodDetailActivity(mGoodsAdapter.getItem(position).getItem_id(), mGoodsAdapter.getItem(position).getUser_type() + ""));
    }

    private void initRefresh() {
        mBindView.homeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The current page value already points past the last loaded page, so this fetches
                // the next one.
                initRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before requesting so the response is treated as page 1 and replaces both
                // lists.
                page = 1;
                initRequest();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the animation started in initRecycler.
        animatorSetBikeGet.cancel();
    }

    @Override
    public void onClick(View v) {
        // Taps that singleClick rejects are dropped.
        if (!ViewClickUtil.singleClick()) {
            return;
        }
        int viewId = v.getId();
        // The banner and the bike both open the same URL from UserInfoManager.
        if (viewId == R.id.iv_home_get_bike || viewId == R.id.iv_home_banner) {
            ActivityUtil.startAppActivity(requireActivity(), 0, UserInfoManager.getHomeUrlSkip(), "");
        }
    }
}
