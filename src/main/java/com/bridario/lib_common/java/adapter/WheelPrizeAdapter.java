/*
 * Binds each prize item to a row of the given layout: its name goes into tv_title and its icon,
 * loaded by Glide, into iv_icon.
 */
package com.bridario.lib_common.java.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.bean.WheelPrizeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The lucky-wheel prizes: icon and name per row.
 */
public class WheelPrizeAdapter extends BaseQuickAdapter<WheelPrizeBean, BaseViewHolder> {
    /**
     * The context used for Glide loads; the adapter keeps it for as long as the adapter lives.
     */
    private final Context mContext;

    public WheelPrizeAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WheelPrizeBean item) {
        helper.setText(R.id.tv_title, item.getPrizeName());
        // The cast requires iv_icon to be an ImageView. Glide replaces any earlier load into a
        // recycled row's view, so the row shows the newest icon.
        Glide.with(mContext).load(item.getPrizeIcon()).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
