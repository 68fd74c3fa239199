/*
 * Binds each CoinLogBean entry of the coin log to a row: time and description as given, and the
 * change count with a sign and coin suffix.
 */
package com.zendaren.rights.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.CoinLogBean;

import java.util.List;

/**
 * 金币明细适配器
 */
public class CoinLogAdapter extends BaseQuickAdapter<CoinLogBean, BaseViewHolder> {

    public CoinLogAdapter(int layoutResId, @Nullable List<CoinLogBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinLogBean item) {
        helper.setText(R.id.tv_time, item.getCreatedTime());
        helper.setText(R.id.tv_desc, item.getTypeDesc());


        // Only positive counts get an explicit "+". Negative counts already carry their minus sign
        // and zero prints bare, so 5 gives "+5金币" and -3 gives "-3金币".
        if (item.getChangeNum() > 0) {
            helper.setText(R.id.tv_changenum, "+" + item.getChangeNum() + "金币");
        } else {
            helper.setText(R.id.tv_changenum, item.getChangeNum() + "金币");
        }

    }
}
