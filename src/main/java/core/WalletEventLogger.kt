/*
 * Sends one event with the merchant key, customer id and wallet name; authModel must not be null.
 */
package core

import com.alralin.commons.AuthModel
import shared.AnalyticsLogger

/** Analytics of the wallet phone-number step. */
object WalletEventLogger {
    fun logCredentialInputShown(authModel: AuthModel, wallet: String) {
        AnalyticsLogger.logEvent("WalletCredentialInputShown", mapOf("merchantKey" to authModel.merchantKey, "customerId" to authModel.customer.id, "wallet" to wallet))
    }
}
