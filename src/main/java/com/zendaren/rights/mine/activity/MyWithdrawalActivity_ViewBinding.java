/*
 * Wires MyWithdrawalActivity's annotated fields to views in its layout and routes clicks on seven
 * of those views to its onClick. The constructor looks up every view, failing if one is missing or
 * has the wrong type, and keeps each clickable view so that unbind can detach its listener. unbind
 * clears the activity's fields and listeners and can run only once; a second call throws
 * IllegalStateException.
 */
package com.zendaren.rights.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendaren.rights.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public class MyWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MyWithdrawalActivity target;

  /**
   * The clickable views are held only so that unbind can remove their listeners.
   */
  private View rlQuicklyWithdrawalClickView;
  private View amount20ClickView;
  private View amount50ClickView;
  private View amount100ClickView;
  private View amount300ClickView;
  private View btWithdrawalClickView;
  private View llWithdrawalTipsClickView;

  public MyWithdrawalActivity_ViewBinding(MyWithdrawalActivity target) {
    // Uses the window's decor view as the search root, so any view in the content is found.
    this(target, target.getWindow().getDecorView());
  }

  public MyWithdrawalActivity_ViewBinding(final MyWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the view is absent or of
    // another type.
    target.mTvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'mTvWithdrawal'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    // A clickable view is found once, cast to its field type, stored for unbind and given a
    // listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.rl_quickly_withdrawal, "field 'mRlQuicklyWithdrawal' and method 'onClick'");
    target.mRlQuicklyWithdrawal = Utils.castView(view, R.id.rl_quickly_withdrawal, "field 'mRlQuicklyWithdrawal'", RelativeLayout.class);
    rlQuicklyWithdrawalClickView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // processed, so rapid taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_amount_20, "field 'mTvWithdrawalAmount20' and method 'onClick'");
    target.mTvWithdrawalAmount20 = Utils.castView(view, R.id.tv_withdrawal_amount_20, "field 'mTvWithdrawalAmount20'", TextView.class);
    amount20ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_amount_50, "field 'mTvWithdrawalAmount50' and method 'onClick'");
    target.mTvWithdrawalAmount50 = Utils.castView(view, R.id.tv_withdrawal_amount_50, "field 'mTvWithdrawalAmount50'", TextView.class);
    amount50ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_amount_100, "field 'mTvWithdrawalAmount100' and method 'onClick'");
    target.mTvWithdrawalAmount100 = Utils.castView(view, R.id.tv_withdrawal_amount_100, "field 'mTvWithdrawalAmount100'", TextView.class);
    amount100ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_amount_300, "field 'mTvWithdrawalAmount300' and method 'onClick'");
    target.mTvWithdrawalAmount300 = Utils.castView(view, R.id.tv_withdrawal_amount_300, "field 'mTvWithdrawalAmount300'", TextView.class);
    amount300ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_withdrawal, "field 'mBtWithdrawal' and method 'onClick'");
    target.mBtWithdrawal = Utils.castView(view, R.id.bt_withdrawal, "field 'mBtWithdrawal'", QMUIButton.class);
    btWithdrawalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks and so are not kept for unbind.
    target.mTvQuickAmount = Utils.findRequiredViewAsType(source, R.id.tv_quick_amount, "field 'mTvQuickAmount'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_withdrawal_tips, "field 'llWithdrawalTips' and method 'onClick'");
    target.llWithdrawalTips = Utils.castView(view, R.id.ll_withdrawal_tips, "field 'llWithdrawalTips'", LinearLayout.class);
    llWithdrawalTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAmountWithdrawalTip = Utils.findRequiredViewAsType(source, R.id.tv_amount_withdrawal_tip, "field 'tvAmountWithdrawalTip'", TextView.class);
    target.tvWithdrawalTipContent = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_tip_content, "field 'tvWithdrawalTipContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWithdrawalActivity target = this.target;
    // This guard makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTvWithdrawal = null;
    target.mEtPhone = null;
    target.mEtName = null;
    target.mRlQuicklyWithdrawal = null;
    target.mTvWithdrawalAmount20 = null;
    target.mTvWithdrawalAmount50 = null;
    target.mTvWithdrawalAmount100 = null;
    target.mTvWithdrawalAmount300 = null;
    target.mBtWithdrawal = null;
    target.mTvQuickAmount = null;
    target.mTvNotice = null;
    target.llWithdrawalTips = null;
    target.tvAmountWithdrawalTip = null;
    target.tvWithdrawalTipContent = null;

    // Removing each listener stops clicks from reaching the activity after unbinding, and nulling
    // the stored view releases it.
    rlQuicklyWithdrawalClickView.setOnClickListener(null);
    rlQuicklyWithdrawalClickView = null;
    amount20ClickView.setOnClickListener(null);
    amount20ClickView = null;
    amount50ClickView.setOnClickListener(null);
    amount50ClickView = null;
    amount100ClickView.setOnClickListener(null);
    amount100ClickView = null;
    amount300ClickView.setOnClickListener(null);
    amount300ClickView = null;
    btWithdrawalClickView.setOnClickListener(null);
    btWithdrawalClickView = null;
    llWithdrawalTipsClickView.setOnClickListener(null);
    llWithdrawalTipsClickView = null;
  }
}
