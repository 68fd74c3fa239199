/*
 * Binds each BannerBean operation slot to a title and a picture loaded through ImageloaderUtil;
 * the constructor passes no data, so items must be supplied to the adapter later.
 */
package com.zendaren.rights.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;

/**
 * 运营位适配器
 */
public class OperationAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public OperationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        helper.setText(R.id.tv_content,item.getTitle());
        ImageloaderUtil.load(helper.getView(R.id.ic_url), item.getPicUrl());
    }

}
