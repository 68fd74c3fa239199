/*
 * Connects MyCoinsDetailsActivity's bound fields to views found under a root view and sends clicks
 * on four of them to its onClick. Each required lookup throws if the id is missing or the view has
 * another type, and the message names the field involved. unbind clears every field and click
 * listener, and a second unbind throws.
 */
package com.zendaren.rights.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendaren.rights.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCoinsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here is how a repeated unbind is detected.
   */
  private MyCoinsDetailsActivity target;

  /**
   * Views that get listeners are kept so unbind can remove those listeners.
   */
  private View ivExchangeView;

  private View mllTabView;

  private View mllTab1View;

  private View tvWithdrawalView;

  public MyCoinsDetailsActivity_ViewBinding(MyCoinsDetailsActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyCoinsDetailsActivity_ViewBinding(final MyCoinsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvConins = Utils.findRequiredViewAsType(source, R.id.tv_conins, "field 'mTvConins'", TextView.class);
    // Found as a plain View first, so one reference serves the typed field, the kept copy for
    // unbind and the listener.
    view = Utils.findRequiredView(source, R.id.iv_exchange, "field 'mIvExchange' and method 'onClick'");
    target.mIvExchange = Utils.castView(view, R.id.iv_exchange, "field 'mIvExchange'", ImageView.class);
    ivExchangeView = view;
    // The debouncing listener ignores a tap that comes before the previous one has been handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'mTvTodayNum'", TextView.class);
    target.mTvEumulativeNum = Utils.findRequiredViewAsType(source, R.id.tv_eumulative_num, "field 'mTvEumulativeNum'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TextView.class);
    target.mTabLine = Utils.findRequiredViewAsType(source, R.id.tab_line, "field 'mTabLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mll_tab, "field 'mMllTab' and method 'onClick'");
    target.mMllTab = Utils.castView(view, R.id.mll_tab, "field 'mMllTab'", RelativeLayout.class);
    mllTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'mTab1'", TextView.class);
    target.mTab1Line = Utils.findRequiredViewAsType(source, R.id.tab1_line, "field 'mTab1Line'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mll_tab1, "field 'mMllTab1' and method 'onClick'");
    target.mMllTab1 = Utils.castView(view, R.id.mll_tab1, "field 'mMllTab1'", RelativeLayout.class);
    mllTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'mTvWithdrawal' and method 'onClick'");
    target.mTvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'mTvWithdrawal'", TextView.class);
    tvWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCoinsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked released first; the local copy is used for the remaining steps.
    this.target = null;

    // Dropping the view references lets the views be collected while the activity object is still
    // held.
    target.mTvConins = null;
    target.mIvExchange = null;
    target.mTvTodayNum = null;
    target.mTvEumulativeNum = null;
    target.mTab = null;
    target.mTabLine = null;
    target.mMllTab = null;
    target.mTab1 = null;
    target.mTab1Line = null;
    target.mMllTab1 = null;
    target.mRvDetails = null;
    target.mTvWithdrawal = null;
    target.mLlEmpty = null;
    target.mSmartRefresh = null;

    // Each listener captures the target, so it is removed before the kept view reference is
    // dropped.
    ivExchangeView.setOnClickListener(null);
    ivExchangeView = null;
    mllTabView.setOnClickListener(null);
    mllTabView = null;
    mllTab1View.setOnClickListener(null);
    mllTab1View = null;
    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
  }
}
