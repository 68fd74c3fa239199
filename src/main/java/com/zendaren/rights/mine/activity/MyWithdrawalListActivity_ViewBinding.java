/*
 * Connects MyWithdrawalListActivity's annotated fields and click method to the views of a layout.
 * The constructor looks up each view by id and stores it on the activity. For the three rows it
 * also keeps its own reference and installs a debouncing listener that forwards to the activity's
 * onClick. unbind reverses all of this and may run only once.
 */
package com.zendaren.rights.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendaren.rights.R;

/**
 * <br> Description: 收益提现
 */
public class MyWithdrawalListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and then uses that null to reject a second call.
   */
  private MyWithdrawalListActivity target;

  /**
   * Row references are kept here so that unbind can still remove their listeners after the
   * activity's own fields are cleared.
   */
  private View rlShopWithdrawalView;
  private View rlRedBagWithdrawalView;
  private View rlPhoneFreeWithdrawalView;

  public MyWithdrawalListActivity_ViewBinding(MyWithdrawalListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyWithdrawalListActivity_ViewBinding(final MyWithdrawalListActivity target, View source) {
    this.target = target;

    target.mTvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'mTvWithdrawal'", TextView.class);
    // findRequiredView throws when the id is not in the layout; the description string names the
    // field and the method for that error message.
    View rlShopWithdrawal = Utils.findRequiredView(source, R.id.rl_shop_withdrawal, "field 'mRlShopWithdrawal' and method 'onClick'");
    target.mRlShopWithdrawal = Utils.castView(rlShopWithdrawal, R.id.rl_shop_withdrawal, "field 'mRlShopWithdrawal'", RelativeLayout.class);
    rlShopWithdrawalView = rlShopWithdrawal;
    // The debouncing listener ignores further taps until the main thread has moved past the
    // current one, so a quick double tap opens the withdraw page only once.
    rlShopWithdrawal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvRedBagWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_withdrawal, "field 'mTvRedBagWithdrawal'", TextView.class);
    View rlRedBagWithdrawal = Utils.findRequiredView(source, R.id.rl_red_bag_withdrawal, "field 'mRlRedBagWithdrawal' and method 'onClick'");
    target.mRlRedBagWithdrawal = Utils.castView(rlRedBagWithdrawal, R.id.rl_red_bag_withdrawal, "field 'mRlRedBagWithdrawal'", RelativeLayout.class);
    rlRedBagWithdrawalView = rlRedBagWithdrawal;
    rlRedBagWithdrawal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPhoneFreeWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_phone_free_withdrawal, "field 'mTvPhoneFreeWithdrawal'", TextView.class);
    View rlPhoneFreeWithdrawal = Utils.findRequiredView(source, R.id.rl_phone_free_withdrawal, "field 'mRlPhoneFreeWithdrawal' and method 'onClick'");
    target.mRlPhoneFreeWithdrawal = Utils.castView(rlPhoneFreeWithdrawal, R.id.rl_phone_free_withdrawal, "field 'mRlPhoneFreeWithdrawal'", RelativeLayout.class);
    rlPhoneFreeWithdrawalView = rlPhoneFreeWithdrawal;
    rlPhoneFreeWithdrawal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyWithdrawalListActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWithdrawal = null;
    target.mRlShopWithdrawal = null;
    target.mTvRedBagWithdrawal = null;
    target.mRlRedBagWithdrawal = null;
    target.mTvPhoneFreeWithdrawal = null;
    target.mRlPhoneFreeWithdrawal = null;

    // Listeners are removed so the row views no longer hold the activity through the forwarding
    // callback.
    rlShopWithdrawalView.setOnClickListener(null);
    rlShopWithdrawalView = null;
    rlRedBagWithdrawalView.setOnClickListener(null);
    rlRedBagWithdrawalView = null;
    rlPhoneFreeWithdrawalView.setOnClickListener(null);
    rlPhoneFreeWithdrawalView = null;
  }
}
