/*
 * Connects SettingActivity's annotated fields and its onClick handler to views in a layout,
 * following ButterKnife's generated-binding pattern. The constructor looks up each view by id and
 * stores it into the activity's field where one is declared. It also attaches a debouncing click
 * listener that forwards to target.onClick. unbind reverses this by clearing the fields and
 * detaching every listener. Seven views get click listeners, six of which also fill a field, and
 * tv_app_name fills a field without a listener.
 */
package com.bridario.lib_common.java.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridario.lib_common.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SettingActivity target;

  /**
   * These keep the clickable views so that unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View rlAboutUsView;
  private View rlSettingAddressView;
  private View rlUserProtocolView;
  private View rlUserPrivacyView;
  private View rlDeleteAccountView;
  private View tvLogoutView;
  private View rlUpdateView;

  /**
   * Uses the window's decor view as the search root, so it must run after the content view is set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is absent from source, naming the field in the
    // message.
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'mRlAboutUs' and method 'onClick'");
    target.mRlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'mRlAboutUs'", RelativeLayout.class);
    rlAboutUsView = view;
    // DebouncingOnClickListener drops clicks that arrive before the next main-thread frame after
    // an accepted one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_address, "field 'mRlSettingAddress' and method 'onClick'");
    target.mRlSettingAddress = Utils.castView(view, R.id.rl_setting_address, "field 'mRlSettingAddress'", RelativeLayout.class);
    rlSettingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_protocol, "field 'mRlUserProtocol' and method 'onClick'");
    target.mRlUserProtocol = Utils.castView(view, R.id.rl_user_protocol, "field 'mRlUserProtocol'", RelativeLayout.class);
    rlUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_privacy, "field 'mRlUserPrivacy' and method 'onClick'");
    target.mRlUserPrivacy = Utils.castView(view, R.id.rl_user_privacy, "field 'mRlUserPrivacy'", RelativeLayout.class);
    rlUserPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_account, "field 'mRlDeleteAccount' and method 'onClick'");
    target.mRlDeleteAccount = Utils.castView(view, R.id.rl_delete_account, "field 'mRlDeleteAccount'", RelativeLayout.class);
    rlDeleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onClick'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_update has no field in the activity, so only the view is kept, for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onClick'");
    rlUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAppName = null;
    target.mRlAboutUs = null;
    target.mRlSettingAddress = null;
    target.mRlUserProtocol = null;
    target.mRlUserPrivacy = null;
    target.mRlDeleteAccount = null;
    target.mTvLogout = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlSettingAddressView.setOnClickListener(null);
    rlSettingAddressView = null;
    rlUserProtocolView.setOnClickListener(null);
    rlUserProtocolView = null;
    rlUserPrivacyView.setOnClickListener(null);
    rlUserPrivacyView = null;
    rlDeleteAccountView.setOnClickListener(null);
    rlDeleteAccountView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    rlUpdateView.setOnClickListener(null);
    rlUpdateView = null;
  }
}
