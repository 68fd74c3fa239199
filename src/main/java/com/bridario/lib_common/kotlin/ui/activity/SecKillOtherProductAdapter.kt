/*
 * Binds each OtherProductBean to an item_common_sec_kill card showing fixed Chinese labels, the
 * product name, original and member prices, and the amount saved.
 */
package com.bridario.lib_common.kotlin.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.bean.OtherProductBean
import java.math.BigDecimal

class SecKillOtherProductAdapter : BaseQuickAdapter<OtherProductBean, BaseViewHolder>(R.layout.item_common_sec_kill) {
    override fun convert(holder: BaseViewHolder, item: OtherProductBean) {
        // The saving is the original price minus the member price, computed with BigDecimal and
        // shown as a Double followed by 元; for example, 99.9 and 59.9 give "40.0元".
        holder.setText(R.id.tv_go_action, "去秒杀")
            .setVisible(R.id.cs_to_sec_kill, true)
            .setText(R.id.tv_product_name, item.name)
            .setText(R.id.tv_product_price, context.getString(R.string.tv_chinese_money) + "${item.originPrice}")
            .setText(R.id.tv_action_price, item.price)
            .setText(R.id.tv_desc, "会员秒杀价")
            .setText(R.id.tv_discount_amount, "${BigDecimal(item.originPrice).subtract(BigDecimal(item.price)).toDouble()}元")
        ImageloaderUtil.load(holder.getView(R.id.iv_product), item.coverPic)
    }
}
