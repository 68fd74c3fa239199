/*
 * Shows results for the searchContent extra on two tabbed pages, each a fragment built with a type
 * number, 1 or 2, and the search text. The search box is filled with that text and the keyboard is
 * hidden. Edits reach the view model through its text watcher, and choosing a tab passes the
 * matching type to setSearchType.
 */
package com.zendaren.rights.home.search;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.zendaren.rights.R;
import com.zendaren.rights.databinding.ActivitySearchResultBinding;
import com.zendaren.rights.shop.adapter.ShopChildAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchResultActivity extends Hilt_SearchResultActivity<SearchResultViewModel, ActivitySearchResultBinding> {
    /**
     * Tab titles in page order: index 0 goes with the fragment built with type 1, and index 1 with
     * type 2.
     */
    private final String[] titleList = new String[]{"淘宝", "京东"};
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public SearchResultViewModel initViewModel() {
        return new ViewModelProvider(this).get(SearchResultViewModel.class);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        hideTitleBar();
        BarUtils.transparentStatusBar(this);
        mBindView.setVm(mViewModel);
        String searchContent = getIntent().getStringExtra("searchContent");
        // The watcher is attached before setText, so the initial text also reaches the view model.
        mBindView.etSearch.addTextChangedListener(mViewModel.mSearchTextWatcher);
        mBindView.etSearch.setText(searchContent);
        mBindView.etSearch.setSelection(searchContent.length());
        //默认隐藏软键盘
        hideInput(mBindView.etSearch);
        fragmentList.add(new SearchResultTBFragment(1, searchContent));
        fragmentList.add(new SearchResultJDFragment(2, searchContent));
        mBindView.viewPagerSearchResult.setAdapter(new ShopChildAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList));
        // The limit equals the page count, 2, so both result pages stay alive while the user
        // switches tabs.
        mBindView.viewPagerSearchResult.setOffscreenPageLimit(fragmentList.size());
        mBindView.tabSearchResult.setupWithViewPager(mBindView.viewPagerSearchResult);
        // Replaces the tab texts set by setupWithViewPager; titleList cannot have more entries
        // than there are pages, or getTabAt finds no tab.
        for (int i = 0; i < titleList.length; i++) {
            mBindView.tabSearchResult.getTabAt(i).setText(titleList[i]);
        }
        mBindView.tabSearchResult.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Picks the type by title text: the first title gives 1 and any other gives 2, the
                // same numbers the fragments were built with.
                mViewModel.setSearchType(Objects.equals(tab.getText(), "淘宝") ? 1 : 2);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initRequest() {

    }

    @Override
    public void initLiveData() {

    }

    /**
     * Asks the input method manager to hide the keyboard for the window that holds v.
     */
    protected void hideInput(View v) {
        InputMethodManager imm = (InputMethodManager) SearchResultActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
