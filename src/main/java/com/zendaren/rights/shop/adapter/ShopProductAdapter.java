/*
 * Binds one product card in the two-column goods grid from a ShopGoodListBean.ListBean: text
 * fields, a coupon label, price lines, a thumbnail through ImageloaderUtil, and a source icon and
 * reference-price label that are both chosen from user_type.
 */
package com.zendaren.rights.shop.adapter;

import android.graphics.Paint;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.ShopGoodListBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;

public class ShopProductAdapter extends BaseQuickAdapter<ShopGoodListBean.ListBean, BaseViewHolder> {


    public ShopProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopGoodListBean.ListBean item) {
        // The coupon label is hidden only when coupon_amount is exactly the string "0"; for "5" it
        // shows "5元". The original price gets a "¥" prefix, and user_type 2 picks one
        // reference-price label while every other value picks the other.
        helper.setText(R.id.tv_title, "      " + item.title)
                .setText(R.id.tv_coupon_amount, item.coupon_amount + "元")
                .setGone(R.id.tv_coupon_amount, "0".equals(item.coupon_amount))
                .setText(R.id.tv_commission_amount, "再返" + item.commission_amount)
                .setText(R.id.tv_current_price, item.current_price)
                .setText(R.id.tv_original_price, "¥" + item.original_price)
                .setText(R.id.tv_original_shop, item.user_type == 2 ? "京东参考价" : "淘宝参考价")
                .setText(R.id.tv_shop_title, item.shop_title);

        ImageView imageView = helper.getView(R.id.iv_icon);
        ImageloaderUtil.load(imageView, item.pict_url);

        AppCompatTextView tv_orignal_price = helper.getView(R.id.tv_original_price);
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing; it
        // runs on every bind, so recycled cards keep the crossed-out style.
        tv_orignal_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //原商家
        if (item.user_type == 0) {
            helper.setBackgroundResource(R.id.iv_shop_icon, R.drawable.img_first_ic_tb);
        } else if (item.user_type == 1) {
            helper.setBackgroundResource(R.id.iv_shop_icon, R.drawable.img_first_ic_tm);
        } else if (item.user_type == 2) {
            helper.setBackgroundResource(R.id.iv_shop_icon, R.drawable.img_first_ic_jd);
        }

    }
}
