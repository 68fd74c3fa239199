/*
 * Binds product cards in a grid. It shows the title, coupon, rebate, current and struck-through
 * original price, the reference-price label, the shop name, the shop icon and the product picture.
 * The binding lives in a static method so that another adapter with the same row type can reuse
 * it.
 */
package com.zendaren.rights.home.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.SearchGoodBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;

/**
 * Binds one product card (item_first_goods) of a search result grid.
 */
public class SearchProductAdapter extends BaseQuickAdapter<SearchGoodBean, BaseViewHolder> {

    public SearchProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchGoodBean item) {
        bind(helper, item);
    }

    /**
     * Shared with GoodsAdapter, whose rows carry the same fields. user_type 2 is JD, 1 Tmall and
     * any other value Taobao.
     */
    static void bind(BaseViewHolder helper, SearchGoodBean item) {
        // The six leading spaces indent the first line of the title. Only a coupon_amount of
        // exactly "0" hides the coupon view, so "0.0" stays visible, and a null amount stays
        // visible with the text "null元".
        helper.setText(R.id.tv_title, "      " + item.title)
                .setText(R.id.tv_coupon_amount, item.coupon_amount + "元")
                .setGone(R.id.tv_coupon_amount, "0".equals(item.coupon_amount))
                .setText(R.id.tv_commission_amount, "再返" + item.commission_amount)
                .setText(R.id.tv_current_price, item.current_price)
                .setText(R.id.tv_original_price, "¥" + item.original_price)
                .setText(R.id.tv_original_shop, item.user_type == 2 ? "京东参考价" : "淘宝参考价")
                .setText(R.id.tv_shop_title, item.shop_title)
                .setBackgroundResource(R.id.iv_shop_icon, item.user_type == 2 ? R.drawable.img_first_ic_jd
                        : item.user_type == 1 ? R.drawable.img_first_ic_tm : R.drawable.img_first_ic_tb);
        ImageloaderUtil.load(helper.getView(R.id.iv_icon), item.pict_url);
        TextView originalPrice = helper.getView(R.id.tv_original_price);
        // setFlags replaces the paint's flags rather than adding to them, so only strike-through
        // and anti-aliasing stay set on the original price.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
