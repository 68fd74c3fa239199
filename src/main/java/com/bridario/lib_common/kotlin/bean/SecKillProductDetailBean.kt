package com.bridario.lib_common.kotlin.bean

/**
 * 商品详情
 */
data class SecKillProductDetailBean(
    val id: Int,
    val name: String,
    val price: String,
    val originPrice: String,
    val coverPic: String,
    val photos: List<String>,
    val everyStageNum: Int,
    val status: Int,
    val myPrize: WaitingPayPrizeBean?,//秒杀成功的用户信息
    val thisStageSuccessPhone: List<String>?,
    val diffSeconds: Int,
    val otherProducts: List<OtherProductBean>,
    val activityIntro:String,
    val payType: String
)
