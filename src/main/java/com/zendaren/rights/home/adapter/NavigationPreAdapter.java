/*
 * Shows each BannerBean as its title in tv_content and its picture from getPicUrl in ic_url. It
 * binds the same fields as CashOperationAdapter but starts no animations.
 */
package com.zendaren.rights.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;

/**
 * 运营位: operation entries of the rights tab.
 */
public class NavigationPreAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public NavigationPreAdapter(int layoutResId, Context context) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BannerBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        ImageloaderUtil.load(helper.getView(R.id.ic_url), item.getPicUrl());
    }
}
