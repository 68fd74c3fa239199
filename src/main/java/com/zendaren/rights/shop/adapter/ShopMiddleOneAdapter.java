/*
 * Fills one cell of the two-column middle grid from a middleBean, with title, description, tag, a
 * Glide-loaded picture and a background picked by position; the fragment gives it at most the
 * first two middle items.
 */
package com.zendaren.rights.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.ShopBannerConstBean;

public class ShopMiddleOneAdapter extends BaseQuickAdapter<ShopBannerConstBean.middleBean, BaseViewHolder> {


    public ShopMiddleOneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopBannerConstBean.middleBean item) {
        helper.setText(R.id.tv_middle_title, item.title)
                .setText(R.id.tv_middle_desc, item.descri)
                .setText(R.id.tv_middle_tag, item.tag);

        ImageView imageView = helper.getView(R.id.iv_middle_1);
        Glide.with(getContext()).load(item.picUrl).into(imageView);
        // background depends on the item's position
        if (helper.getLayoutPosition() == 0) {
                helper.setBackgroundResource(R.id.cs_shop_middle_1, R.drawable.cs_action_bg_one);
        } else {
                helper.setBackgroundResource(R.id.cs_shop_middle_1, R.drawable.cs_action_bg_two);
        }

    }
}
