/*
 * Connects six views in MyRedBagDetailsActivity's layout to its fields. The amount and withdrawal
 * texts also get debouncing click listeners that call target.onClick, while the empty view, list
 * and refresh layout are only looked up and cast. unbind clears every field and both listeners,
 * and it fails if called twice.
 */
package com.zendaren.rights.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendaren.rights.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyRedBagDetailsActivity_ViewBinding implements Unbinder {
  private MyRedBagDetailsActivity target;

  /**
   * Kept so unbind can remove this view's listener after the target's field is cleared.
   */
  private View tvAmountView;

  private View tvWithdrawalView;

  public MyRedBagDetailsActivity_ViewBinding(MyRedBagDetailsActivity target) {
    // Uses the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyRedBagDetailsActivity_ViewBinding(final MyRedBagDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount' and method 'onClick'");
    target.mTvAmount = Utils.castView(view, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    tvAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'mTvWithdrawal' and method 'onClick'");
    target.mTvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'mTvWithdrawal'", TextView.class);
    tvWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Finds and casts in one step; these views take no click listener, so no extra reference is
    // kept.
    target.mTvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'mTvEmptyContent'", TextView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyRedBagDetailsActivity target = this.target;
    // A second unbind fails here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.mTvWithdrawal = null;
    target.mTvEmptyContent = null;
    target.mLlEmpty = null;
    target.mRvDetails = null;
    target.mSmartRefresh = null;

    tvAmountView.setOnClickListener(null);
    tvAmountView = null;
    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
  }
}
