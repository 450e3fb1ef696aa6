/*
 * Pairs a title string with an ordered list of Element values.
 */
package com.alralin.commons.pay_instrument

data class PaymentSection(val title: String, val elements: List<Element>)
