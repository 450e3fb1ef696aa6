/*
 * Logs the wallet OTP step's events through AnalyticsLogger, each under a fixed event name with
 * the same three properties.
 */
package shared

import com.alralin.commons.AuthModel

/** Analytics of the wallet OTP step. */
object WalletAnalytics {
    private fun log(event: String, authModel: AuthModel, wallet: String) {
        // Every event carries the same keys: merchantKey and customerId from authModel, and wallet
        // from the caller.
        AnalyticsLogger.logEvent(event, mapOf("merchantKey" to authModel.merchantKey, "customerId" to authModel.customer.id, "wallet" to wallet))
    }

    fun onOtpScreenShown(authModel: AuthModel, wallet: String) = log("WalletOtpShown", authModel, wallet)

    fun onOtpAutoFilled(authModel: AuthModel, wallet: String) = log("WalletOtpAutoFilled", authModel, wallet)

    fun onResendOtpShown(authModel: AuthModel, wallet: String) = log("WalletResendOtpShown", authModel, wallet)
}
