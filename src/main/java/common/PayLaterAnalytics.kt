/*
 * Logs pay-later OTP events through PaymentEvents, and each event carries the order details from
 * the AuthModel. The result events add their outcome fields on top of the shared set.
 */
package common

import com.alralin.commons.AuthModel
import shared.PaymentEvents

/** Pay-later OTP step events (resend, pay with OTP, their results). */
object PayLaterAnalytics {
    /**
     * Maps are joined with +, so on a shared key the later map wins: extra overrides txnRefNo and
     * dueDate, and both override the base properties. Null values are still sent as keys.
     */
    private fun log(name: String, authModel: AuthModel, transactionRefNo: String, dueDate: String, extra: Map<String, Any?>) =
        PaymentEvents.logEvent(name, PaymentEvents.buildEventProperties(authModel.merchantKey, authModel.accountKey, authModel.customer.id,
            authModel.orderNumber, authModel.amount) + mapOf("txnRefNo" to transactionRefNo, "dueDate" to dueDate) + extra)

    fun trackResendOtp(authModel: AuthModel, transactionRefNo: String, dueDate: String) =
        log("PayLaterResendOtp", authModel, transactionRefNo, dueDate, emptyMap())

    /**
     * The error fields default to null and are logged that way next to attemptsRemaining, which
     * may also be null.
     */
    fun trackResendOtpResult(
        authModel: AuthModel, transactionRefNo: String, dueDate: String, attemptsRemaining: Int?,
        errorCode: String? = null, errorMessage: String? = null,
    ) = log("PayLaterResendOtpResult", authModel, transactionRefNo, dueDate,
        mapOf("attemptsRemaining" to attemptsRemaining, "errorCode" to errorCode, "errorMessage" to errorMessage))

    fun trackPayWithOtp(authModel: AuthModel, transactionRefNo: String, dueDate: String) =
        log("PayLaterPayWithOtp", authModel, transactionRefNo, dueDate, emptyMap())

    /**
     * submitted is logged exactly as the caller gives it, and the error fields stay null unless
     * they are passed.
     */
    fun trackPayWithOtpResult(
        authModel: AuthModel, transactionRefNo: String, dueDate: String, submitted: Boolean,
        errorCode: String? = null, errorMessage: String? = null,
    ) = log("PayLaterPayWithOtpResult", authModel, transactionRefNo, dueDate,
        mapOf("submitted" to submitted, "errorCode" to errorCode, "errorMessage" to errorMessage))
}
