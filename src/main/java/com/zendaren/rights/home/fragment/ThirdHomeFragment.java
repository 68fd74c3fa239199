/*
 * Hosts the home tab bar. On start it requests the init data, and each tabList emission builds one
 * page per type and attaches the pages to the pager and the tab strip. The layout gets the
 * HomeViewModel through setVm, and the sign image shows a GIF loaded from a fixed URL.
 */
package com.zendaren.rights.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.zendaren.rights.R;
import com.zendaren.rights.databinding.FragmentThirdHomeBinding;
import com.bridario.lib_common.java.base.BaseFragment;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.util.BaseTabPagerAdapter;
import com.bridario.lib_common.java.util.GroundingUtils;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ThirdHomeFragment extends Hilt_ThirdHomeFragment {
    /**
     * The two lists stay in step by index: mTitles.get(i) labels mFragmentList.get(i).
     */
    private final List<String> mTitles = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();

    public static ThirdHomeFragment newInstance() {
        return new ThirdHomeFragment();
    }

    @Override
    public HomeViewModel initViewModel() {
        // Scoped to this fragment; each HomeChildFragment it creates gets a separate instance.
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public void initRequest() {
        // The result comes back through tabList after UserInfoManager has stored it.
        mViewModel.getInitData();
    }

    @Override
    public void initView() {
        mBindView.setVm(mViewModel);
        Glide.with(this).load(PageConfig.Third_SIGN_URL_GIF).into(mBindView.ivSign);
        GroundingUtils.getInstance().setViewVisible(mBindView.ivSign);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_third_home;
    }

    @Override
    public void initLiveData() {
        // mTitles and mFragmentList are rebuilt on each emission. Index 0 becomes HomeAllFragment
        // and every later type becomes a HomeChildFragment for that type's id.
        mViewModel.tabList.observe(this, typeBeans -> {
            mTitles.clear();
            mFragmentList.clear();
            for (int i = 0; i < typeBeans.size(); i++) {
                mTitles.add(typeBeans.get(i).getName());
                // The first tab shows the aggregated page, the others a single category
                if (i == 0) {
                    mFragmentList.add(HomeAllFragment.newInstance(typeBeans.get(i).getId()));
                } else {
                    mFragmentList.add(HomeChildFragment.newInstance(typeBeans.get(i).getId()));
                }
            }
            initTabViewPager();
        });
    }

    private void initTabViewPager() {
        // A new adapter is set on each rebuild, so the old pages give way to the freshly built
        // list.
        mBindView.viewPagerContent.setAdapter(new BaseTabPagerAdapter(getChildFragmentManager(), mFragmentList));
        mBindView.commonTab.setViewPager(mBindView.viewPagerContent, mTitles.toArray(new String[0]));
        // Keeping as many offscreen pages as there are tabs keeps every category page alive, so
        // its loaded goods and page counter survive tab switches.
        mBindView.viewPagerContent.setOffscreenPageLimit(mTitles.size());
        // Jumps to the first tab without animation after each rebuild.
        mBindView.viewPagerContent.setCurrentItem(0, false);
    }
}
