/*
 * Holds a due date and a transaction reference, both kept as raw strings.
 */
package com.alralin.commons.paylater

data class PayLaterInitiatePaymentResult(
    val dueDate: String,
    val transactionRefNo: String
)
