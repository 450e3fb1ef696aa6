/*
 * Result wraps a PaymentResult and Details a WalletDetails; as data classes, two instances with
 * equal payloads compare equal.
 */
package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.WalletDetails

/** What the wallet success screen ends with: the payment's result, or the new wallet's details. */
sealed class WalletAction {
    data class Result(val paymentResult: PaymentResult) : WalletAction()

    data class Details(val walletDetails: WalletDetails) : WalletAction()
}
