/*
 * Fills each sub-category cell with its name in tv_content and its icon, loaded through
 * ImageloaderUtil, in ic_url. The layout id given to the constructor must contain both views.
 */
package com.zendaren.rights.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.HomeInfoBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;

/**
 * Sub-category grid at the top of a home category page.
 */
public class NavigationAdapter extends BaseQuickAdapter<HomeInfoBean.SubTypeBean, BaseViewHolder> {

    public NavigationAdapter(int layoutResId, Context context) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeInfoBean.SubTypeBean item) {
        helper.setText(R.id.tv_content, item.getName());
        ImageloaderUtil.load(helper.getView(R.id.ic_url), item.getIcon());
    }
}
