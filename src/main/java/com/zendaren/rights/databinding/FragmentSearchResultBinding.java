/*
 * Gives typed access to the views of the search-result layout. The static inflate methods create
 * the view tree and its binding together, and bind attaches a binding to a tree that is already
 * inflated. Every route ends in ViewDataBinding, which returns the layout's concrete binding under
 * this abstract type.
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
 * Holds the views of fragment_search_result that have ids.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshProduct;

  @NonNull
  public final RecyclerView rlProduct;

  /**
   * Views arrive as positional arguments, and the subclass passes them from its bindings array in
   * exactly this order, so reordering the parameters here breaks its casts.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshProduct,
      RecyclerView rlProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshProduct = refreshProduct;
    this.rlProduct = rlProduct;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the inflated root of fragment_search_result, because the
    // layout id selects which binding class is built.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
