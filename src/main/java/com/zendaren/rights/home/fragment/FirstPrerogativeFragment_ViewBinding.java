/*
 * Looks up the prerogative fragment's views in its inflated layout and assigns them to the
 * fragment's fields. It routes clicks on three views to the fragment's onClick through a
 * debouncing listener. unbind undoes both steps. It must be called once, after which the binding
 * is unusable.
 */
package com.zendaren.rights.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.zendaren.rights.R;

public class FirstPrerogativeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that was already cleared.
   */
  private FirstPrerogativeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; it is the tv_hb view.
   */
  private View view7f0a0298;

  /**
   * The rl_search view, kept for removing its listener.
   */
  private View view7f0a0296;

  /**
   * The tv_news view, kept for removing its listener.
   */
  private View view7f0a0297;

  @UiThread
  public FirstPrerogativeFragment_ViewBinding(final FirstPrerogativeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or of the wrong type, with the field name in the
    // message, so a layout change fails at bind time rather than later.
    target.ablPre = Utils.findRequiredViewAsType(source, R.id.ablPre, "field 'ablPre'", AppBarLayout.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.markBar, "field 'mBanner'", Banner.class);
    target.llBannerBg = Utils.findRequiredViewAsType(source, R.id.ll_banner_bg, "field 'llBannerBg'", LinearLayout.class);
    target.rvPre = Utils.findRequiredViewAsType(source, R.id.rv_pre, "field 'rvPre'", RecyclerView.class);
    // tv_hb is both a field and a click target, so it is found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_hb, "field 'mTvHb' and method 'onClick'");
    target.mTvHb = Utils.castView(view, R.id.tv_hb, "field 'mTvHb'", AppCompatImageView.class);
    view7f0a0298 = view;
    // The debouncing listener drops a second click that arrives too soon after the first, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlPre = Utils.findRequiredViewAsType(source, R.id.rl_pre, "field 'mRlPre'", RelativeLayout.class);
    target.rvNavigation = Utils.findRequiredViewAsType(source, R.id.rv_navigation, "field 'rvNavigation'", RecyclerView.class);
    target.flPrerogativeContainer = Utils.findRequiredViewAsType(source, R.id.fl_prerogative_container, "field 'flPrerogativeContainer'", FrameLayout.class);
    // The search row is only a click target and gets no field in the fragment.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    view7f0a0296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news, "method 'onClick'");
    view7f0a0297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstPrerogativeFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure further down still leaves the binding marked as
    // cleared.
    this.target = null;

    target.ablPre = null;
    target.rvClassify = null;
    target.mBanner = null;
    target.llBannerBg = null;
    target.rvPre = null;
    target.mTvHb = null;
    target.mRlPre = null;
    target.rvNavigation = null;
    target.flPrerogativeContainer = null;

    // Listeners are removed so the views no longer reference the fragment.
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
    view7f0a0296.setOnClickListener(null);
    view7f0a0296 = null;
    view7f0a0297.setOnClickListener(null);
    view7f0a0297 = null;
  }
}
