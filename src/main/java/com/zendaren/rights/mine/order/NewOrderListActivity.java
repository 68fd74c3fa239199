/*
 * Hosts two order-list fragments in a tabbed ViewPager, labelled from titleList. initView builds
 * the fragments, gives them to a ShopChildAdapter, links the tab layout to the pager and then sets
 * each tab's text; the request and LiveData hooks stay empty because each fragment loads its own
 * data.
 */
package com.zendaren.rights.mine.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.zendaren.rights.R;
import com.zendaren.rights.shop.adapter.ShopChildAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表（淘宝、京东）
 */
public class NewOrderListActivity extends Hilt_NewOrderListActivity {

    /**
     * Tab labels by page index; the order must match the order fragments are added to
     * fragmentList, since tab i takes entry i.
     */
    private final String[] titleList = {"淘宝", "京东"};
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public NewOrderListViewModel initViewModel() {
        return new ViewModelProvider(this).get(NewOrderListViewModel.class);
    }

    @Override
    public void initView() {
        setBaseTitle("订单详情");
        fragmentList.add(OrderListTBFragment.newInstance(1));
        fragmentList.add(OrderListJDFragment.newInstance(2));
        // The flag is the FragmentStatePagerAdapter behavior that resumes only the page being
        // shown.
        ShopChildAdapter adapter = new ShopChildAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList);
        mBindView.viewPagerOrder.setAdapter(adapter);
        // A limit equal to the fragment count (2) keeps the other page attached, so its list and
        // paging state survive a tab switch.
        mBindView.viewPagerOrder.setOffscreenPageLimit(fragmentList.size());
        mBindView.tabOrder.setupWithViewPager(mBindView.viewPagerOrder);
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels are set only after
        // it; getTabAt(i) returns null if the adapter has fewer pages than titleList has entries.
        for (int i = 0; i < titleList.length; i++) {
            mBindView.tabOrder.getTabAt(i).setText(titleList[i]);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_new_order_list;
    }

    @Override
    public void initRequest() {

    }

    @Override
    public void initLiveData() {

    }
}
