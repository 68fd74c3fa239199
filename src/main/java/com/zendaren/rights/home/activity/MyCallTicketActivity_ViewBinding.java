/*
 * Looks up the tab strip, pager and two text views of MyCallTicketActivity's layout by id and
 * stores them in the activity's fields, then routes debounced clicks on the rule text to the
 * activity's onClick. The single-argument constructor searches the window's decor view, so the
 * activity's content must already be set or a required id lookup fails. unbind reverses every
 * assignment and detaches the click listener.
 */
package com.zendaren.rights.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zendaren.rights.R;

public class MyCallTicketActivity_ViewBinding implements Unbinder {
  private MyCallTicketActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View view1626;

  @UiThread
  public MyCallTicketActivity_ViewBinding(MyCallTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCallTicketActivity_ViewBinding(final MyCallTicketActivity target, View source) {
    this.target = target;

    target.tlCall = Utils.findRequiredViewAsType(source, R.id.tl_call, "field 'tlCall'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", AppCompatTextView.class);
    target.myTicket = Utils.findRequiredViewAsType(source, R.id.my_ticket, "field 'myTicket'", AppCompatTextView.class);
    // The tv_rule view gets a listener rather than a field, and the description names the target
    // method for the error if the id is missing.
    view1626 = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    view1626.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCallTicketActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlCall = null;
    target.mViewPager = null;
    target.tvAmount = null;
    target.myTicket = null;

    // Removing the listener drops the anonymous class's reference to the activity held through
    // target.
    view1626.setOnClickListener(null);
    view1626 = null;
  }
}
