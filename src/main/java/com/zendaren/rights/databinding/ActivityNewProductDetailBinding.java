/*
 * Typed binding for the activity_new_product_detail layout: fourteen id'd views as public final
 * fields plus the bindable vm variable of type NewProductViewModel. The subclass supplies the
 * views through the constructor and implements setVm, while getVm reads the shared mVm field.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_new_product_detail, and the non-deprecated ones pass DataBindingUtil's default
 * component; bind attaches to an already inflated view of that layout.
 */
package com.zendaren.rights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendaren.rights.R;
import com.zendaren.rights.home.detail.NewProductViewModel;

/**
 * Holds the views of activity_new_product_detail that have ids, plus the vm variable.
 */
public abstract class ActivityNewProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final RelativeLayout rlTicketRight;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvThrift;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the vm variable; it is null until setVm or setVariable with BR.vm stores a
   * value.
   */
  @Bindable
  protected NewProductViewModel mVm;

  /**
   * The views are passed in alphabetical order of field name, not in layout order, so the subclass
   * has to cast each bindings slot into the matching parameter position.
   */
  protected ActivityNewProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct,
      LinearLayout llBuy,
      LinearLayout llCollect,
      RelativeLayout rlTicketRight,
      TextView tvCollect,
      TextView tvCommissionAmount,
      TextView tvCouponPrice,
      TextView tvCouponTime,
      TextView tvCurrentPrice,
      TextView tvOriginalPrice,
      TextView tvRule,
      TextView tvSales,
      TextView tvThrift,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.llBuy = llBuy;
    this.llCollect = llCollect;
    this.rlTicketRight = rlTicketRight;
    this.tvCollect = tvCollect;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTime = tvCouponTime;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRule = tvRule;
    this.tvSales = tvSales;
    this.tvThrift = tvThrift;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass, which is also what setVariable with BR.vm calls.
   */
  public abstract void setVm(@Nullable NewProductViewModel vm);

  @Nullable
  public NewProductViewModel getVm() {
    // Returns null when no view model has been set.
    return mVm;
  }

  @NonNull
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with a null root it has no parent to
    // take layout params from.
    return ViewDataBinding.<ActivityNewProductDetailBinding>inflateInternal(inflater, R.layout.activity_new_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityNewProductDetailBinding>inflateInternal(inflater, R.layout.activity_new_product_detail, null, false, component);
  }

  public static ActivityNewProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind with this layout id; the cast requires that the view came
    // from activity_new_product_detail.
    return (ActivityNewProductDetailBinding)bind(component, view, R.layout.activity_new_product_detail);
  }
}
