/*
 * Binds each TbOrderBean order to a row: title, amounts, paid time, shop icon and name, status
 * text and product image. The rebate and subsidy blocks are shown only when their amount strings
 * parse above zero.
 */
package com.zendaren.rights.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.TbOrderBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;

/**
 * 购物订单
 */
public final class ShopOrderAdapter extends BaseQuickAdapter<TbOrderBean, BaseViewHolder> {

    public ShopOrderAdapter(final int layoutResId) {
        super(layoutResId);
    }

    protected void convert(final BaseViewHolder helper, final TbOrderBean item) {
        // shopType 1 picks the first icon and any other value falls back to the second. Both
        // amount strings must be numeric: parseDouble throws NumberFormatException on other text
        // and NullPointerException on null; "0.00" hides a block and "1.20" shows it.
        helper.setText(R.id.tv_title, item.getItemTitle()).setText(R.id.tv_current_price, item.getPayAmount())
                .setText(R.id.tv_time, item.getPaidTime())
                .setText(R.id.tv_commission_amount, "¥" + item.getRebatePreAmount())//预计返利
                .setText(R.id.tv_current_price, item.getSubsidyAmount())//贴补金额
                .setBackgroundResource(R.id.iv_shop_icon, item.shopType == 1 ? R.drawable.img_first_ic_tb : R.drawable.img_first_ic_jd)
                .setText(R.id.tv_shop_title, item.getShopTitle())
                .setText(R.id.tv_state, item.statusDesc)
                .setVisible(R.id.ll_return_amount, Double.parseDouble(item.getRebateAmount()) > 0)//返利
                .setVisible(R.id.ll_price, Double.parseDouble(item.getSubsidyAmount()) > 0);//贴补金额
        ImageloaderUtil.load(helper.getView(R.id.iv_icon), item.getItemImg());
    }
}
