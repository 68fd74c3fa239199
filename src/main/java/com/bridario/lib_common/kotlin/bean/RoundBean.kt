/*
 * Holds one round's time text, integer status and remaining seconds as immutable values.
 */
package com.bridario.lib_common.kotlin.bean

data class RoundBean(
    val ddqTime: String,
    val status: Int,
    val restSeconds: Int,
)
