/*
 * Binds each string item unchanged into text1 of Android's built-in simple_list_item_1 row, one
 * row per item in the adapter's list.
 */
package com.bridario.lib_common.kotlin.support

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 秒杀失败弹窗中本场秒杀成功用户的手机号列表
 */
class SecKillPrizePersonAdapter : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(android.R.id.text1, item)
    }
}
