/*
 * Binds each AmountLogBean entry of the balance log to a row: creation time, a type label chosen
 * from getAmountType(), the description and the change amount as given.
 */
package com.zendaren.rights.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.AmountLogBean;

import java.util.List;

/**
 * 零钱明细适配器
 */
public class AmountLogAdapter extends BaseQuickAdapter<AmountLogBean, BaseViewHolder> {

    public AmountLogAdapter(int layoutResId, @Nullable List<AmountLogBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmountLogBean item) {
        helper.setText(R.id.tv_time, item.getCreatedTime());
        // Types 1 and 2 get their own labels, and any other value, including 0 or an unknown code,
        // falls through to the third label, so tv_type is set on every bind.
        if (item.getAmountType() == 1) {
            helper.setText(R.id.tv_type, "手机话费金额");
        } else if (item.getAmountType() == 2) {
            helper.setText(R.id.tv_type, "购物返利金额");
        }else {
            helper.setText(R.id.tv_type, "现金红包金额");

        }
        helper.setText(R.id.tv_desc, item.getTypeDesc());


        helper.setText(R.id.tv_changenum, item.getChangeAmount());
    }
}
