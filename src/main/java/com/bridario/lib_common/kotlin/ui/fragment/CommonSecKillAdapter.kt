/*
 * Binds seckill goods to list rows: name, discount tag, original price behind the currency sign,
 * current price, and discount in yuan. The round status is one value for the whole list, so
 * setSecStatus stores it and redraws every row to show or hide the buy button.
 */
package com.bridario.lib_common.kotlin.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.bean.SecKillGoodBean

class CommonSecKillAdapter : BaseQuickAdapter<SecKillGoodBean, BaseViewHolder>(R.layout.item_common_sec_kill) {
    /**
     * Starts at 0, so the buy button shows until a status arrives.
     */
    private var mStatus = 0
    override fun convert(holder: BaseViewHolder, item: SecKillGoodBean) {
        // Round status 2 means the round has not started yet, so the buy button is hidden
        holder.setText(R.id.tv_product_name, item.title).setVisible(R.id.tv_product_tag, true)
            .setText(R.id.tv_product_tag, item.discountDesc)
            .setText(R.id.tv_product_price, context.getString(R.string.tv_chinese_money) + item.originalPrice)
            .setText(R.id.tv_action_price, item.currentPrice)
            .setText(R.id.tv_discount_amount, "${item.discount}元")
            .setGone(R.id.cs_to_sec_kill, mStatus == 2)
        ImageloaderUtil.load(holder.getView(R.id.iv_product), item.picture)
    }

    fun setSecStatus(status: Int) {
        mStatus = status
        notifyDataSetChanged()
    }
}
