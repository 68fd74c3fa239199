/*
 * Fills one cell of the four-column middle banner grid from a middleBean: title, description and
 * tag text, a picture loaded by Glide from picUrl, and a background drawable picked by the cell's
 * position in this list. ShopChildFragment gives it the middle items from the third onward, so
 * list position 0 holds the third item overall.
 */
package com.zendaren.rights.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.ShopBannerConstBean;

public class ShopActionMiddleAdapter extends BaseQuickAdapter<ShopBannerConstBean.middleBean, BaseViewHolder> {


    public ShopActionMiddleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopBannerConstBean.middleBean item) {
        helper.setText(R.id.tv_middle_title, item.title)
                .setText(R.id.tv_middle_desc, item.descri)
                .setText(R.id.tv_middle_tag, item.tag);

        ImageView imageView = helper.getView(R.id.iv_middle_2);
        Glide.with(getContext()).load(item.picUrl).into(imageView);
        // background depends on the item's position
        if (helper.getLayoutPosition() == 0) {
            helper.setBackgroundResource(R.id.cs_shop_middle_2, R.drawable.cs_action_bg_three);
        } else if (helper.getLayoutPosition() == 1) {
            helper.setBackgroundResource(R.id.cs_shop_middle_2, R.drawable.cs_action_bg_four);
        } else if (helper.getLayoutPosition() == 2) {
            helper.setBackgroundResource(R.id.cs_shop_middle_2, R.drawable.cs_action_bg_five);
        } else {
            helper.setBackgroundResource(R.id.cs_shop_middle_2, R.drawable.cs_action_bg_six);
        }
    }
}
