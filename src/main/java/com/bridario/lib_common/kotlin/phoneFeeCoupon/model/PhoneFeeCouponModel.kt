package com.bridario.lib_common.kotlin.phoneFeeCoupon.model

//话补优惠券
data class PhoneFeeCouponModel(val totalAmount: String,val isVip:Boolean, val execJsForH5: String, val couponData: List<PhoneFeeCouponListModel>, var isNeedWatchAd: Boolean, val chargeHandingNum:Int, var isShowChargeHandingNum:Boolean)
