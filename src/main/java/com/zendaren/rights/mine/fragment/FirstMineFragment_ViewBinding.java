/*
 * Binds the fragment's layout views to its fields and wires up click handling, then undoes both on
 * request. The constructor looks up each required id in the given root view, casts it to the
 * declared widget type and stores it on the target. For views that react to taps, it also keeps
 * the view in a private field and installs a debouncing listener that forwards to the target's
 * single onClick(View) method, which must tell taps apart by the clicked view's id. unbind()
 * reverses this: it clears the target's view fields, detaches each stored listener and drops the
 * stored views, and it may succeed only once per instance.
 */
package com.zendaren.rights.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendaren.rights.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.bridario.lib_common.java.view.MineCommonRelayout;
import com.youth.banner.Banner;

/**
 * 我的
 */
public class FirstMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind clears it, and unbind uses the
   * null value to detect a second call.
   */
  private FirstMineFragment target;

  /**
   * Views that received a click listener, kept so unbind can remove those listeners later. Each
   * listener captures the fragment, so a listener left attached would keep the fragment reachable
   * through its view.
   */
  private View imgIconClickView;
  private View ivSettingClickView;
  private View llWithdrawalClickView;
  private View llRebateClickView;
  private View llCumulativeClickView;
  private View rlBuyVipClickView;
  private View tvOrderClickView;
  private View tvCoinsClickView;
  private View tvServicesClickView;
  private View tvCollectionClickView;
  private View tvFreesClickView;
  private View bannerClickView;
  private View tvVipCenterClickView;
  private View tvSignDataClickView;
  private View tvAftermarketClickView;
  private View tvServiceClickView;
  private View llConinsClickView;
  private View llRobCoinsClickView;
  private View llRedBagClickView;
  private View llRobCardClickView;
  private View ivSignClickView;
  private View llBigRunnerClickView;
  private View rlLncomeClickView;

  /**
   * Every lookup happens here, eagerly. A missing id or a wrong widget type makes the Utils
   * helpers throw IllegalStateException, with the quoted description naming the field, so the
   * layout must hold every id below in the stated type. Nothing is rolled back on failure, so
   * fields set before the failing lookup stay assigned.
   */
  public FirstMineFragment_ViewBinding(FirstMineFragment target, View source) {
    this.target = target;

    // Display-only view: findRequiredViewAsType does the lookup and the cast in one call, because
    // no listener needs the untyped View.
    target.mRlMine = Utils.findRequiredViewAsType(source, R.id.rl_mine, "field 'mRlMine'", RelativeLayout.class);
    // Scratch variable reused for each clickable view. Each reference is copied into its own
    // holder field before the next lookup overwrites it.
    View view;
    // Clickable views are looked up untyped first, so the same View can be cast for the fragment's
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.img_icon, "field 'mImgIcon' and method 'onClick'");
    // castView throws if the found view is not a QMUIRadiusImageView. The description string in
    // the message names both the field and the onClick method the view serves.
    target.mImgIcon = Utils.castView(view, R.id.img_icon, "field 'mImgIcon'", QMUIRadiusImageView.class);
    imgIconClickView = view;
    // DebouncingOnClickListener filters rapid repeat taps before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to this same onClick, passing the tapped view so the
        // fragment can branch on its id.
        target.onClick(clicked);
      }
    });


    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onClick'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    ivSettingClickView = view;
    // For example, a tap on iv_setting reaches doClick and then target.onClick(view), where
    // view.getId() == R.id.iv_setting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'mLlWithdrawal' and method 'onClick'");
    target.mLlWithdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'mLlWithdrawal'", LinearLayout.class);
    llWithdrawalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.ll_rebate, "field 'mLlRebate' and method 'onClick'");
    target.mLlRebate = Utils.castView(view, R.id.ll_rebate, "field 'mLlRebate'", LinearLayout.class);
    llRebateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.ll_cumulative, "field 'mLlCumulative' and method 'onClick'");
    target.mLlCumulative = Utils.castView(view, R.id.ll_cumulative, "field 'mLlCumulative'", LinearLayout.class);
    llCumulativeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_buy_vip, "field 'mRlBuyVip' and method 'onClick'");
    target.mRlBuyVip = Utils.castView(view, R.id.rl_buy_vip, "field 'mRlBuyVip'", QMUIRoundRelativeLayout.class);
    rlBuyVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.tv_coins, "field 'mTvCoins' and method 'onClick'");
    // Whatever the field's prefix suggests, the tv_coins view must be a ConstraintLayout, as must
    // tv_collection, tv_frees and tv_vip_center. castView fails if the layout uses any other type
    // for them.
    target.mTvCoins = Utils.castView(view, R.id.tv_coins, "field 'mTvCoins'", ConstraintLayout.class);
    tvCoinsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.tv_services, "field 'mTvServices' and method 'onClick'");
    target.mTvServices = Utils.castView(view, R.id.tv_services, "field 'mTvServices'", TextView.class);
    tvServicesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection' and method 'onClick'");
    target.mTvCollection = Utils.castView(view, R.id.tv_collection, "field 'mTvCollection'", ConstraintLayout.class);
    tvCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.tv_frees, "field 'mTvFrees' and method 'onClick'");
    target.mTvFrees = Utils.castView(view, R.id.tv_frees, "field 'mTvFrees'", ConstraintLayout.class);
    tvFreesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.banner, "field 'mBanner' and method 'onClick'");
    // The listener goes on the Banner view itself, so the id to match in onClick is R.id.banner.
    target.mBanner = Utils.castView(view, R.id.banner, "field 'mBanner'", Banner.class);
    bannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.tv_vip_center, "field 'mTvVipCenter' and method 'onClick'");
    target.mTvVipCenter = Utils.castView(view, R.id.tv_vip_center, "field 'mTvVipCenter'", ConstraintLayout.class);
    tvVipCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.tv_sign_data, "field 'mTvSignData' and method 'onClick'");
    target.mTvSignData = Utils.castView(view, R.id.tv_sign_data, "field 'mTvSignData'", TextView.class);
    tvSignDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    // The view with id tv_aftermarket is stored in mTvPhoneFree, while its listener holder is
    // named after the id. Search by both names when tracing this view.
    view = Utils.findRequiredView(source, R.id.tv_aftermarket, "field 'mTvPhoneFree' and method 'onClick'");
    target.mTvPhoneFree = Utils.castView(view, R.id.tv_aftermarket, "field 'mTvPhoneFree'", TextView.class);
    tvAftermarketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'onClick'");
    target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
    tvServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    // This group gets no listener here, like the labels bound after ll_rob_coins and before
    // iv_sign, so unbind only nulls these fields.
    target.mIvLookVideo = Utils.findRequiredViewAsType(source, R.id.iv_look_video, "field 'mIvLookVideo'", ImageView.class);
    target.mTvIvLookVideo = Utils.findRequiredViewAsType(source, R.id.tv_iv_look_video, "field 'mTvIvLookVideo'", TextView.class);
    target.mTvIvLookVideoDesc = Utils.findRequiredViewAsType(source, R.id.tv_iv_look_video_desc, "field 'mTvIvLookVideoDesc'", TextView.class);
    target.mTvConins = Utils.findRequiredViewAsType(source, R.id.tv_conins, "field 'mTvConins'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_conins, "field 'mLlConins' and method 'onClick'");
    target.mLlConins = Utils.castView(view, R.id.ll_conins, "field 'mLlConins'", LinearLayout.class);
    llConinsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    target.mIvRobCoins = Utils.findRequiredViewAsType(source, R.id.iv_rob_coins, "field 'mIvRobCoins'", ImageView.class);
    target.mTvRobCoins = Utils.findRequiredViewAsType(source, R.id.tv_rob_coins, "field 'mTvRobCoins'", TextView.class);
    target.mTvIvRobCoinsDesc = Utils.findRequiredViewAsType(source, R.id.tv_iv_rob_coins_desc, "field 'mTvIvRobCoinsDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rob_coins, "field 'mLlRobCoins' and method 'onClick'");
    target.mLlRobCoins = Utils.castView(view, R.id.ll_rob_coins, "field 'mLlRobCoins'", LinearLayout.class);
    llRobCoinsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.ll_red_bag, "field 'mLlRedBag' and method 'onClick'");
    // ll_red_bag, ll_rob_card and ll_big_runner must be MineCommonRelayout instances, or the cast
    // throws.
    target.mLlRedBag = Utils.castView(view, R.id.ll_red_bag, "field 'mLlRedBag'", MineCommonRelayout.class);
    llRedBagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.ll_rob_card, "field 'mLlRobCard' and method 'onClick'");
    target.mLlRobCard = Utils.castView(view, R.id.ll_rob_card, "field 'mLlRobCard'", MineCommonRelayout.class);
    llRobCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    target.mTvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'mTvWithdrawal'", TextView.class);
    target.mTvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'mTvRebate'", TextView.class);
    target.mTvCumulative = Utils.findRequiredViewAsType(source, R.id.tv_cumulative, "field 'mTvCumulative'", TextView.class);
    target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'mIvSign' and method 'onClick'");
    target.mIvSign = Utils.castView(view, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
    ivSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    view = Utils.findRequiredView(source, R.id.ll_big_runner, "field 'mLlBigRunner' and method 'onClick'");
    target.mLlBigRunner = Utils.castView(view, R.id.ll_big_runner, "field 'mLlBigRunner'", MineCommonRelayout.class);
    llBigRunnerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    // Progress bar and list fields are plain references. This binding sets no adapter or layout
    // manager on mRvDetails or rlMineOperation.
    target.mPrBar = Utils.findRequiredViewAsType(source, R.id.pr_bar, "field 'mPrBar'", ProgressBar.class);
    target.mTvRobCoinsTime = Utils.findRequiredViewAsType(source, R.id.tv_rob_coins_time, "field 'mTvRobCoinsTime'", TextView.class);
    target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
    // The id rl_lncome and the field mRlncome are spelled exactly as shown, and the layout and the
    // fragment must use the same spellings.
    view = Utils.findRequiredView(source, R.id.rl_lncome, "field 'mRlncome' and method 'onClick'");
    target.mRlncome = Utils.castView(view, R.id.rl_lncome, "field 'mRlncome'", RelativeLayout.class);
    rlLncomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    // The last fields are bound with no listener, so unbind nulls them but has no holder to clear
    // for them.
    target.mLlTast = Utils.findRequiredViewAsType(source, R.id.ll_tast, "field 'mLlTast'", LinearLayout.class);
    target.mLlCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'mLlCenter'", LinearLayout.class);
    // rlMineOperation is a RecyclerView whatever its prefix suggests, and the cast enforces that
    // type.
    target.rlMineOperation = Utils.findRequiredViewAsType(source, R.id.rl_mine_operation, "field 'rlMineOperation'", RecyclerView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.mTvOpenVipTips = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_tips, "field 'mTvOpenVipTips'", TextView.class);
  }

  /**
   * Releases every reference taken by the constructor. Calling it twice throws.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the fragment's fields are
    // nulled. Clearing it is what makes a repeat call fail at the null check.
    FirstMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later line throws, a retry is rejected rather than
    // running part of the work again.
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so fragment code that
    // touches them after this point sees null.
    target.mRlMine = null;
    target.mImgIcon = null;
    target.mTvName = null;
    target.mIvSetting = null;
    target.mTvTitle = null;
    target.mLlWithdrawal = null;
    target.mLlRebate = null;
    target.mLlCumulative = null;
    target.mIvVip = null;
    target.mRlBuyVip = null;
    target.mTvOrder = null;
    target.mTvCoins = null;
    target.mTvServices = null;
    target.mTvCollection = null;
    target.mTvFrees = null;
    target.mBanner = null;
    target.mTvVipCenter = null;
    target.mTvSignData = null;
    target.mTvPhoneFree = null;
    target.mTvService = null;
    target.mIvLookVideo = null;
    target.mTvIvLookVideo = null;
    target.mTvIvLookVideoDesc = null;
    target.mTvConins = null;
    target.mTvNum = null;
    target.mLlConins = null;
    target.mIvRobCoins = null;
    target.mTvRobCoins = null;
    target.mTvIvRobCoinsDesc = null;
    target.mLlRobCoins = null;
    target.mLlRedBag = null;
    target.mLlRobCard = null;
    target.mTvWithdrawal = null;
    target.mTvRebate = null;
    target.mTvCumulative = null;
    target.mTvVip = null;
    target.mIvSign = null;
    target.mLlBigRunner = null;
    target.mPrBar = null;
    target.mTvRobCoinsTime = null;
    target.mRvDetails = null;
    target.mRlncome = null;
    target.mLlTast = null;
    target.mLlCenter = null;
    target.rlMineOperation = null;
    target.llOperation = null;
    target.mTvOpenVipTips = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener, and nulling the holder drops this object's own reference to the view.
    // Each holder is set in the constructor, so these calls rely on construction having completed.
    imgIconClickView.setOnClickListener(null);
    imgIconClickView = null;
    ivSettingClickView.setOnClickListener(null);
    ivSettingClickView = null;
    llWithdrawalClickView.setOnClickListener(null);
    llWithdrawalClickView = null;
    llRebateClickView.setOnClickListener(null);
    llRebateClickView = null;
    llCumulativeClickView.setOnClickListener(null);
    llCumulativeClickView = null;
    rlBuyVipClickView.setOnClickListener(null);
    rlBuyVipClickView = null;
    tvOrderClickView.setOnClickListener(null);
    tvOrderClickView = null;
    tvCoinsClickView.setOnClickListener(null);
    tvCoinsClickView = null;
    tvServicesClickView.setOnClickListener(null);
    tvServicesClickView = null;
    tvCollectionClickView.setOnClickListener(null);
    tvCollectionClickView = null;
    tvFreesClickView.setOnClickListener(null);
    tvFreesClickView = null;
    bannerClickView.setOnClickListener(null);
    bannerClickView = null;
    tvVipCenterClickView.setOnClickListener(null);
    tvVipCenterClickView = null;
    tvSignDataClickView.setOnClickListener(null);
    tvSignDataClickView = null;
    tvAftermarketClickView.setOnClickListener(null);
    tvAftermarketClickView = null;
    tvServiceClickView.setOnClickListener(null);
    tvServiceClickView = null;
    llConinsClickView.setOnClickListener(null);
    llConinsClickView = null;
    llRobCoinsClickView.setOnClickListener(null);
    llRobCoinsClickView = null;
    llRedBagClickView.setOnClickListener(null);
    llRedBagClickView = null;
    llRobCardClickView.setOnClickListener(null);
    llRobCardClickView = null;
    ivSignClickView.setOnClickListener(null);
    ivSignClickView = null;
    llBigRunnerClickView.setOnClickListener(null);
    llBigRunnerClickView = null;
    rlLncomeClickView.setOnClickListener(null);
    rlLncomeClickView = null;
  }
}
