/*
 * Declares the typed view holder for the scrape card screen. Each view with an id is a final
 * public field, set once in the constructor, and a nullable view model sits in mVm behind the
 * abstract setVm. Every static inflate and bind method ends in one of two library calls:
 * inflateInternal for a new view tree, or bind for an existing one. Both are keyed by
 * R.layout.activity_new_scrape_card, so the library returns the concrete subclass tied to that
 * layout. Callers get instances from these factories rather than the protected constructor.
 */
package com.zendaren.rights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.java.view.MyScratchAwardView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zendaren.rights.R;
import com.zendaren.rights.mine.vm.ScrapeCardViewModel;

/**
 * Holds the views of activity_new_scrape_card that have ids, plus the vm variable.
 */
public abstract class ActivityNewScrapeCardBinding extends ViewDataBinding {
  /**
   * Every field below is filled from the array the subclass builds while scanning the inflated
   * tree, and none can be reassigned after construction.
   */
  @NonNull
  public final MyScratchAwardView cardScratch;

  @NonNull
  public final ImageView ivBigPrize;

  @NonNull
  public final ImageView ivGifts;

  @NonNull
  public final LinearLayout llScrapecard;

  @NonNull
  public final QMUIRoundButton rbScrapeCard;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ScrapeCardViewModel mVm;

  /**
   * _localFieldCount sizes the observer slots the base class keeps; the scrape card subclass
   * passes 8, one per LiveData it watches.
   */
  protected ActivityNewScrapeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyScratchAwardView cardScratch,
      ImageView ivBigPrize,
      ImageView ivGifts,
      LinearLayout llScrapecard,
      QMUIRoundButton rbScrapeCard,
      RecyclerView rvCards,
      ScrollView scView,
      TextView tvRule,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardScratch = cardScratch;
    this.ivBigPrize = ivBigPrize;
    this.ivGifts = ivGifts;
    this.llScrapecard = llScrapecard;
    this.rbScrapeCard = rbScrapeCard;
    this.rvCards = rvCards;
    this.scView = scView;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable ScrapeCardViewModel vm);

  @Nullable
  public ScrapeCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNewScrapeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the component set by
    // DataBindingUtil.setDefaultComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewScrapeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewScrapeCardBinding>inflateInternal(inflater, R.layout.activity_new_scrape_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewScrapeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewScrapeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached, and the root's layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ActivityNewScrapeCardBinding>inflateInternal(inflater, R.layout.activity_new_scrape_card, null, false, component);
  }

  public static ActivityNewScrapeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewScrapeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base type; the cast holds because the layout id selects this class's
    // subclass.
    return (ActivityNewScrapeCardBinding)bind(component, view, R.layout.activity_new_scrape_card);
  }
}
