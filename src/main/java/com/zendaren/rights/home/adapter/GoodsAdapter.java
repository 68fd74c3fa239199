package com.zendaren.rights.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.HomeInfoBean;

/**
 * Goods grid of the home pages and the mine tab; a card looks like a search result card.
 */
public class GoodsAdapter extends BaseQuickAdapter<HomeInfoBean.ListBean, BaseViewHolder> {

    public GoodsAdapter(int layoutResId, Context context) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeInfoBean.ListBean item) {
        SearchProductAdapter.bind(helper, item);
    }
}
