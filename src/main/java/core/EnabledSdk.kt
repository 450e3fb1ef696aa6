/*
 * Decodes the base64 request only to read its merchant key and order number. It then logs one
 * PaymentStatus event with those and the caller's flow, status and success text.
 */
package core

import com.alralin.commons.asAuthModel
import shared.AnalyticsLogger

/** Analytics of a payment method's outcome. */
object EnabledSdk {
    fun trackEvent(base64Request: String, flow: String, status: String, success: String) {
        val auth = base64Request.asAuthModel()
        AnalyticsLogger.logEvent("PaymentStatus", mapOf("merchantKey" to auth.merchantKey, "orderNumber" to auth.orderNumber,
            "flow" to flow, "status" to status, "isSuccess" to success))
    }
}
