/*
 * initView builds one FirstCallListFragment per tab title and links the pager to the tab strip.
 * setTopData, called from outside this class, updates the amount text and stores the rules that a
 * tap on tv_rule passes to SeckillRuleActivity.
 */
package com.zendaren.rights.home.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.zendaren.rights.R;
import com.zendaren.rights.R2;
import com.zendaren.rights.home.fragment.FirstCallListFragment;
import com.bridario.lib_common.java.base.MyActivity;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.BaseTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * My phone-fee coupons of the route's type, one tab per list type (1 unused, 2 used, 3 expired).
 * The unused list fills the total amount and the rules shown by tv_rule.
 */
@Route(path = "/third/MyCallTicketActivity")
public class MyCallTicketActivity extends MyActivity {
    @BindView(R2.id.tl_call)
    SlidingTabLayout tlCall;
    @BindView(R2.id.viewpager)
    ViewPager mViewPager;
    @BindView(R2.id.tv_amount)
    AppCompatTextView tvAmount;
    @BindView(R2.id.my_ticket)
    AppCompatTextView myTicket;
    private final String[] mTitles = new String[]{"未使用", "已使用", "已过期"};
    private String mRules = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_call_ticket;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // every page.
        String couponType = getIntent().getStringExtra("type");
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // i + 1 gives list types 1, 2 and 3 to the three titles, so the tab order must follow
            // the order of mTitles.
            fragmentList.add(new FirstCallListFragment(i + 1, couponType));
        }
        mViewPager.setAdapter(new BaseTabPagerAdapter(getSupportFragmentManager(), fragmentList));
        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // recreate a list.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        tlCall.setViewPager(mViewPager, mTitles);
    }

    @Override
    protected void initData() {
    }

    public void setTopData(String totalAmount, String rules) {
        tvAmount.setText(totalAmount);
        mRules = rules;
    }

    @OnClick(R2.id.tv_rule)
    public void onClick(View view) {
        // These keys must match the ones SeckillRuleActivity reads. Before setTopData runs, mRules
        // is empty and the rule page shows no text.
        ActivityUtil.startActivity(this, SeckillRuleActivity.class, "rule_content", mRules, "title", "规则说明");
    }
}
