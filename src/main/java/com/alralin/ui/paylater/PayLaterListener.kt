/*
 * The two PayLaterPaymentListener callbacks default onto this interface's own methods. A payment
 * result goes to onSuccess and a failed OTP resend to onOtpSendFailed, so an implementer handles
 * each case once.
 */
package com.alralin.ui.paylater

import com.alralin.commons.PaymentResult
import common.PayLaterPaymentListener

/** The pay-later screen: told by its steps when the OTP went out, and how the payment ended. */
internal interface PayLaterListener : PayLaterPaymentListener {
    fun onPaymentInitiated(transactionRefNo: String, dueDate: String)

    fun onOtpSendFailed()

    fun onSuccess(paymentResult: PaymentResult)

    override fun onPaymentResult(paymentResult: PaymentResult) = onSuccess(paymentResult)

    override fun onResendOtpFailed() = onOtpSendFailed()
}
