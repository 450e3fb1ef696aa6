/*
 * Holds a Double price together with its currency code and display symbol.
 */
package com.alneren.payment.paymentServices

data class Amount(
    val price: Double,
    val currencyCode: String,
    val currencySymbol: String,
)
