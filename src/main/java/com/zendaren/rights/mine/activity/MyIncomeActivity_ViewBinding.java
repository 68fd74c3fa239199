/*
 * Binds six TextViews of MyIncomeActivity and sends clicks on three of them to the activity's
 * single onClick. Each clickable view is kept in a field of its own, so unbind can remove its
 * listener. The one-argument constructor looks under the window's decor view. unbind clears the
 * activity's fields and the listeners and works once; a second call throws.
 */
package com.zendaren.rights.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendaren.rights.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the two fields below.
   */
  private View mWithdrawalView;

  private View mIncomeInfoView;

  private View mWithdrawalInfoView;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_amount, "field 'mTvWithdrawalAmount'", TextView.class);
    // The view is fetched untyped first, so one reference both gets the click listener and is cast
    // for the field. The message names both field and method, and it is used if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'mTvWithdrawal' and method 'onClick'");
    target.mTvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'mTvWithdrawal'", TextView.class);
    mWithdrawalView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding them, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three views call the same method, and the activity tells them apart by view id.
        target.onClick(clicked);
      }
    });
    target.mTvRebateAmount = Utils.findRequiredViewAsType(source, R.id.tv_rebate_amount, "field 'mTvRebateAmount'", TextView.class);
    target.mTvCumulativeAmount = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_amount, "field 'mTvCumulativeAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_income_info, "field 'mTvIncomeInfo' and method 'onClick'");
    target.mTvIncomeInfo = Utils.castView(view, R.id.tv_income_info, "field 'mTvIncomeInfo'", TextView.class);
    mIncomeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_info, "field 'mTvWithdrawalInfo' and method 'onClick'");
    target.mTvWithdrawalInfo = Utils.castView(view, R.id.tv_withdrawal_info, "field 'mTvWithdrawalInfo'", TextView.class);
    mWithdrawalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before any clearing, so a second unbind throws rather than running
    // again.
    this.target = null;

    target.mTvWithdrawalAmount = null;
    target.mTvWithdrawal = null;
    target.mTvRebateAmount = null;
    target.mTvCumulativeAmount = null;
    target.mTvIncomeInfo = null;
    target.mTvWithdrawalInfo = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop
    // referencing it.
    mWithdrawalView.setOnClickListener(null);
    mWithdrawalView = null;
    mIncomeInfoView.setOnClickListener(null);
    mIncomeInfoView = null;
    mWithdrawalInfoView.setOnClickListener(null);
    mWithdrawalInfoView = null;
  }
}
