/*
 * Each function forwards its arguments unchanged to one WalletAnalytics call and returns that
 * call's result. Nothing is computed, checked or stored here, so any rule on amounts or messages
 * lives in WalletAnalytics.
 */
package o

import com.alralin.commons.AuthModel

/** The wallet debit events of WalletAutoDebitPayment, on the SDK's wallet analytics. */
object WalletAutoDebitEvent {
    /** The debit started for the whole order ([paidAmount]: the wallet's balance). */
    fun startTracking(authModel: AuthModel, walletName: String, paidAmount: Double?) =
        WalletAnalytics.onAutoDebitInitiated(authModel, walletName, paidAmount)

    /** The balance falls short by [remaining]: that much is recharged. */
    fun startPartialTracking(authModel: AuthModel, walletName: String, remaining: Double) =
        WalletAnalytics.INSTANCE.onWalletRechargeStart(authModel, walletName, remaining)

    /**
     * Passes success and a possibly null message through as they are.
     */
    fun trackResult(authModel: AuthModel, walletName: String, success: Boolean, message: String?) =
        WalletAnalytics.onAutoDebitResult(authModel, walletName, success, message)

    /**
     * Same as trackResult plus remaining, forwarded unchanged as the last argument.
     */
    fun trackPartialResult(authModel: AuthModel, walletName: String, success: Boolean, message: String?, remaining: Double) =
        WalletAnalytics.onAutoDebitResultWithDifference(authModel, walletName, success, message, remaining)
}
