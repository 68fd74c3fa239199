/*
 * One prize record linking a user id and phone to a product.
 */
package com.bridario.lib_common.kotlin.bean

data class Prize(
    val createdTime: String,
    val phone: String,
    val productId: Int,
    val productName: String,
    val uid: Int
)
