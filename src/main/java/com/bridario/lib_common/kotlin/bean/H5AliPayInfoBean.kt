package com.bridario.lib_common.kotlin.bean

/**包含字符串**/
data class H5AliPayInfoBean(val payId: Int, val payString: String)
