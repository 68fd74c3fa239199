/*
 * Connects ThirdLoginActivity to its layout. The constructor finds each required id under the
 * source view, casts it to the field's type and assigns it on the activity. It gives the five
 * onClick views a DebouncingOnClickListener that forwards to target.onClick and keeps those views
 * in fields so unbind can detach them. unbind clears every field and listener, and it works only
 * once.
 */
package com.zendaren.rights.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendaren.rights.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ThirdLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. Clearing it is what marks the bindings as
   * released.
   */
  private ThirdLoginActivity target;

  /**
   * Only views that carry a click listener are kept here, because unbind must reach them after the
   * activity's fields are nulled.
   */
  private View imgReturnView;
  private View sendCheckCodeView;
  private View buttonLoginView;
  private View userProtocolView;
  private View userPolicyView;

  public ThirdLoginActivity_ViewBinding(ThirdLoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ThirdLoginActivity_ViewBinding(final ThirdLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout. The description string names
    // the field and method for that failure message.
    view = Utils.findRequiredView(source, R.id.img_return, "field 'mImgReturn' and method 'onClick'");
    target.mImgReturn = Utils.castView(view, R.id.img_return, "field 'mImgReturn'", ImageView.class);
    imgReturnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick, and the activity's
    // singleClick check applies again after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These two views have no click binding, so the typed lookup is enough and no View reference
    // is kept.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCheckCode = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'mEtCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_check_code, "field 'mTvSendCheckCode' and method 'onClick'");
    target.mTvSendCheckCode = Utils.castView(view, R.id.tv_send_check_code, "field 'mTvSendCheckCode'", TextView.class);
    sendCheckCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "field 'mButtonLogin' and method 'onClick'");
    target.mButtonLogin = Utils.castView(view, R.id.button_login, "field 'mButtonLogin'", QMUIRoundButton.class);
    buttonLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'mTvUserProtocol' and method 'onClick'");
    target.mTvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'mTvUserProtocol'", TextView.class);
    userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_policy, "field 'mTvUserPolicy' and method 'onClick'");
    target.mTvUserPolicy = Utils.castView(view, R.id.tv_user_policy, "field 'mTvUserPolicy'", TextView.class);
    userPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Assigned last, but still before onCreate calls initDefaultData, which sets a listener on
    // this field.
    target.mTvAllowChoose = Utils.findRequiredViewAsType(source, R.id.tv_allow_choose, "field 'mTvAllowChoose'", TextView.class);
    target.mTvThirdLoginTips = Utils.findRequiredViewAsType(source, R.id.tv_third_login_tips, "field 'mTvThirdLoginTips'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ThirdLoginActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a partial unbind counts as done.
    this.target = null;

    target.mImgReturn = null;
    target.mEtPhone = null;
    target.mEtCheckCode = null;
    target.mTvSendCheckCode = null;
    target.mButtonLogin = null;
    target.mTvUserProtocol = null;
    target.mTvUserPolicy = null;
    target.mTvAllowChoose = null;
    target.mTvThirdLoginTips = null;

    // Removing each listener drops the anonymous class that captures the activity, so the views no
    // longer keep the destroyed activity reachable.
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
    sendCheckCodeView.setOnClickListener(null);
    sendCheckCodeView = null;
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    userPolicyView.setOnClickListener(null);
    userPolicyView = null;
  }
}
