/*
 * Logs the UPI screens' events. Both take the request's base properties from upiProperties, and
 * attempts from either screen use the same event name, told apart by the keys they add.
 */
package shared

import com.alralin.commons.AuthModel
import com.alralin.commons.asAuthModel

/**
 * Returns a new mutable map on each call, so the keys one event adds never reach another.
 */
private fun upiProperties(authModel: AuthModel): MutableMap<String, Any> =
    PaymentEvents.buildEventProperties(authModel.merchantKey, authModel.accountKey, authModel.customer.id, authModel.orderNumber, authModel.amount)

/** Events of the UPI apps list: the screen, and each tap on an app ([isPrimary] for the tap that starts the payment). */
object AnalyticsTracker {
    fun trackScreen(authModel: AuthModel) = PaymentEvents.logEvent("UpiOptionsViewed", upiProperties(authModel))

    fun trackPayment(base64Request: String, instrument: String, appName: String, health: String, isPrimary: Boolean) =
        PaymentEvents.logEvent("UpiPaymentAttempted", upiProperties(base64Request.asAuthModel()).apply {
            put("instrument", instrument); put("upiApp", appName); put("health", health); put("isPrimary", isPrimary)
        })
}

/** Events of the UPI collect (VPA) step: the screen, and each submit ([isPrimaryParam] for the one that sends the request). */
object TrackingInstance {
    fun trackScreenOpened(authModel: AuthModel) = PaymentEvents.logEvent("UpiCollectViewed", upiProperties(authModel))

    fun trackUpiAttempt(base64Request: String, instrument: String, vpa: String, isPrimaryParam: Boolean) =
        PaymentEvents.logEvent("UpiPaymentAttempted", upiProperties(base64Request.asAuthModel()).apply {
            // Only the part after the first '@' is logged, so "a@b" gives "b", and a VPA without
            // '@' gives "".
            put("instrument", instrument); put("vpaHandle", vpa.substringAfter('@', "")); put("isPrimary", isPrimaryParam)
        })
}
