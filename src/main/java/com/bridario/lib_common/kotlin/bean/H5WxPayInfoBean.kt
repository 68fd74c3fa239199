package com.bridario.lib_common.kotlin.bean

/**包含地址以及refer**/
data class H5WxPayInfoBean(val type: String, val payId: Int, val url: String, val referer: String)
