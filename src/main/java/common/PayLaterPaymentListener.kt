/*
 * Reports the three ways a pay-later OTP step can end: a payment result, a failed resend, or an
 * error.
 */
package common

import com.alralin.commons.PaymentResult

/** Told how a pay-later OTP step ended. */
interface PayLaterPaymentListener {
    fun onPaymentResult(paymentResult: PaymentResult)

    fun onResendOtpFailed()

    fun onError(throwable: Throwable)
}
