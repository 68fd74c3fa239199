/*
 * Groups SecKillProductBean rows under one joinHour, with a status code and a selection flag.
 */
package com.bridario.lib_common.kotlin.bean

data class NewSecKillProductBean(
    val joinHour: String,
    val status: Int,
    val isSelected:Boolean,
    val rows: List<SecKillProductBean>
)
