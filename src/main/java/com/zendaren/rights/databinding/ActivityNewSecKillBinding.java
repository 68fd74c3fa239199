/*
 * Declares the typed view holder for the seckill screen. Its six id-bearing views, among them two
 * RecyclerViews, a VerticalTextview and a RelativeLayout, are final public fields, and a nullable
 * NewSecKillViewModel lives in mVm behind the abstract setVm. The inflate and bind overloads
 * delegate to ViewDataBinding with R.layout.activity_new_sec_kill, so the library builds the
 * matching concrete subclass.
 */
package com.zendaren.rights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.java.view.VerticalTextview;
import com.zendaren.rights.R;
import com.zendaren.rights.home.seckill.NewSecKillViewModel;

/**
 * Holds the views of activity_new_sec_kill that have ids, plus the vm variable.
 */
public abstract class ActivityNewSecKillBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from views the concrete subclass found, and is
   * marked non-null.
   */
  @NonNull
  public final TextView btSeckill;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvSeckillTime;

  @NonNull
  public final VerticalTextview tvTop;

  /**
   * Written only by the subclass setVm; getVm returns null until then.
   */
  @Bindable
  protected NewSecKillViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve for watched fields.
   */
  protected ActivityNewSecKillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSeckill,
      ImageView ivTop,
      RelativeLayout rlTop,
      RecyclerView rvGoods,
      RecyclerView rvSeckillTime,
      VerticalTextview tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSeckill = btSeckill;
    this.ivTop = ivTop;
    this.rlTop = rlTop;
    this.rvGoods = rvGoods;
    this.rvSeckillTime = rvSeckillTime;
    this.tvTop = tvTop;
  }

  public abstract void setVm(@Nullable NewSecKillViewModel vm);

  @Nullable
  public NewSecKillViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNewSecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSecKillBinding>inflateInternal(inflater, R.layout.activity_new_sec_kill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSecKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached from any parent.
    return ViewDataBinding.<ActivityNewSecKillBinding>inflateInternal(inflater, R.layout.activity_new_sec_kill, null, false, component);
  }

  public static ActivityNewSecKillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSecKillBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on an already inflated tree, and the layout id decides which concrete class comes
    // back.
    return (ActivityNewSecKillBinding)bind(component, view, R.layout.activity_new_sec_kill);
  }
}
