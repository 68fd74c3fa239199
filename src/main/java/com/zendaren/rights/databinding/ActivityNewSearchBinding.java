/*
 * Declares the typed view holder for the search screen. Its eight id-bearing views, including two
 * TagFlowLayouts and a Banner, are final public fields, and a nullable search view model is held
 * behind the abstract setVm. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_new_search, and the library picks the concrete subclass from that layout.
 */
package com.zendaren.rights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zendaren.rights.R;
import com.zendaren.rights.home.search.NewSearchViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the views of activity_new_search that have ids, plus the vm variable.
 */
public abstract class ActivityNewSearchBinding extends ViewDataBinding {
  /**
   * Each field is assigned once from the subclass's lookup array and is marked non-null, so
   * callers read them without checks.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final TagFlowLayout tfSearch;

  @NonNull
  public final TagFlowLayout tfSearchHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Set only through the subclass setVm; getVm returns null before that, or after null is passed.
   */
  @Bindable
  protected NewSearchViewModel mVm;

  /**
   * The search subclass passes 0 here, since its layout watches no observable fields.
   */
  protected ActivityNewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ImageView btnBack,
      EditText etSearch,
      FrameLayout flBannerContainer,
      ImageView ivTrash,
      TagFlowLayout tfSearch,
      TagFlowLayout tfSearchHistory,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.flBannerContainer = flBannerContainer;
    this.ivTrash = ivTrash;
    this.tfSearch = tfSearch;
    this.tfSearchHistory = tfSearchHistory;
    this.tvSearch = tvSearch;
  }

  public abstract void setVm(@Nullable NewSearchViewModel vm);

  @Nullable
  public NewSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, R.layout.activity_new_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root.
    return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, R.layout.activity_new_search, null, false, component);
  }

  public static ActivityNewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves the layout id to this class's subclass.
    return (ActivityNewSearchBinding)bind(component, view, R.layout.activity_new_search);
  }
}
