/*
 * Builds the common property map of payment events, and sends named events with it through
 * AnalyticsLogger.
 */
package shared

/** The payment SDK's event log (the wallet/UPI payment trackers): the request's keys, then the event. */
object PaymentEvents {
    /**
     * A null order number goes in as "", and the map is mutable so callers can add their own keys.
     */
    @JvmStatic
    fun buildEventProperties(merchantKey: String, accountKey: String, userId: String, orderNumber: String?, amount: Double): MutableMap<String, Any> =
        hashMapOf("merchantKey" to merchantKey, "accountKey" to accountKey, "userID" to userId,
            "merchantOrderId" to (orderNumber ?: ""), "amount" to amount)

    @JvmStatic
    fun logEvent(name: String, properties: Map<String, Any?>) = AnalyticsLogger.logEvent(name, properties)
}
