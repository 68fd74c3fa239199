/*
 * Gives the home child fragment typed access to its refresh layout and the list inside it. The
 * class declares no model variable. The static factories either inflate fragment_home_child,
 * optionally under a parent, or attach a binding to a view already inflated from it; the concrete
 * subclass does the view lookup.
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
import com.zendaren.rights.R;

/**
 * Holds the views of fragment_home_child that have ids.
 */
public abstract class FragmentHomeChildBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final RecyclerView rlChildHome;

  protected FragmentHomeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout homeRefresh,
      RecyclerView rlChildHome) {
    // Hands the watched-field count to the parent and keeps the two views as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRefresh = homeRefresh;
    this.rlChildHome = rlChildHome;
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; the returned binding owns
    // the new views.
    return ViewDataBinding.<FragmentHomeChildBinding>inflateInternal(inflater, R.layout.fragment_home_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentHomeChildBinding>inflateInternal(inflater, R.layout.fragment_home_child, null, false, component);
  }

  public static FragmentHomeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (FragmentHomeChildBinding)bind(component, view, R.layout.fragment_home_child);
  }
}
