/*
 * Binds each SecKillProductBean to one row of the item_new_sec_kill_action layout in a
 * BaseQuickAdapter list. Each row shows the cover, name, timing text and prices.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.bean.SecKillProductBean
import com.bridario.lib_common.kotlin.support.setFlagPaint

class NewSecKillProductAdapter : BaseQuickAdapter<SecKillProductBean, BaseViewHolder>(R.layout.item_new_sec_kill_action) {

    /**
     * The adapter calls this for every visible row. Every field is set on each call, so a recycled
     * view keeps nothing from its last item.
     */
    override fun convert(holder: BaseViewHolder, item: SecKillProductBean) {
        ImageloaderUtil.load(holder.getView(R.id.iv_product), item.coverPic)
        holder.setText(R.id.tv_product_name, item.name)
                .setText(R.id.tv_action_time, item.joinWeekDaysDesc)
                .setText(R.id.tv_action_price, item.price)
                .setText(R.id.tv_origin_price, "原价 ${context.getString(R.string.tv_chinese_money)}${item.originPrice}")
                .setBackgroundResource(R.id.tv_action_bg, if (item.isGoing) R.drawable.tv_action_going_bg else R.drawable.tv_action_end_bg)
        holder.getView<TextView>(R.id.tv_origin_price).setFlagPaint()
    }

}
