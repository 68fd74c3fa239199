package com.bridario.lib_common.kotlin.bean

/**
 * 秒杀列表页
 */
data class SecKillListBean(
    val goodsList: List<SecKillGoodBean>,
    val banner: String,
    val currentRound: String,
    val roundStatus: Int,
    val round: List<RoundBean>
)
