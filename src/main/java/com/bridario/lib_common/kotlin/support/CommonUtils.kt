/*
 * Declares an empty class with no members or state.
 */
package com.bridario.lib_common.kotlin.support

class CommonUtils
