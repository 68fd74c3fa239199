/*
 * Declares a member-less class, so every instance carries no data.
 */
package com.bridario.lib_common.kotlin.http

class EmptyData
