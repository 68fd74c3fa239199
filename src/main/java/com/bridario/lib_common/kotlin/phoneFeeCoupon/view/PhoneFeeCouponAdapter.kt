/*
 * Binds each PhoneFeeCouponListModel to an item_phone_fee_coupon_list row, showing the spend
 * threshold, the discount and the coupon count, with the count's text and color switched on
 * isFull.
 */
package com.bridario.lib_common.kotlin.phoneFeeCoupon.view

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.R
import com.bridario.lib_common.kotlin.phoneFeeCoupon.model.PhoneFeeCouponListModel

class PhoneFeeCouponAdapter :
    BaseQuickAdapter<PhoneFeeCouponListModel, BaseViewHolder>(R.layout.item_phone_fee_coupon_list) {
    override fun convert(holder: BaseViewHolder, item: PhoneFeeCouponListModel) {
        // For example, chargeNum 100, amount "10", couponCount 3 and isFull false give 满￥100, 减￥10
        // and 3张 in red.
        holder.setText(R.id.tv_charge_num,"满￥${item.chargeNum}")
            .setText(R.id.tv_amount,"减￥${item.amount}")
            .setText(R.id.tv_coupon_count,if (item.isFull) "${item.couponCount}张（满额）" else "${item.couponCount}张")
        holder.getView<TextView>(R.id.tv_coupon_count).setTextColor(ColorUtils.string2Int("${if (item.isFull) "#333333" else "#FF0000"}"))
    }
}
