/*
 * Plain product record that keeps both prices as strings, not numbers.
 */
package com.bridario.lib_common.kotlin.bean

data class OtherProductBean(
    val id: Int,
    val name: String,
    val originPrice: String,
    val coverPic: String,
    val price: String
)
