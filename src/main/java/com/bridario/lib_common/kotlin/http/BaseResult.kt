package com.bridario.lib_common.kotlin.http

/**
 * The envelope fields that MyGsonResponseBodyConverter checks before parsing the data.
 */
data class BaseResult(
    val code: Int,
    val msg: String?
)
