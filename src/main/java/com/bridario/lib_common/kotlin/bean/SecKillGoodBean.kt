/*
 * Holds one discounted good's listing data: prices, coupon amounts and commission are strings,
 * while coupon total and received counts are integers. Only the discount description may be null.
 */
package com.bridario.lib_common.kotlin.bean

data class SecKillGoodBean(
    val picture: String,
    val goodsId:String ,
    val couponAmount:String , //优惠券详情
    val couponStartFee:String ,//优惠券详情
    val title:String ,
    val zkFinalPrice:String ,//券后价格
    val originalPrice:String , //原价格
    val commissionRate:String , //佣金
    val couponTotalNum:Int ,
    val couponReceiveNum:Int ,
    val commissionAmount:String ,// 预估佣金
    val currentPrice:String ,
    val discount:String ,
    val discountDesc:String? ,// 折扣描述
)
