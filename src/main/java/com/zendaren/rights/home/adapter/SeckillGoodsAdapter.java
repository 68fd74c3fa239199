/*
 * Binds flash-sale goods. Each row shows the short name, a price line with the real price followed
 * by a state label, and the cover image.
 */
package com.zendaren.rights.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.SeckillBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;

/**
 * Goods of the flash sale; the price button (ll_price) follows the selected slot's status (0
 * running, 1 upcoming, 2 ended).
 */
public class SeckillGoodsAdapter extends BaseQuickAdapter<SeckillBean.ProductsBean, BaseViewHolder> {

    public SeckillGoodsAdapter(int layoutResId, Context context) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SeckillBean.ProductsBean item) {
        helper.setText(R.id.tv_title, item.getShortName())
                .setText(R.id.tv_price, "¥" + item.getRealPrice() + "  " + (item.getStatus() == 0 ? "马上抢" : item.getStatus() == 1 ? "即将开始" : "已结束"));
        ImageloaderUtil.load(helper.getView(R.id.iv_icon), item.getCoverPic());
    }
}
