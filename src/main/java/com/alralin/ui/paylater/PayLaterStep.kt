/*
 * Verify keeps the request and checksum of Credentials and adds the phone, transaction reference
 * and due date. As data classes, steps with equal fields are equal.
 */
package com.alralin.ui.paylater

/** The pay-later screen's steps: the phone number, then the OTP. */
internal sealed class PayLaterStep {
    data class Credentials(val base64Request: String, val checksum: String) : PayLaterStep()

    data class Verify(
        val base64Request: String,
        val checksum: String,
        val phone: String,
        val transactionRefNo: String,
        val dueDate: String,
    ) : PayLaterStep()
}
