/*
 * Tab container fragment that shows child fragments in a ViewPager under a QMUITabSegment,
 * building one tab per title. newInstance fills the lists and colors. The base onCreateView then
 * calls setView, which finds the views and runs initTabAndPager. That method sets the adapter,
 * builds tabs with the stored normal and selected colors, styles the segment and binds it to the
 * pager.
 */
package com.zendaren.rights.base;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zendaren.rights.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.bridario.lib_common.java.util.BaseTabPagerAdapter;

import java.util.List;

public class BaseTabFragment extends BaseFragment {

    private QMUITabSegment mTabSegment;
    private ViewPager mContentViewPager;
    private View mView;

    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    @ColorRes
    private int normalTitleColor = R.color.c_000000;
    @ColorRes
    private int selectedTitleColor = R.color.c_000000;

    /**
     * Both colors default to c_000000, so selected and unselected titles differ only in text size.
     */
    public static BaseTabFragment newInstance(List<Fragment> mFragmentList, List<String> mTitleList) {
        return newInstance( mFragmentList,  mTitleList,R.color.c_000000,R.color.c_000000);
    }

    /**
     * The selected color precedes the normal color in the parameters.
     */
    public static BaseTabFragment newInstance(List<Fragment> mFragmentList, List<String> mTitleList,
            @ColorRes int selectedTitleColor, @ColorRes int normalTitleColor) {
        BaseTabFragment fragment = new BaseTabFragment();
        fragment.mFragmentList = mFragmentList;
        fragment.mTitleList = mTitleList;
        fragment.normalTitleColor = normalTitleColor;
        fragment.selectedTitleColor = selectedTitleColor;
        return fragment;
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_top_tab;
    }

    @Override
    protected void setDefaultData() {
        if (mTitleList == null) {
            return;
        }
        if (mTitleList.size() <= 1){

        }
    }

    @Override
    protected void setView() {
        // Both views come from fragment_top_tab, inflated by the base class.
        mTabSegment       = getBaseView().findViewById(R.id.tabSegment_top);
        mContentViewPager = getBaseView().findViewById(R.id.viewPager_content);
        initTabAndPager();
    }

    private void initTabAndPager() {
        // Without fragments, no adapter or tabs are set up.
        if (mFragmentList == null){
            return;
        }
        // Clearing existing tabs first keeps a repeated call from adding a second set.
        mTabSegment.reset();
        // The child fragment manager keeps the pages owned by this fragment.
        mContentViewPager.setAdapter(new BaseTabPagerAdapter(getChildFragmentManager(), mFragmentList));
        mContentViewPager.setCurrentItem(0, false);

        // 设置 tab 的属性可以搞一个 Util 类，方便设置一些如 选择 和 非选择 的颜色，Icon 等属性
        QMUITabBuilder builder = mTabSegment.tabBuilder();
        for (String title : mTitleList) {
            // Each tab grows from 14sp when normal to 18sp when selected. Color resource ids are
            // resolved to color ints here. The builder is shared across the loop, so every setter
            // is reapplied for each title.
            QMUITab tab = builder.setText(title)
                    .setTextSize(QMUIDisplayHelper.sp2px(requireContext(), 14),QMUIDisplayHelper.sp2px(requireContext(), 18))
                    .setColor(ContextCompat.getColor(requireContext(), normalTitleColor), ContextCompat.getColor(requireContext(), selectedTitleColor))
                    .build(getContext());
            mTabSegment.addTab(tab);
        }
        // 20dp is used both between tabs and as left and right padding; on a screen density of 3
        // that is 60px each.
        final int itemSpaceInScrollMode = QMUIDisplayHelper.dp2px(requireContext(), 20);
        mTabSegment.setItemSpaceInScrollMode(itemSpaceInScrollMode);
        mTabSegment.setPadding(itemSpaceInScrollMode, 0, itemSpaceInScrollMode, 0);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_top_tab_tag);
        new CustomTabIndicator(getActivity(), drawable, false,
                true);
        // The indicator is replaced only when the drawable resource resolved to a non-null
        // drawable.
        if (drawable != null) {
            mTabSegment.setIndicator(new QMUITabIndicator(drawable, false, true));
        }
        // false means tab titles are not taken from the adapter, so the tabs built above are kept.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        // The indicator stays visible even when only one tab exists.
        mTabSegment.setHideIndicatorWhenTabCountLessTwo(false);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
    }

}
