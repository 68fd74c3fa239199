package com.bridario.lib_common.kotlin.phoneFeeCoupon.model

//话补设置的优惠券
data class PhoneFeeCouponListModel(val chargeNum: Int, val amount: String, val couponCount: Int,val isFull:Boolean)
