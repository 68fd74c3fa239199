/*
 * Binds ScrapeCardActivity's annotated fields to views looked up by id and casts each to its
 * declared type. The constructors look views up under a root view. The icon and start-button views
 * also get debounced click listeners that forward to the activity's single onClick. unbind
 * reverses all of this: it nulls every field, removes both listeners and forgets the target, so it
 * can run only once.
 */
package com.zendaren.rights.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendaren.rights.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bridario.lib_common.java.view.EraseView;
import com.bridario.lib_common.java.view.MyScratchAwardView;

public class ScrapeCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind checks and clears it.
   */
  private ScrapeCardActivity target;

  /**
   * The two click views are kept so that unbind can remove their listeners.
   */
  private View view1097;

  private View view1412;

  @UiThread
  public ScrapeCardActivity_ViewBinding(ScrapeCardActivity target) {
    // With no root given, views are looked up under the window's decor view, so this must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScrapeCardActivity_ViewBinding(final ScrapeCardActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the id is absent or the view is of another type.
    target.mScView = Utils.findRequiredViewAsType(source, R.id.sc_view, "field 'mScView'", ScrollView.class);
    // One lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_gifts, "field 'mIvGifts' and method 'onClick'");
    target.mIvGifts = Utils.castView(view, R.id.iv_gifts, "field 'mIvGifts'", ImageView.class);
    view1097 = view;
    // DebouncingOnClickListener drops clicks that follow too closely. Both click views route to
    // the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvCoinsNum = Utils.findRequiredViewAsType(source, R.id.tv_coins_num, "field 'mTvCoinsNum'", TextView.class);
    target.mTvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'mTvJoinCount'", TextView.class);
    target.mLlCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'mLlCenter'", LinearLayout.class);
    target.mTvBigPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_big_prize_name, "field 'mTvBigPrizeName'", TextView.class);
    target.mLlBigPrize = Utils.findRequiredViewAsType(source, R.id.ll_big_prize, "field 'mLlBigPrize'", LinearLayout.class);
    target.mIvBigPrize = Utils.findRequiredViewAsType(source, R.id.iv_big_prize, "field 'mIvBigPrize'", ImageView.class);
    target.mTvBigPrize = Utils.findRequiredViewAsType(source, R.id.tv_big_prize, "field 'mTvBigPrize'", TextView.class);
    target.mTvCoins1 = Utils.findRequiredViewAsType(source, R.id.tv_coins1, "field 'mTvCoins1'", TextView.class);
    target.mTvCoins2 = Utils.findRequiredViewAsType(source, R.id.tv_coins2, "field 'mTvCoins2'", TextView.class);
    target.mTvCoins3 = Utils.findRequiredViewAsType(source, R.id.tv_coins3, "field 'mTvCoins3'", TextView.class);
    target.mTvCoins4 = Utils.findRequiredViewAsType(source, R.id.tv_coins4, "field 'mTvCoins4'", TextView.class);
    target.mTvCoins5 = Utils.findRequiredViewAsType(source, R.id.tv_coins5, "field 'mTvCoins5'", TextView.class);
    target.mEraseView = Utils.findRequiredViewAsType(source, R.id.erase_view, "field 'mEraseView'", EraseView.class);
    target.mRvCards = Utils.findRequiredViewAsType(source, R.id.rv_cards, "field 'mRvCards'", RecyclerView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mLlScrapecard = Utils.findRequiredViewAsType(source, R.id.ll_scrapecard, "field 'mLlScrapecard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_scrape_card, "field 'mRbScrapeCard' and method 'onClick'");
    target.mRbScrapeCard = Utils.castView(view, R.id.rb_scrape_card, "field 'mRbScrapeCard'", QMUIRoundButton.class);
    view1412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mCardScratch = Utils.findRequiredViewAsType(source, R.id.card_scratch, "field 'mCardScratch'", MyScratchAwardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrapeCardActivity target = this.target;
    // A second call throws here, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScView = null;
    target.mIvGifts = null;
    target.mTvCoinsNum = null;
    target.mTvJoinCount = null;
    target.mLlCenter = null;
    target.mTvBigPrizeName = null;
    target.mLlBigPrize = null;
    target.mIvBigPrize = null;
    target.mTvBigPrize = null;
    target.mTvCoins1 = null;
    target.mTvCoins2 = null;
    target.mTvCoins3 = null;
    target.mTvCoins4 = null;
    target.mTvCoins5 = null;
    target.mEraseView = null;
    target.mRvCards = null;
    target.mTvGiftName = null;
    target.mLlScrapecard = null;
    target.mRbScrapeCard = null;
    target.mTvTime = null;
    target.mCardScratch = null;

    // Removing the listeners drops the views' references to the target held by the anonymous
    // listeners.
    view1097.setOnClickListener(null);
    view1097 = null;
    view1412.setOnClickListener(null);
    view1412 = null;
  }
}
