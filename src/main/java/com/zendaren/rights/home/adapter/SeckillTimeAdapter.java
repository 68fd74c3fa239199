/*
 * Binds the flash-sale slot tabs. Each tab shows its start time over its state text, and both
 * views take the same colour, chosen by the bean's select flag.
 */
package com.zendaren.rights.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.SeckillTimeBean;

/**
 * Flash-sale slot tabs: start time over the slot state; the selected slot is drawn in the accent
 * colour.
 */
public class SeckillTimeAdapter extends BaseQuickAdapter<SeckillTimeBean, BaseViewHolder> {

    public SeckillTimeAdapter(int layoutResId, Context context) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SeckillTimeBean item) {
        // The colour is resolved once and used for both text views, so time and state always
        // match.
        int color = ContextCompat.getColor(getContext(), item.isSelect() ? R.color.colorF7BC26 : R.color.c_333333);
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_title, item.getTabText())
                .setTextColor(R.id.tv_time, color)
                .setTextColor(R.id.tv_title, color);
    }
}
