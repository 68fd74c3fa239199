/*
 * Fills one cell of the horizontal top banner row from a TopBean, setting its title and loading
 * picUrl into the icon with Glide; the fragment handles clicks with the same bean's openType and
 * linkUrl.
 */
package com.zendaren.rights.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.ShopBannerConstBean;

public class ShopActionTopAdapter extends BaseQuickAdapter<ShopBannerConstBean.TopBean, BaseViewHolder> {


    public ShopActionTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopBannerConstBean.TopBean item) {
        helper.setText(R.id.tv_top_title, item.title);

        ImageView imageView = helper.getView(R.id.iv_tip);
        Glide.with(getContext()).load(item.picUrl).into(imageView);
    }
}
