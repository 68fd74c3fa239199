package com.bridario.lib_common.kotlin.bean

/**
 * 参加秒杀返回bean
 */
data class SubmitSecKillBean(
    val id: Int, //订单id
    val uid: Int, //用户id
    val phone: String, //用户手机号
    val productId: String, //秒杀商品id
    val productPrice: String, //秒杀商品价格
    val productCoverPic: String
)
