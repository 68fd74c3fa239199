/*
 * Bundles a cover picture, a VIP flag and the Prize, NewSecKillProductBean and UserShow lists.
 */
package com.bridario.lib_common.kotlin.bean

data class NewSecKillLimitDataBean(
    val activityCoverPic: String,
    val isVip: Boolean,
    val prizes: List<Prize>,
    val products: List<NewSecKillProductBean>,
    val userShows: List<UserShow>
)
