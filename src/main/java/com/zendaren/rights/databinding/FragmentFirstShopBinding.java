/*
 * Gives the first shop fragment typed access to its id'd views and to a ThirdShopViewModel that
 * binding expressions read. Instances come from the static factories, which either inflate
 * fragment_first_shop or wrap a view already inflated from it. The subclass implements setVm, and
 * that is the only way mVm is replaced; getVm returns it.
 */
package com.zendaren.rights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zendaren.rights.R;
import com.zendaren.rights.shop.ThirdShopViewModel;

/**
 * Holds the views of fragment_first_shop that have ids, plus the vm variable.
 */
public abstract class FragmentFirstShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final QMUIRoundLinearLayout llShopSearch;

  @NonNull
  public final RelativeLayout rlFirstShop;

  @NonNull
  public final TabLayout tabShop;

  @NonNull
  public final ViewPager viewPagerShop;

  /**
   * Filled by the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected ThirdShopViewModel mVm;

  protected FragmentFirstShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSign,
      QMUIRoundLinearLayout llShopSearch,
      RelativeLayout rlFirstShop,
      TabLayout tabShop,
      ViewPager viewPagerShop) {
    // A local field count of zero means the parent watches no observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSign = ivSign;
    this.llShopSearch = llShopSearch;
    this.rlFirstShop = rlFirstShop;
    this.tabShop = tabShop;
    this.viewPagerShop = viewPagerShop;
  }

  public abstract void setVm(@Nullable ThirdShopViewModel vm);

  @Nullable
  public ThirdShopViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFirstShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding made for the new views.
    return ViewDataBinding.<FragmentFirstShopBinding>inflateInternal(inflater, R.layout.fragment_first_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentFirstShopBinding>inflateInternal(inflater, R.layout.fragment_first_shop, null, false, component);
  }

  public static FragmentFirstShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating new views.
    return (FragmentFirstShopBinding)bind(component, view, R.layout.fragment_first_shop);
  }
}
