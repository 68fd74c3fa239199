/*
 * Binds each prize row: a title with the pieces held over the pieces needed, a label for what a
 * tap does, and the cover image loaded into the icon view.
 */
package com.zendaren.rights.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.SeckillPrizeBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;

/**
 * Prizes redeemed with pieces; tv_convert says what a tap does for the prize's status.
 */
public class PrizeAdapter extends BaseQuickAdapter<SeckillPrizeBean, BaseViewHolder> {

    public PrizeAdapter(int layoutResId, Context context) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SeckillPrizeBean item) {
        // Status 1 gives the redeem label, 2 the already-redeemed label, and any other value the
        // not-enough-pieces label; debrisNum 3 and exchangeNeedNum 10 gives a title ending in "碎片
        // 3/10".
        helper.setText(R.id.tv_title, item.getName() + "  碎片 " + item.getDebrisNum() + "/" + item.getExchangeNeedNum())
                .setText(R.id.tv_convert, item.getStatus() == 1 ? "立即兑换" : item.getStatus() == 2 ? "已兑换" : "碎片不足");
        // The image goes into the recycled ImageView on every bind, so the row never keeps the
        // previous item's picture from its own code.
        ImageloaderUtil.load(helper.getView(R.id.iv_icon), item.getCoverPic());
    }
}
