package com.bridario.lib_common.kotlin.bean

/**
 * 商品
 */
data class SecKillProductBean(
    val id: Int,
    val name: String,
    val price: String,
    val originPrice: String,
    val coverPic: String,
    val photos: List<String>,
    val everyStageNum: Int,
    val joinWeekDaysDesc: String,
    val isGoing: Boolean
)
