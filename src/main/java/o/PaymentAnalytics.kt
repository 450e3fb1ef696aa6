package o

import com.alralin.commons.asAuthModel
import shared.PaymentEvents

/** Outcome events of the SDK's payment requests: the request's keys, the transaction, the instrument and the status. */
object PaymentAnalytics {
    fun log(base64Request: String, transactionRefNumber: String?, instrument: String, status: String) {
        val auth = base64Request.asAuthModel()
        PaymentEvents.logEvent("PaymentRequestStatus",
            PaymentEvents.buildEventProperties(auth.merchantKey, auth.accountKey, auth.customer.id, auth.orderNumber, auth.amount).apply {
                put("transactionRefNumber", transactionRefNumber.orEmpty()); put("instrument", instrument); put("status", status)
            })
    }
}
