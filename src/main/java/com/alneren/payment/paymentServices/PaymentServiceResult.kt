/*
 * Groups a title, subtitle, Amount and order-details text as one immutable value.
 */
package com.alneren.payment.paymentServices

data class PaymentServiceResult(
    val title: String,
    val subTitle: String,
    val amount: Amount,
    val orderDetails: String,
)
