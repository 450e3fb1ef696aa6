/*
 * Maps own-wallet order milestones onto WalletAnalytics calls, passing the AuthModel and wallet
 * name through unchanged.
 */
package o

import com.alralin.commons.AuthModel

/** The own wallet's order events (AlraLinOrderHandler), on the SDK's wallet analytics. */
object PaymentEventTracker {
    /** The order started for the whole amount ([walletBalance] covers it). */
    fun logOrderStarted(authModel: AuthModel, walletName: String, walletBalance: Double?) =
        WalletAnalytics.onAutoDebitInitiated(authModel, walletName, walletBalance)

    /** The balance falls short by [remaining]: that much is recharged. */
    fun logOrderStartedWithRemaining(authModel: AuthModel, walletName: String, remaining: Double) =
        WalletAnalytics.INSTANCE.onWalletRechargeStart(authModel, walletName, remaining)

    /**
     * Full-balance case: the result carries only success and message.
     */
    fun logOrderResult(authModel: AuthModel, walletName: String, success: Boolean, message: String?) =
        WalletAnalytics.onAutoDebitResult(authModel, walletName, success, message)

    /**
     * The shortfall case also sends remaining as the difference argument.
     */
    fun logOrderResultWithRemaining(authModel: AuthModel, walletName: String, success: Boolean, message: String?, remaining: Double) =
        WalletAnalytics.onAutoDebitResultWithDifference(authModel, walletName, success, message, remaining)
}
