/*
 * Binds each CollectionBean favorite to a row with its title and price, and passes the cover
 * picture URL to ImageloaderUtil for the iv_icon view.
 */
package com.zendaren.rights.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.CollectionBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;

import java.util.List;

/**
 * 收藏
 */
public final class CollectionAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> {

    public CollectionAdapter(final int layoutResId, final List<CollectionBean> data) {
        super(layoutResId, data);
    }

    /**
     * setText returns the same holder, so the two calls chain; the image load runs on every bind,
     * so the picture follows whichever item the row now shows.
     */
    protected void convert(final BaseViewHolder helper, final CollectionBean item) {
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_current_price, item.getPrice());
        ImageloaderUtil.load(helper.getView(R.id.iv_icon), item.getCoverPic());
    }
}
