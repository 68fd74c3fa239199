/*
 * Gives the home "all" fragment typed access to its banner, refresh layout and list. The class has
 * no model variable. Static factories inflate fragment_home_all, with or without a parent, or wrap
 * a view already inflated from it, and each returns the subclass instance that the binding
 * machinery creates for that layout.
 */
package com.zendaren.rights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zendaren.rights.R;

/**
 * Holds the views of fragment_home_all that have ids.
 */
public abstract class FragmentHomeAllBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final RecyclerView rlHomeAll;

  protected FragmentHomeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      SmartRefreshLayout homeRefresh,
      RecyclerView rlHomeAll) {
    // Passes the count of watched observable fields to the parent, then stores the three views as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.homeRefresh = homeRefresh;
    this.rlHomeAll = rlHomeAll;
  }

  @NonNull
  public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<FragmentHomeAllBinding>inflateInternal(inflater, R.layout.fragment_home_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, adding the returned root to a hierarchy is left to the
    // caller.
    return ViewDataBinding.<FragmentHomeAllBinding>inflateInternal(inflater, R.layout.fragment_home_all, null, false, component);
  }

  public static FragmentHomeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout without inflating anything new.
    return (FragmentHomeAllBinding)bind(component, view, R.layout.fragment_home_all);
  }
}
