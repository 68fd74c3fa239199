/*
 * Gives typed access to the mine-tab layout. Public final fields expose its views, mVm holds the
 * bound MineViewModel, and static inflate and bind methods create or attach the binding for
 * fragment_third_mine. FragmentThirdMineBindingImpl supplies every view through the positional
 * constructor and implements setVm, which stores the model in mVm and schedules the listener
 * update. getVm only reads that field back.
 */
package com.zendaren.rights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.Banner;
import com.zendaren.rights.R;
import com.zendaren.rights.mine.fragment.MineViewModel;

/**
 * Holds the views of fragment_third_mine that have ids, plus the vm variable.
 */
public abstract class FragmentThirdMineBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout csNotification;

  @NonNull
  public final FrameLayout flMineBanner;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final QMUIRadiusImageView imgIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivSign;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RecyclerView rlMineGood;

  @NonNull
  public final RecyclerView rlMineOperation;

  @NonNull
  public final RelativeLayout rlOpenVip;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvEverySign;

  @NonNull
  public final TextView tvHasVip;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMyCollect;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvNoVip;

  @NonNull
  public final TextView tvOnlineService;

  @NonNull
  public final TextView tvOpenNotification;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvToOpenVip;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserVip;

  @NonNull
  public final TextView tvVipContent;

  @NonNull
  public final TextView tvVipTips;

  @Bindable
  protected MineViewModel mVm;

  /**
   * Parameters are positional and sorted by field name. FragmentThirdMineBindingImpl casts
   * bindings[n] into them in exactly this order (for example banner from slot 25, and rlMine, the
   * root, from slot 0), so any added or reordered parameter must be matched there.
   */
  protected FragmentThirdMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ConstraintLayout csNotification,
      FrameLayout flMineBanner,
      ImageView icClose,
      QMUIRadiusImageView imgIcon,
      ImageView ivSetting,
      AppCompatImageView ivSign,
      LinearLayout llFooter,
      LinearLayout llOpenVip,
      LinearLayout llOperation,
      RelativeLayout rlMine,
      RecyclerView rlMineGood,
      RecyclerView rlMineOperation,
      RelativeLayout rlOpenVip,
      TextView tvAboutUs,
      TextView tvCoins,
      TextView tvEverySign,
      TextView tvHasVip,
      TextView tvIncome,
      TextView tvMyCollect,
      TextView tvMyOrder,
      TextView tvNoVip,
      TextView tvOnlineService,
      TextView tvOpenNotification,
      TextView tvReturn,
      TextView tvToOpenVip,
      TextView tvUserPhone,
      TextView tvUserVip,
      TextView tvVipContent,
      TextView tvVipTips) {
    // _localFieldCount is the number of observable fields the subclass watches; the mine subclass
    // passes 0 and tracks none.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.csNotification = csNotification;
    this.flMineBanner = flMineBanner;
    this.icClose = icClose;
    this.imgIcon = imgIcon;
    this.ivSetting = ivSetting;
    this.ivSign = ivSign;
    this.llFooter = llFooter;
    this.llOpenVip = llOpenVip;
    this.llOperation = llOperation;
    this.rlMine = rlMine;
    this.rlMineGood = rlMineGood;
    this.rlMineOperation = rlMineOperation;
    this.rlOpenVip = rlOpenVip;
    this.tvAboutUs = tvAboutUs;
    this.tvCoins = tvCoins;
    this.tvEverySign = tvEverySign;
    this.tvHasVip = tvHasVip;
    this.tvIncome = tvIncome;
    this.tvMyCollect = tvMyCollect;
    this.tvMyOrder = tvMyOrder;
    this.tvNoVip = tvNoVip;
    this.tvOnlineService = tvOnlineService;
    this.tvOpenNotification = tvOpenNotification;
    this.tvReturn = tvReturn;
    this.tvToOpenVip = tvToOpenVip;
    this.tvUserPhone = tvUserPhone;
    this.tvUserVip = tvUserVip;
    this.tvVipContent = tvVipContent;
    this.tvVipTips = tvVipTips;
  }

  /**
   * The subclass also marks the binding dirty and requests a rebind, so the click listeners follow
   * the new model.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    // Returns the value setVm last stored, or null before the first call.
    return mVm;
  }

  @NonNull
  public static FragmentThirdMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root view is the inflated RelativeLayout, which is also exposed as
    // rlMine.
    return ViewDataBinding.<FragmentThirdMineBinding>inflateInternal(inflater, R.layout.fragment_third_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThirdMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the fragment must return or add the root
    // view itself.
    return ViewDataBinding.<FragmentThirdMineBinding>inflateInternal(inflater, R.layout.fragment_third_mine, null, false, component);
  }

  public static FragmentThirdMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThirdMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the inflated root of fragment_third_mine. The layout id selects the
    // binding class, and the cast assumes that class is this one.
    return (FragmentThirdMineBinding)bind(component, view, R.layout.fragment_third_mine);
  }
}
