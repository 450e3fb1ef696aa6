/*
 * Every event is built on PaymentEvents.buildEventProperties from the same five AuthModel fields
 * (merchant key, account key, customer id, order number, amount), then extended with call-specific
 * keys. log decodes the AuthModel itself from the base64 request, while the pay-later methods
 * receive it already decoded. Each Error method only forwards to its plain counterpart with
 * non-null error fields.
 */
package o

import com.alralin.commons.AuthModel
import com.alralin.commons.asAuthModel
import shared.PaymentEvents

/**
 * Outcome events of the SDK's payment requests: the request's keys, the transaction, the instrument and the status;
 * the pay-later requests' events (PayLaterPaymentHandler) with their outcome or error.
 */
object PaymentAnalytics {
    fun log(base64Request: String, transactionRefNumber: String?, instrument: String, status: String) {
        // The request is decoded on every call, so each log parses the base64 request again.
        val auth = base64Request.asAuthModel()
        PaymentEvents.logEvent("PaymentRequestStatus",
            PaymentEvents.buildEventProperties(auth.merchantKey, auth.accountKey, auth.customer.id, auth.orderNumber, auth.amount).apply {
                // A null transaction reference is logged as an empty string rather than left out.
                put("transactionRefNumber", transactionRefNumber.orEmpty()); put("instrument", instrument); put("status", status)
            })
    }

    /**
     * The extra pairs are added after the base properties, so a repeated key replaces the base
     * value, and null values are kept as entries.
     */
    private fun payLaterEvent(name: String, auth: AuthModel, vararg values: Pair<String, Any?>) =
        PaymentEvents.logEvent(name,
            PaymentEvents.buildEventProperties(auth.merchantKey, auth.accountKey, auth.customer.id, auth.orderNumber, auth.amount) +
                mapOf("instrument" to "PAY_LATER", *values))

    fun logRequest(auth: AuthModel) = payLaterEvent("PayLaterEligibilityRequested", auth)

    /**
     * The error fields default to null, so a successful check still logs both error keys with null
     * values.
     */
    fun logEligibility(auth: AuthModel, isEligible: Boolean, errorCode: String? = null, errorMessage: String? = null) =
        payLaterEvent("PayLaterEligibility", auth, "isEligible" to isEligible, "errorCode" to errorCode, "errorMessage" to errorMessage)

    fun logError(auth: AuthModel, isEligible: Boolean, errorCode: String, errorMessage: String) =
        logEligibility(auth, isEligible, errorCode, errorMessage)

    fun logUnlinkRequest(auth: AuthModel) = payLaterEvent("PayLaterUnlinkRequested", auth)

    fun logUnlink(auth: AuthModel, isDelinked: Boolean, errorCode: String? = null, errorMessage: String? = null) =
        payLaterEvent("PayLaterUnlink", auth, "isDelinked" to isDelinked, "errorCode" to errorCode, "errorMessage" to errorMessage)

    fun logUnlinkError(auth: AuthModel, isDelinked: Boolean, errorCode: String, errorMessage: String) =
        logUnlink(auth, isDelinked, errorCode, errorMessage)

    /**
     * errorMessage comes before errorCode in this parameter list, the reverse of the Error
     * variants.
     */
    fun logInitiate(auth: AuthModel, transactionRefNumber: String?, dueDate: String?, errorMessage: String? = null, errorCode: String? = null) =
        payLaterEvent("PayLaterOtpSent", auth, "transactionRefNumber" to transactionRefNumber, "dueDate" to dueDate,
            "errorCode" to errorCode, "errorMessage" to errorMessage)

    /**
     * Passes the fields in logInitiate's order, errorMessage before errorCode, swapping this
     * method's own parameter order.
     */
    fun logInitiateError(auth: AuthModel, transactionRefNumber: String?, dueDate: String?, errorCode: String, errorMessage: String) =
        logInitiate(auth, transactionRefNumber, dueDate, errorMessage, errorCode)

    /**
     * withOtp is recorded as given; the event name stays the same with or without an OTP step.
     */
    fun logLoading(auth: AuthModel, transactionRefNumber: String?, status: String?, withOtp: Boolean) =
        payLaterEvent("PayLaterPaymentStarted", auth, "transactionRefNumber" to transactionRefNumber, "status" to status, "withOtp" to withOtp)

    fun logAutoDebit(auth: AuthModel, transactionRefNumber: String?, status: String?, withOtp: Boolean, errorCode: String? = null,
                     errorMessage: String? = null) =
        payLaterEvent("PayLaterPayment", auth, "transactionRefNumber" to transactionRefNumber, "status" to status, "withOtp" to withOtp,
            "errorCode" to errorCode, "errorMessage" to errorMessage)

    /**
     * Only forwards; every error field is required here.
     */
    fun logAutoDebitError(auth: AuthModel, transactionRefNumber: String?, status: String?, withOtp: Boolean, errorCode: String,
                          errorMessage: String) = logAutoDebit(auth, transactionRefNumber, status, withOtp, errorCode, errorMessage)
}
