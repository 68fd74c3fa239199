/*
 * Tab container fragment that pairs a SlidingTabLayout with a ViewPager, showing child fragments
 * under titles given to newInstance. The factory stores the lists and colors in fields. The base
 * onCreateView later reads them when it runs setDefaultData and setView. setView looks up the
 * views and wires the pager to the tab strip, matching each title to the page at the same
 * position.
 */
package com.zendaren.rights.base;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zendaren.rights.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.bridario.lib_common.java.util.BaseTabPagerAdapter;
import com.bridario.lib_common.java.util.L;

import java.util.Arrays;
import java.util.List;

public class BaseTabChildFragment extends BaseFragment {

    private SlidingTabLayout mTabLayout;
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
     * Uses c_000000 for both the selected and the normal title color.
     */
    public static BaseTabChildFragment newInstance(List<Fragment> mFragmentList, List<String> mTitleList) {
        return newInstance( mFragmentList,  mTitleList,R.color.c_000000,R.color.c_000000);
    }

    /**
     * The selected color comes before the normal color in the parameter order, unlike the field
     * order.
     */
    public static BaseTabChildFragment newInstance(List<Fragment> mFragmentList, List<String> mTitleList,
            @ColorRes int selectedTitleColor, @ColorRes int normalTitleColor) {
        BaseTabChildFragment fragment = new BaseTabChildFragment();
        fragment.mFragmentList = mFragmentList;
        fragment.mTitleList = mTitleList;
        fragment.normalTitleColor = normalTitleColor;
        fragment.selectedTitleColor = selectedTitleColor;
        return fragment;
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_top_common;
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
        // Runs from the base onCreateView after inflation, so getBaseView() already holds
        // fragment_top_common.
        mTabLayout    = getBaseView().findViewById(R.id.common_tab);
        mTabSegment       = getBaseView().findViewById(R.id.tabSegment_top);
        mContentViewPager = getBaseView().findViewById(R.id.viewPager_content);
        initTabAndPager();
    }

    private void initTabAndPager() {
        // Without a fragment list, the pager gets no adapter and the tabs stay unbound. When a
        // fragment list is given, mTitleList must also be non-null, since it is read below.
        if (mFragmentList == null){
            return;
        }
        // The child fragment manager keeps the pages owned by this fragment rather than by the
        // activity.
        mContentViewPager.setAdapter(new BaseTabPagerAdapter(getChildFragmentManager(), mFragmentList));

        L.i("wwb_string", Arrays.toString(mTitleList.toArray(new String[0]))+ "tablayout" +mTabLayout + "---"+mContentViewPager) ;
         if (mContentViewPager != null) {
             if (mTabLayout != null) {
                 // Each title is paired with the page at the same index. The pager then moves to
                 // page 0 without a scroll animation.
                 mTabLayout.setViewPager(mContentViewPager,mTitleList.toArray(new String[0]));
                 mContentViewPager.setCurrentItem(0, false);
             }
        }
    }

    /**
     * Pager adapter over the same two lists: page i shows mFragmentList.get(i) under title i, and
     * the page count follows the fragment list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.toArray(new String[0])[position];
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
    }

}
