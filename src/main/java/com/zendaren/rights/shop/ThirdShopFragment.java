/*
 * Shows a shop screen with a three-page ViewPager of ShopChildFragment pages linked to a
 * TabLayout, and loads an image from PageConfig.Third_SIGN_URL_GIF into ivSign. It also adds a
 * FloatBallView to the screen. initView builds the pages and links the tabs, then initLiveData
 * gives each tab a custom two-line view and styles it by selection. The tab styling needs the tabs
 * to exist already, so initView must run before initLiveData.
 */
package com.zendaren.rights.shop;

import static androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.zendaren.rights.R;
import com.zendaren.rights.databinding.FragmentFirstShopBinding;
import com.zendaren.rights.shop.adapter.ShopChildAdapter;
import com.zendaren.rights.shop.child.ShopChildFragment;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.util.GroundingUtils;
import com.bridario.lib_common.java.view.FloatBallView;

import java.util.ArrayList;
import java.util.List;

public class ThirdShopFragment extends Hilt_ThirdShopFragment {
    /**
     * Title and subtitle for each tab, matched by index; the loop indexes both arrays by the
     * titles' length, so the subtitles need at least as many entries.
     */
    private final String[] mTabTitleList = new String[]{"精选", "淘宝", "京东"};
    private final String[] mTabContentList = new String[]{"全场5折起", "最高返90%", "最高返90%"};

    private List<Fragment> mFragments = new ArrayList<>();
    private ShopChildAdapter shopChildAdapter;

    public static ThirdShopFragment newInstance() {
        return new ThirdShopFragment();
    }

    @Override
    public ThirdShopViewModel initViewModel() {
        return new ViewModelProvider(this).get(ThirdShopViewModel.class);
    }

    @Override
    public void initView() {
        mBindView.setVm(mViewModel);
        Glide.with(this).load(PageConfig.Third_SIGN_URL_GIF).into(mBindView.ivSign);

        FloatBallView floatBallView = new FloatBallView(getActivity(), "mallTab");
        mBindView.rlFirstShop.addView(floatBallView);

        // Each child receives its position 0, 1 or 2, matching its tab.
        mFragments.add(new ShopChildFragment(0));
        mFragments.add(new ShopChildFragment(1));
        mFragments.add(new ShopChildFragment(2));

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible child reaches the resumed
        // state; the others stay started.
        shopChildAdapter = new ShopChildAdapter(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments);
        mBindView.viewPagerShop.setAdapter(shopChildAdapter);
        // An offscreen limit equal to the page count (3) keeps every page alive while swiping, so
        // children are not rebuilt.
        mBindView.viewPagerShop.setOffscreenPageLimit(mFragments.size());
        // Linking the pager creates tabs from the adapter; initLiveData reads them back by index.
        mBindView.tabShop.setupWithViewPager(mBindView.viewPagerShop);

        GroundingUtils.getInstance().setViewVisible(mBindView.ivSign);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_first_shop;
    }

    @Override
    public void initRequest() {
    }

    @Override
    public void initLiveData() {
        // getTabAt returns null for an index with no tab, so this loop needs tabShop to hold at
        // least as many tabs as mTabTitleList has titles.
        for (int i = 0; i < mTabTitleList.length; i++) {
            TabLayout.Tab tab = mBindView.tabShop.getTabAt(i);
            tab.setCustomView(R.layout.item_shop_tab);
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
            TextView tvContent = tab.getCustomView().findViewById(R.id.tv_tab_content);
            tvTitle.setText(mTabTitleList[i]);
            tvContent.setText(mTabContentList[i]);
            // The selected tab starts with the gradient background and white text; the others get
            // the white-line background and grey text.
            tvContent.setBackgroundResource(tab.isSelected() ? R.drawable.tv_search_gradient_tab_bg : R.drawable.shape_white_liner);
            tvContent.setTextColor(tab.isSelected() ? Color.WHITE : getContext().getResources().getColor(R.color.colorA6A6A6));
        }

        // Keeps those two styles in step with later selection changes; reselecting changes
        // nothing.
        mBindView.tabShop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvContent = tab.getCustomView().findViewById(R.id.tv_tab_content);
                tvContent.setBackgroundResource(R.drawable.tv_search_gradient_tab_bg);
                tvContent.setTextColor(Color.WHITE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvContent = tab.getCustomView().findViewById(R.id.tv_tab_content);
                tvContent.setBackgroundResource(R.drawable.shape_white_liner);
                tvContent.setTextColor(getContext().getResources().getColor(R.color.colorA6A6A6));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
