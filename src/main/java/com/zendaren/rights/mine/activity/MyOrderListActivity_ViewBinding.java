/*
 * Connects the five order rows in MyOrderListActivity's layout to its fields and forwards each
 * row's clicks to target.onClick. The constructor looks up each view, casts it into the field and
 * installs a debouncing listener, and unbind undoes all of that once. Each row's view is also kept
 * in a private field, so its listener can still be removed after the target's fields are cleared.
 */
package com.zendaren.rights.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendaren.rights.R;

public class MyOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private MyOrderListActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach the views to remove their
   * listeners.
   */
  private View phoneFreeOrderView;

  private View topUpOrderView;

  private View comeOnOrderView;

  private View couponsOrderView;

  private View phoneBillView;

  public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderListActivity_ViewBinding(final MyOrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_phone_free_order, "field 'mRlPhoneFreeOrder' and method 'onClick'");
    target.mRlPhoneFreeOrder = Utils.castView(view, R.id.rl_phone_free_order, "field 'mRlPhoneFreeOrder'", RelativeLayout.class);
    phoneFreeOrderView = view;
    // The debouncing listener ignores further clicks posted before the next frame, so a double tap
    // does not open two screens or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top_up_order, "field 'mRlTopUpOrder' and method 'onClick'");
    target.mRlTopUpOrder = Utils.castView(view, R.id.rl_top_up_order, "field 'mRlTopUpOrder'", RelativeLayout.class);
    topUpOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_come_on_order, "field 'mRlComeOnOrder' and method 'onClick'");
    target.mRlComeOnOrder = Utils.castView(view, R.id.rl_come_on_order, "field 'mRlComeOnOrder'", RelativeLayout.class);
    comeOnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupons_order, "field 'mRlCouponsOrder' and method 'onClick'");
    target.mRlCouponsOrder = Utils.castView(view, R.id.rl_coupons_order, "field 'mRlCouponsOrder'", RelativeLayout.class);
    couponsOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_bill, "field 'mRlPhoneBill' and method 'onClick'");
    target.mRlPhoneBill = Utils.castView(view, R.id.rl_phone_bill, "field 'mRlPhoneBill'", RelativeLayout.class);
    phoneBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderListActivity target = this.target;
    // A second unbind fails here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlPhoneFreeOrder = null;
    target.mRlTopUpOrder = null;
    target.mRlComeOnOrder = null;
    target.mRlCouponsOrder = null;
    target.mRlPhoneBill = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    phoneFreeOrderView.setOnClickListener(null);
    phoneFreeOrderView = null;
    topUpOrderView.setOnClickListener(null);
    topUpOrderView = null;
    comeOnOrderView.setOnClickListener(null);
    comeOnOrderView = null;
    couponsOrderView.setOnClickListener(null);
    couponsOrderView = null;
    phoneBillView.setOnClickListener(null);
    phoneBillView = null;
  }
}
