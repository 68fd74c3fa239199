package com.zendaren.rights.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.zendaren.rights.R;

/**
 * Binds MySignInActivity's view fields to views in its layout and sends clicks on ten of those
 * views to the activity's single onClick method. The constructor looks up each view by resource id
 * and fails if one is missing or has the wrong type. It also keeps the clickable views in the view
 * fields below. unbind() nulls every bound field on the activity and detaches the listeners. Use
 * one binding per inflated layout and call unbind() once, since a second call throws.
 */
public class MySignInActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(), which sets it to null so that a repeated unbind can be detected.
   */
  private MySignInActivity target;

  /**
   * This field and the nine like it hold the ten clickable views separately from the activity's
   * fields. unbind() can still reach them to remove listeners after those activity fields have
   * been nulled.
   */
  private View view7f0a019b;

  private View view7f0a019c;

  private View view7f0a018f;

  private View view7f0a0190;

  private View view7f0a0191;

  private View view7f0a0192;

  private View view7f0a019e;

  private View view7f0a019d;

  private View view7f0a0155;

  private View view7f0a016e;

  @UiThread
  public MySignInActivity_ViewBinding(MySignInActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    // Otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final because each click listener below
   * captures it.
   */
  @UiThread
  public MySignInActivity_ViewBinding(final MySignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found under source or the view is not of
    // the given class. The quoted text names the field in that error message.
    target.mTvDiamondNum1 = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num1, "field 'mTvDiamondNum1'", TextView.class);
    target.mIvIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'mIvIcon1'", ImageView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mTvData1 = Utils.findRequiredViewAsType(source, R.id.tv_data1, "field 'mTvData1'", TextView.class);
    target.mTvDiamondNum2 = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num2, "field 'mTvDiamondNum2'", TextView.class);
    target.mIvIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'mIvIcon2'", ImageView.class);
    target.mLlData2 = Utils.findRequiredViewAsType(source, R.id.ll_data2, "field 'mLlData2'", LinearLayout.class);
    target.mTvData2 = Utils.findRequiredViewAsType(source, R.id.tv_data2, "field 'mTvData2'", TextView.class);
    target.mTvDiamondNum3 = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num3, "field 'mTvDiamondNum3'", TextView.class);
    target.mIvIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon3, "field 'mIvIcon3'", ImageView.class);
    target.mLlFirstDay = Utils.findRequiredViewAsType(source, R.id.ll_first_day, "field 'mLlFirstDay'", LinearLayout.class);
    // The seven rl_vip views must be QMUIRelativeLayout instances in the layout, or the type check
    // here fails.
    target.mRlVip1 = Utils.findRequiredViewAsType(source, R.id.rl_vip1, "field 'mRlVip1'", QMUIRelativeLayout.class);
    target.mRlVip2 = Utils.findRequiredViewAsType(source, R.id.rl_vip2, "field 'mRlVip2'", QMUIRelativeLayout.class);
    target.mRlVip3 = Utils.findRequiredViewAsType(source, R.id.rl_vip3, "field 'mRlVip3'", QMUIRelativeLayout.class);
    target.mRlVip4 = Utils.findRequiredViewAsType(source, R.id.rl_vip4, "field 'mRlVip4'", QMUIRelativeLayout.class);
    target.mRlVip5 = Utils.findRequiredViewAsType(source, R.id.rl_vip5, "field 'mRlVip5'", QMUIRelativeLayout.class);
    target.mRlVip6 = Utils.findRequiredViewAsType(source, R.id.rl_vip6, "field 'mRlVip6'", QMUIRelativeLayout.class);
    target.mRlVip7 = Utils.findRequiredViewAsType(source, R.id.rl_vip7, "field 'mRlVip7'", QMUIRelativeLayout.class);
    target.mTvData3 = Utils.findRequiredViewAsType(source, R.id.tv_data3, "field 'mTvData3'", TextView.class);
    target.mTvDiamondNum4 = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num4, "field 'mTvDiamondNum4'", TextView.class);
    target.mIvIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_icon4, "field 'mIvIcon4'", ImageView.class);
    target.mTvData4 = Utils.findRequiredViewAsType(source, R.id.tv_data4, "field 'mTvData4'", TextView.class);
    target.mTvDiamondNum5 = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num5, "field 'mTvDiamondNum5'", TextView.class);
    target.mIvIcon5 = Utils.findRequiredViewAsType(source, R.id.iv_icon5, "field 'mIvIcon5'", ImageView.class);
    target.mTvData5 = Utils.findRequiredViewAsType(source, R.id.tv_data5, "field 'mTvData5'", TextView.class);
    target.mTvDiamondNum6 = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num6, "field 'mTvDiamondNum6'", TextView.class);
    target.mIvIcon6 = Utils.findRequiredViewAsType(source, R.id.iv_icon6, "field 'mIvIcon6'", ImageView.class);
    target.mTvData6 = Utils.findRequiredViewAsType(source, R.id.tv_data6, "field 'mTvData6'", TextView.class);
    target.mTvDiamondNum7 = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num7, "field 'mTvDiamondNum7'", TextView.class);
    target.mIvIcon7 = Utils.findRequiredViewAsType(source, R.id.iv_icon7, "field 'mIvIcon7'", ImageView.class);
    target.mTvData7 = Utils.findRequiredViewAsType(source, R.id.tv_data7, "field 'mTvData7'", TextView.class);
    // If a lookup throws partway through, the fields assigned before it stay set and no later
    // field or listener is bound.
    target.mRvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'mRvSign'", RecyclerView.class);
    // Views that are both fields and click targets are found once, then cast. The same View object
    // therefore goes to the activity field and to view7f0a019b.
    view = Utils.findRequiredView(source, R.id.iv_banner1, "field 'mIvBanner1' and method 'onClick'");
    target.mIvBanner1 = Utils.castView(view, R.id.iv_banner1, "field 'mIvBanner1'", ImageView.class);
    view7f0a019b = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same onClick, so the activity has to tell
        // the ten views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner2, "field 'mIvBanner2' and method 'onClick'");
    target.mIvBanner2 = Utils.castView(view, R.id.iv_banner2, "field 'mIvBanner2'", ImageView.class);
    view7f0a019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_bag1, "field 'mIvRedBag1' and method 'onClick'");
    target.mIvRedBag1 = Utils.castView(view, R.id.iv_red_bag1, "field 'mIvRedBag1'", ImageView.class);
    view7f0a018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_bag2, "field 'mIvRedBag2' and method 'onClick'");
    target.mIvRedBag2 = Utils.castView(view, R.id.iv_red_bag2, "field 'mIvRedBag2'", ImageView.class);
    view7f0a0190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_bag3, "field 'mIvRedBag3' and method 'onClick'");
    target.mIvRedBag3 = Utils.castView(view, R.id.iv_red_bag3, "field 'mIvRedBag3'", ImageView.class);
    view7f0a0191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_bag4, "field 'mIvRedBag4' and method 'onClick'");
    target.mIvRedBag4 = Utils.castView(view, R.id.iv_red_bag4, "field 'mIvRedBag4'", ImageView.class);
    view7f0a0192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner4, "field 'mIvBanner4' and method 'onClick'");
    target.mIvBanner4 = Utils.castView(view, R.id.iv_banner4, "field 'mIvBanner4'", ImageView.class);
    view7f0a019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These content and withdraw text views get no listener, so they have no entry in unbind's
    // listener cleanup.
    target.mTvRedBagContent1 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_content1, "field 'mTvRedBagContent1'", TextView.class);
    target.mTvRedBagContent2 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_content2, "field 'mTvRedBagContent2'", TextView.class);
    target.mTvRedBagContent3 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_content3, "field 'mTvRedBagContent3'", TextView.class);
    target.mTvRedBagContent4 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_content4, "field 'mTvRedBagContent4'", TextView.class);
    target.mTvRedBagWithdraw1 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_withdraw1, "field 'mTvRedBagWithdraw1'", TextView.class);
    target.mTvRedBagWithdraw2 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_withdraw2, "field 'mTvRedBagWithdraw2'", TextView.class);
    target.mTvRedBagWithdraw3 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_withdraw3, "field 'mTvRedBagWithdraw3'", TextView.class);
    target.mTvRedBagWithdraw4 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_withdraw4, "field 'mTvRedBagWithdraw4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_banner3, "field 'mIvBanner3' and method 'onClick'");
    // This view is bound as a RelativeLayout, not an ImageView, so the layout must declare a
    // RelativeLayout or a subclass of it under iv_banner3.
    target.mIvBanner3 = Utils.castView(view, R.id.iv_banner3, "field 'mIvBanner3'", RelativeLayout.class);
    view7f0a019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exchange, "field 'mIvExchange' and method 'onClick'");
    target.mIvExchange = Utils.castView(view, R.id.iv_exchange, "field 'mIvExchange'", ImageView.class);
    view7f0a0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvConins = Utils.findRequiredViewAsType(source, R.id.tv_conins, "field 'mTvConins'", TextView.class);
    // Like the other clickable views, tv_sign is found and stored before its listener is set, so
    // unbind() can later detach that listener.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'mTvSign' and method 'onClick'");
    target.mTvSign = Utils.castView(view, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    view7f0a016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: the activity's fields are cleared first, then the listeners, using
   * the views saved in this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    MySignInActivity target = this.target;
    // Because target was cleared on the first call, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so this binding no longer refers to the activity even if a
    // later step throws.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the activity no longer
    // keeps the view tree alive after unbinding.
    target.mTvDiamondNum1 = null;
    target.mIvIcon1 = null;
    target.mLlData = null;
    target.mTvData1 = null;
    target.mTvDiamondNum2 = null;
    target.mIvIcon2 = null;
    target.mLlData2 = null;
    target.mTvData2 = null;
    target.mTvDiamondNum3 = null;
    target.mIvIcon3 = null;
    target.mLlFirstDay = null;
    target.mRlVip1 = null;
    target.mRlVip2 = null;
    target.mRlVip3 = null;
    target.mRlVip4 = null;
    target.mRlVip5 = null;
    target.mRlVip6 = null;
    target.mRlVip7 = null;
    target.mTvData3 = null;
    target.mTvDiamondNum4 = null;
    target.mIvIcon4 = null;
    target.mTvData4 = null;
    target.mTvDiamondNum5 = null;
    target.mIvIcon5 = null;
    target.mTvData5 = null;
    target.mTvDiamondNum6 = null;
    target.mIvIcon6 = null;
    target.mTvData6 = null;
    target.mTvDiamondNum7 = null;
    target.mIvIcon7 = null;
    target.mTvData7 = null;
    target.mRvSign = null;
    target.mIvBanner1 = null;
    target.mIvBanner2 = null;
    target.mIvRedBag1 = null;
    target.mIvRedBag2 = null;
    target.mIvRedBag3 = null;
    target.mIvRedBag4 = null;
    target.mIvBanner4 = null;
    target.mTvRedBagContent1 = null;
    target.mTvRedBagContent2 = null;
    target.mTvRedBagContent3 = null;
    target.mTvRedBagContent4 = null;
    target.mTvRedBagWithdraw1 = null;
    target.mTvRedBagWithdraw2 = null;
    target.mTvRedBagWithdraw3 = null;
    target.mTvRedBagWithdraw4 = null;
    target.mIvBanner3 = null;
    target.mIvExchange = null;
    target.mTvConins = null;
    target.mTvSign = null;

    // Removing each listener detaches the anonymous listener from the view. That listener holds
    // the activity through the captured target.
    view7f0a019b.setOnClickListener(null);
    view7f0a019b = null;
    view7f0a019c.setOnClickListener(null);
    view7f0a019c = null;
    view7f0a018f.setOnClickListener(null);
    view7f0a018f = null;
    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
    view7f0a0191.setOnClickListener(null);
    view7f0a0191 = null;
    view7f0a0192.setOnClickListener(null);
    view7f0a0192 = null;
    view7f0a019e.setOnClickListener(null);
    view7f0a019e = null;
    view7f0a019d.setOnClickListener(null);
    view7f0a019d = null;
    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
    view7f0a016e.setOnClickListener(null);
    view7f0a016e = null;
  }
}
