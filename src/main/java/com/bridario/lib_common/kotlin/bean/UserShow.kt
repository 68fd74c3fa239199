package com.bridario.lib_common.kotlin.bean

/**
 * 用户晒图
 */
data class UserShow(
    val createdTime: String,
    val phone: String,
    val productCoverPic: String,
    val productId: Int,
    val productName: String,
    val productOriginPrice: String,
    val productPrice: String,
    val uid: Int,
    val userShowPhotos: List<String>,
    val userShowTitle: String
)
