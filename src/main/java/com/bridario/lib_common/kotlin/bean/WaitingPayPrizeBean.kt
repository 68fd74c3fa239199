/*
 * Holds one prize entry's product fields, status and notice, all nullable.
 */
package com.bridario.lib_common.kotlin.bean

data class WaitingPayPrizeBean (
    val id : Int?,
    val productName : String?,
    val productCoverPic : String?,
    val productPrice : String?,
    val status : Int?,
    val notice : String?
)
