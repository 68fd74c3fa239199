/*
 * Declares an empty class PhoneFeeTicketView with no members or behavior.
 */
package com.bridario.lib_common.kotlin.phoneFeeCoupon.view

class PhoneFeeTicketView
