/*
 * Holds direct references to thirty-one views of the fragment_third_cash layout plus an optional
 * ThirdCashViewModel. The constructor only stores the views it is given. The subclass decides
 * which mapped slot goes into each field and binds LiveData text and a click listener onto a few
 * of them. Callers get an instance through the static inflate or bind overloads, which hand
 * R.layout.fragment_third_cash to the data binding library, and then attach a view model with
 * setVm.
 */
package com.zendaren.rights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.rights.R;
import com.zendaren.rights.cash.ThirdCashViewModel;

public abstract class FragmentThirdCashBinding extends ViewDataBinding {
  /**
   * The three progress bars (this one, everyProgressBar and quickWithdrawalProgressBar) get no
   * binding expression, so their progress must be set on them directly.
   */
  @NonNull
  public final ProgressBar cashProgressBar;

  @NonNull
  public final ConstraintLayout csCashTop;

  @NonNull
  public final ConstraintLayout csEveryDayCount;

  @NonNull
  public final ConstraintLayout csFourRed;

  /**
   * The subclass gives csLuckWheel and ivWithdrawalCoins vm.viewClick as their click listener. A
   * listener set on either view by hand is replaced whenever the view model is set again or the
   * binding is invalidated.
   */
  @NonNull
  public final ConstraintLayout csLuckWheel;

  @NonNull
  public final ConstraintLayout csWholeTime;

  @NonNull
  public final ProgressBar everyProgressBar;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView ivCashTop;

  @NonNull
  public final AppCompatImageView ivWithdrawalCoins;

  @NonNull
  public final ProgressBar quickWithdrawalProgressBar;

  /**
   * Root of the layout, held in slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout rlCash;

  /**
   * rlCashMiddle and rlCashTop are plain RecyclerView references; their adapters are not part of
   * the binding.
   */
  @NonNull
  public final RecyclerView rlCashMiddle;

  @NonNull
  public final RecyclerView rlCashTop;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv2Tips;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv3Tips;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tvCash1;

  /**
   * tvCashAmount shows vm.cashAmount and tvCashProgress shows vm.cashProgressAmount. Each text is
   * rewritten whenever its LiveData reports a change, so a direct setText on either view lasts
   * only until the next update.
   */
  @NonNull
  public final AppCompatTextView tvCashAmount;

  @NonNull
  public final AppCompatTextView tvCashProgress;

  @NonNull
  public final AppCompatTextView tvEveryRewardCounts;

  @NonNull
  public final AppCompatTextView tvQuickWithdrawalCounts;

  @NonNull
  public final AppCompatTextView tvRight1;

  @NonNull
  public final AppCompatTextView tvRight2;

  @NonNull
  public final AppCompatTextView tvWholeTime;

  /**
   * Written by the subclass's setVm, which also notifies observers of BR.vm.
   */
  @Bindable
  protected ThirdCashViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * 2, one for each LiveData it observes.
   */
  protected FragmentThirdCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar cashProgressBar, ConstraintLayout csCashTop, ConstraintLayout csEveryDayCount,
      ConstraintLayout csFourRed, ConstraintLayout csLuckWheel, ConstraintLayout csWholeTime,
      ProgressBar everyProgressBar, AppCompatImageView iv1, AppCompatImageView iv2,
      AppCompatImageView iv3, AppCompatImageView iv4, AppCompatImageView ivCashTop,
      AppCompatImageView ivWithdrawalCoins, ProgressBar quickWithdrawalProgressBar,
      RelativeLayout rlCash, RecyclerView rlCashMiddle, RecyclerView rlCashTop, AppCompatTextView tv1,
      AppCompatTextView tv2, AppCompatTextView tv2Tips, AppCompatTextView tv3,
      AppCompatTextView tv3Tips, AppCompatTextView tv4, AppCompatTextView tvCash1,
      AppCompatTextView tvCashAmount, AppCompatTextView tvCashProgress,
      AppCompatTextView tvEveryRewardCounts, AppCompatTextView tvQuickWithdrawalCounts,
      AppCompatTextView tvRight1, AppCompatTextView tvRight2, AppCompatTextView tvWholeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashProgressBar = cashProgressBar;
    this.csCashTop = csCashTop;
    this.csEveryDayCount = csEveryDayCount;
    this.csFourRed = csFourRed;
    this.csLuckWheel = csLuckWheel;
    this.csWholeTime = csWholeTime;
    this.everyProgressBar = everyProgressBar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivCashTop = ivCashTop;
    this.ivWithdrawalCoins = ivWithdrawalCoins;
    this.quickWithdrawalProgressBar = quickWithdrawalProgressBar;
    this.rlCash = rlCash;
    this.rlCashMiddle = rlCashMiddle;
    this.rlCashTop = rlCashTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv2Tips = tv2Tips;
    this.tv3 = tv3;
    this.tv3Tips = tv3Tips;
    this.tv4 = tv4;
    this.tvCash1 = tvCash1;
    this.tvCashAmount = tvCashAmount;
    this.tvCashProgress = tvCashProgress;
    this.tvEveryRewardCounts = tvEveryRewardCounts;
    this.tvQuickWithdrawalCounts = tvQuickWithdrawalCounts;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvWholeTime = tvWholeTime;
  }

  /**
   * Stores the view model, flags it dirty and schedules a rebind. Passing null clears the two
   * bound texts and both click listeners on the next pass.
   */
  public abstract void setVm(@Nullable ThirdCashViewModel vm);

  @Nullable
  public ThirdCashViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one has been set through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentThirdCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdCashBinding>inflateInternal(inflater, R.layout.fragment_third_cash, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentThirdCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdCashBinding>inflateInternal(inflater, R.layout.fragment_third_cash, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_third_cash root instead of inflating a new one.
   */
  public static FragmentThirdCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThirdCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentThirdCashBinding)bind(component, view, R.layout.fragment_third_cash);
  }
}
