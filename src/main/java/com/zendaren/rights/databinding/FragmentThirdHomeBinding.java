/*
 * Holds references to the five views of fragment_third_home (a SlidingTabLayout, a ViewPager, two
 * image views and a QMUIRoundLinearLayout) and an optional HomeViewModel. Callers obtain it
 * through the static inflate or bind overloads. Those overloads pass R.layout.fragment_third_home
 * and a DataBindingComponent to the library; the overloads without a component use the default
 * one.
 */
package com.zendaren.rights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zendaren.rights.R;
import com.zendaren.rights.home.fragment.HomeViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentThirdHomeBinding extends ViewDataBinding {
  /**
   * commonTab and viewPagerContent are separate references, and nothing here links the tabs to the
   * pages, so that pairing has to be made by the code holding the binding.
   */
  @NonNull
  public final SlidingTabLayout commonTab;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSign;

  @NonNull
  public final QMUIRoundLinearLayout llHomeSearch;

  @NonNull
  public final ViewPager viewPagerContent;

  /**
   * Read back by getVm; only the concrete subclass's setVm writes it.
   */
  @Bindable
  protected HomeViewModel mVm;

  protected FragmentThirdHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout commonTab, AppCompatImageView ivMessage, AppCompatImageView ivSign,
      QMUIRoundLinearLayout llHomeSearch, ViewPager viewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTab = commonTab;
    this.ivMessage = ivMessage;
    this.ivSign = ivSign;
    this.llHomeSearch = llHomeSearch;
    this.viewPagerContent = viewPagerContent;
  }

  /**
   * The concrete subclass decides whether setting the view model also triggers a rebind.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the inflated root to root at once; false uses root only to resolve
   * layout parameters.
   */
  @NonNull
  public static FragmentThirdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdHomeBinding>inflateInternal(inflater, R.layout.fragment_third_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThirdHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false: the root comes back detached, and its XML layout
    // parameters have no parent to resolve against.
    return ViewDataBinding.<FragmentThirdHomeBinding>inflateInternal(inflater, R.layout.fragment_third_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_third_home instead of inflating a new one.
   */
  public static FragmentThirdHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThirdHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentThirdHomeBinding)bind(component, view, R.layout.fragment_third_home);
  }
}
