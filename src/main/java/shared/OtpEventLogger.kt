/*
 * Sends the OTP auto-read events through AnalyticsLogger. Every event carries the order number,
 * and only the named events built by trackEvent add the merchant key.
 */
package shared

import com.alralin.commons.AuthModel

/** Net banking OTP auto-read events. */
object OtpEventLogger {
    fun trackEvent(authModel: AuthModel, name: String) =
        AnalyticsLogger.logEvent(name, mapOf("merchantKey" to authModel.merchantKey, "orderNumber" to authModel.orderNumber))

    /**
     * url and matches may be null and are passed on as null.
     */
    fun trackOtpRead(authModel: AuthModel, url: String?, valid: Boolean, matches: String?) =
        AnalyticsLogger.logEvent("OtpRead", mapOf("orderNumber" to authModel.orderNumber, "url" to url, "valid" to valid, "matches" to matches))

    fun trackOtpElements(authModel: AuthModel, permission: Boolean, found: Boolean, missing: String?, url: String?) =
        AnalyticsLogger.logEvent("OtpElements", mapOf("orderNumber" to authModel.orderNumber, "permission" to permission,
            "found" to found, "missing" to missing, "url" to url))
}
