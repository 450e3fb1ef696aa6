/*
 * Logs the three UPI intent steps as analytics events. Each event carries the merchant key, order
 * number and amount from the request's auth model, plus fields specific to that step.
 */
package o

import com.alralin.commons.asAuthModel
import shared.AnalyticsLogger

/** Analytics of a UPI intent payment: order made, app answered, server verified. */
internal object UpiEventLogger {
    /**
     * asAuthModel runs on every call, once for each logged event.
     */
    private fun params(base64Request: String, vararg pairs: Pair<String, Any?>): Map<String, Any?> {
        val auth = base64Request.asAuthModel()
        // Map plus pairs keeps insertion order, and a pair whose key repeated a base key would
        // replace it; none of the step keys passed here repeat one.
        return mapOf("merchantKey" to auth.merchantKey, "orderNumber" to auth.orderNumber, "amount" to auth.amount) + pairs
    }

    fun logStatus(base64Request: String, transactionRef: String?, flow: String, status: String) {
        AnalyticsLogger.logEvent("UpiOrderCreated", params(base64Request, "txnRef" to transactionRef, "flow" to flow, "status" to status))
    }

    fun logResult(base64Request: String, transactionRef: String?, flow: String, resultCode: String, responseData: String) {
        AnalyticsLogger.logEvent("UpiAppResult", params(base64Request, "txnRef" to transactionRef, "flow" to flow,
            "resultCode" to resultCode, "response" to responseData))
    }

    fun logVerification(base64Request: String, flow: String, status: String, verificationStatus: String?) {
        AnalyticsLogger.logEvent("UpiTxnVerified", params(base64Request, "flow" to flow, "status" to status,
            "verificationStatus" to verificationStatus))
    }
}
