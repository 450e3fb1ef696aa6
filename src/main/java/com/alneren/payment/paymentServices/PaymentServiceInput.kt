/*
 * Bundles a match id, a Serializable analytics context, and a devMode flag that defaults to false.
 */
package com.alneren.payment.paymentServices

import java.io.Serializable

data class PaymentServiceInput(
    val matchId: Int,
    val analyticsContextParams: Serializable,
    val devMode: Boolean = false,
)
