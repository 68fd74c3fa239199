/*
 * Binds each ScrapeCardPrizeBean record to a row with its creation time, a fixed scratch-card
 * source description, and the prize name in the change column.
 */
package com.zendaren.rights.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.ScrapeCardPrizeBean;

import java.util.List;

/**
 * 刮刮卡奖品记录适配器
 */
public class ScrapeCardPrizeAdapter extends BaseQuickAdapter<ScrapeCardPrizeBean, BaseViewHolder> {

    public ScrapeCardPrizeAdapter(int layoutResId, @Nullable List<ScrapeCardPrizeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrapeCardPrizeBean item) {
        helper.setText(R.id.tv_time, item.getCreatedTime());
        // tv_desc never comes from the item: every row shows this same literal, and only the time
        // and prize name vary.
        helper.setText(R.id.tv_desc, "刮刮卡获取");
            helper.setText(R.id.tv_changenum, item.getPrizeName());
    }
}
