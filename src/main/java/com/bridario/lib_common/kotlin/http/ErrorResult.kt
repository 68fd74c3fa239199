/*
 * Pairs an integer code with a text message as a throwable IOException.
 */
package com.bridario.lib_common.kotlin.http

import java.io.IOException

data class ErrorResult(
    val code: Int,
    val msg: String
) : IOException()
