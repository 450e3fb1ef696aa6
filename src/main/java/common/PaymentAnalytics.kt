/*
 * Logs listing events through AnalyticsLogger. Each event joins the caller's params with the match
 * from the query data and the chosen pass.
 */
package common

import com.alneren.payment.GetPaymentPassesQuery
import com.alneren.payment.type.PaymentEntityType
import shared.AnalyticsLogger

/** Match-pass listing events, with the match and the selected pass. */
object PaymentAnalytics {
    /**
     * Fixed keys override same-named entries in params, and extra overrides both. When data or
     * pass is null, their keys are sent with null values.
     */
    private fun log(name: String, data: GetPaymentPassesQuery.Data?, pass: PassItem?, params: Map<String, String>, extra: Map<String, Any?> = emptyMap()) =
        AnalyticsLogger.logEvent(name, params + mapOf("matchId" to data?.match?.id, "matchName" to data?.match?.name,
            "passId" to pass?.productId, "passTitle" to pass?.title, "price" to pass?.amount?.price) + extra)

    fun trackLinkClicked(data: GetPaymentPassesQuery.Data?, params: Map<String, String>) = log("PassesLinkClicked", data, null, params)

    fun trackSectionClicked(data: GetPaymentPassesQuery.Data?, params: Map<String, String>) = log("PassesSectionClicked", data, null, params)

    fun trackPassSelected(data: GetPaymentPassesQuery.Data?, pass: PassItem?, params: Map<String, String>) =
        log("PassSelected", data, pass, params)

    fun trackPassesLoaded(data: GetPaymentPassesQuery.Data?, pass: PassItem?, params: Map<String, String>) =
        log("PassesLoaded", data, pass, params, mapOf("count" to data?.paymentPasses?.paymentPasses?.size))

    fun trackBenefitClicked(data: GetPaymentPassesQuery.Data?, pass: PassItem?, params: Map<String, String>) =
        log("PassBenefitClicked", data, pass, params)

    /**
     * entityType is logged by its raw value, not by its enum name.
     */
    fun trackOrderClicked(data: GetPaymentPassesQuery.Data?, pass: PassItem?, entityId: String, entityType: PaymentEntityType, params: Map<String, String>) =
        log("PassOrderClicked", data, pass, params, mapOf("entityId" to entityId, "entityType" to entityType.rawValue))
}
