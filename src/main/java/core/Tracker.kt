/*
 * Every public method sends one named event through PaymentEvents. The event carries the request's
 * merchant, account, customer, order number and amount, followed by the method's own fields, and
 * withJit goes with every event.
 */
package core

import com.alralin.commons.AuthModel
import shared.PaymentEvents

/** Own-wallet onboarding events (screens shown, buttons tapped). */
object Tracker {
    /** A sheet opened without the request (its arguments not set) logs the event without the request's keys. */
    private fun log(name: String, authModel: AuthModel?, extra: Map<String, Any?>) = PaymentEvents.logEvent(name,
        (authModel?.let {
            // Kotlin's map plus puts extra last, so a key present in both takes extra's value.
            // Null values, such as a missing orderId, are kept as null.
            PaymentEvents.buildEventProperties(it.merchantKey, it.accountKey, it.customer.id, it.orderNumber, it.amount)
        } ?: emptyMap<String, Any>()) + extra)

    fun logView(authModel: AuthModel?, withJit: Boolean) = log("WalletOnboardingViewed", authModel, mapOf("withJit" to withJit))

    fun logScreen(authModel: AuthModel?, withJit: Boolean, status: String?, success: Boolean, screenName: String, orderId: String?) =
        log("WalletOnboardingScreen", authModel, mapOf("withJit" to withJit, "status" to status, "success" to success,
            "screenName" to screenName, "orderId" to orderId))

    fun logAction(authModel: AuthModel?, withJit: Boolean, action: String, orderId: String?, success: Boolean, screenName: String?) =
        log("WalletOnboardingAction", authModel, mapOf("withJit" to withJit, "action" to action, "orderId" to orderId,
            "success" to success, "screenName" to screenName))
}
