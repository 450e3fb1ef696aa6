/*
 * Pairs a Boolean status with an Int count of attempts remaining.
 */
package com.alralin.commons.paylater

data class PayLaterInitiatePaymentResendResult(
    val status: Boolean,
    val attemptsRemaining: Int
)
