/*
 * Bundles an activity cover picture and a VIP flag with lists of prizes, products and user
 * entries.
 */
package com.bridario.lib_common.kotlin.bean

data class SecKillLimitDataBean(
    val activityCoverPic: String,
    val isVip: Boolean,
    val prizes: List<Prize>,
    val products: List<Product>,
    val userShows: List<UserShow>
)
