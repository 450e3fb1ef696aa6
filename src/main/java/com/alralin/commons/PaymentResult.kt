package com.alralin.commons

import java.io.Serializable

/**
 * Outcome of a payment as the server verified it.
 */
data class PaymentResult(
    val status: Int?,
    val statusName: String?,
    val orderId: String?,
    val amount: Double?,
    val txnId: String?,
    val subStatus: Int?,
    val subStatusName: String?,
    val paymentMode: String?,
    val currency: String?
) : Serializable
