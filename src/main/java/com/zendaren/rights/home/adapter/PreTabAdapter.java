/*
 * Binds the category tabs. Each row shows the tab name, and the bean's own select flag picks the
 * accent or the dark text colour. To move the selection, the owner must change the flags and
 * rebind the affected rows.
 */
package com.zendaren.rights.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.PreTabBean;

/**
 * 右侧：分类 TAB. The selected tab is drawn in the accent colour.
 */
public class PreTabAdapter extends BaseQuickAdapter<PreTabBean, BaseViewHolder> {

    public PreTabAdapter(int layoutResId, Context context) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PreTabBean item) {
        // Colour is set on every bind, not only when selected, so a recycled row that was once
        // selected returns to the dark colour.
        helper.setText(R.id.tv_title, item.getName())
                .setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), item.isSelect() ? R.color.colorF7BC26 : R.color.c_333333));
    }
}
