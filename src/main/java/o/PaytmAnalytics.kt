/*
 * Forwards each step of the Paytm charge to WalletAnalytics: init, order created, wallet selected,
 * wallet result, status event and transaction end. Nothing is computed here; the handler supplies
 * the status strings and the amounts.
 */
package o

import com.alralin.commons.AuthModel

/**
 * The Paytm charge's analytics under the names PaytmWalletHandler calls; each sends the matching
 * WalletAnalytics event.
 */
object PaytmAnalytics {
    fun logInit(authModel: AuthModel) = WalletAnalytics.sendPaytmPaymentInit(authModel)

    fun logOrder(authModel: AuthModel, orderId: String) = WalletAnalytics.sendPaytmPaymentStart(authModel, orderId)

    fun logWalletSelected(authModel: AuthModel, walletName: String, amount: Double) =
        WalletAnalytics.INSTANCE.onWalletChargeStart(authModel, walletName, amount)

    fun logWalletResult(authModel: AuthModel, walletName: String, success: Boolean, message: String?, amount: Double) =
        WalletAnalytics.INSTANCE.onWalletRechargeStatus(authModel, walletName, success, message, amount)

    /**
     * orderId defaults to null for events logged before a transaction reference exists, such as a
     * failed order creation.
     */
    fun logPaymentStatus(authModel: AuthModel, status: String, eventName: String, orderId: String? = null) =
        WalletAnalytics.trackResultEvent(authModel, status, eventName, orderId)

    /**
     * All optional arguments default to null, so callers name only what they have.
     */
    fun logTransaction(authModel: AuthModel, status: String, responseBody: String? = null, statusMessage: String? = null, orderId: String? = null) =
        WalletAnalytics.trackPaytmPaymentEnd(authModel, status, responseBody, statusMessage, orderId)
}
