/*
 * Holds one product's pictures, id, name and prices, with prices kept as strings.
 */
package com.bridario.lib_common.kotlin.bean

data class Product(
    val coverPic: String,
    val everyStageNum: Int,
    val id: Int,
    val name: String,
    val originPrice: String,
    val photos: List<String>,
    val price: String
)
