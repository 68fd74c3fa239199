/*
 * Typed binding for the activity_new_order_list layout that exposes its tab strip and pager as
 * tabOrder and viewPagerOrder. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_new_order_list, and the non-deprecated ones pass DataBindingUtil's default
 * component. bind attaches to a view already inflated from that layout.
 */
package com.zendaren.rights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendaren.rights.R;

/**
 * Holds the views of activity_new_order_list that have ids.
 */
public abstract class ActivityNewOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final ViewPager viewPagerOrder;

  /**
   * The two views arrive already looked up by the subclass constructor; _localFieldCount is the
   * number of observable fields tracked, which the subclass passes as 0.
   */
  protected ActivityNewOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabOrder,
      ViewPager viewPagerOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOrder = tabOrder;
    this.viewPagerOrder = viewPagerOrder;
  }

  @NonNull
  public static ActivityNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with a null root it has no parent to
    // take layout params from.
    return ViewDataBinding.<ActivityNewOrderListBinding>inflateInternal(inflater, R.layout.activity_new_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityNewOrderListBinding>inflateInternal(inflater, R.layout.activity_new_order_list, null, false, component);
  }

  public static ActivityNewOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind with this layout id; the cast requires that the view came
    // from activity_new_order_list.
    return (ActivityNewOrderListBinding)bind(component, view, R.layout.activity_new_order_list);
  }
}
