/*
 * Each call logs a fixed event name with properties built from the AuthModel's merchant key,
 * account key, customer id, order number and amount, so all three events carry the same fields.
 */
package com.alralin.ui.paylater

import com.alralin.commons.AuthModel
import shared.PaymentEvents

/** Pay-later phone step events. */
internal object AnalyticsTracker {
    private fun log(name: String, authModel: AuthModel) = PaymentEvents.logEvent(name,
        PaymentEvents.buildEventProperties(authModel.merchantKey, authModel.accountKey, authModel.customer.id, authModel.orderNumber, authModel.amount))

    fun track(authModel: AuthModel) = log("PayLaterLinkViewed", authModel)

    fun trackCancel(authModel: AuthModel) = log("PayLaterLinkCancelled", authModel)

    fun trackSubmit(authModel: AuthModel) = log("PayLaterLinkSubmitted", authModel)
}
