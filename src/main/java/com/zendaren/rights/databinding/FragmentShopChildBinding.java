/*
 * Holds direct references to the views of the fragment_shop_child layout and an optional
 * ShopChildViewModel for that layout. Each static inflate and bind overload ends in the data
 * binding library, which inflates or maps R.layout.fragment_shop_child and returns the concrete
 * subclass. The forms without a component pass DataBindingUtil.getDefaultComponent(). The view
 * model is stored through the subclass's setVm and read back with getVm.
 */
package com.zendaren.rights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.rights.R;
import com.zendaren.rights.shop.child.ShopChildViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopChildBinding extends ViewDataBinding {
  /**
   * The four RecyclerViews come from mapped slots 1 to 4 in the subclass, and no binding
   * expression writes to them, so anything they show must be set on them directly.
   */
  @NonNull
  public final RecyclerView rlShopProduct;

  @NonNull
  public final RecyclerView ryShopMiddle;

  @NonNull
  public final RecyclerView ryShopMiddle1;

  @NonNull
  public final RecyclerView ryShopTop;

  /**
   * Root of the layout; the subclass passes mapped slot 0 here.
   */
  @NonNull
  public final SmartRefreshLayout shopRefresh;

  @Bindable
  protected ShopChildViewModel mVm;

  protected FragmentShopChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlShopProduct, RecyclerView ryShopMiddle, RecyclerView ryShopMiddle1,
      RecyclerView ryShopTop, SmartRefreshLayout shopRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlShopProduct = rlShopProduct;
    this.ryShopMiddle = ryShopMiddle;
    this.ryShopMiddle1 = ryShopMiddle1;
    this.ryShopTop = ryShopTop;
    this.shopRefresh = shopRefresh;
  }

  /**
   * Implemented by the subclass; the implementation shown here only stores the value and schedules
   * nothing.
   */
  public abstract void setVm(@Nullable ShopChildViewModel vm);

  @Nullable
  public ShopChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root at once; false uses root only to resolve
    // layout parameters.
    return ViewDataBinding.<FragmentShopChildBinding>inflateInternal(inflater, R.layout.fragment_shop_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentShopChildBinding>inflateInternal(inflater, R.layout.fragment_shop_child, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_shop_child root instead of inflating a new one.
   */
  public static FragmentShopChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopChildBinding)bind(component, view, R.layout.fragment_shop_child);
  }
}
