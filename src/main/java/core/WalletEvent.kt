/*
 * Success always carries a PaymentResult, while its details may be null. Cancelled is one shared
 * object and is checked with is.
 */
package core

import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.WalletDetails

/** What the wallet-creating step reports: the wallet's order went through (with its details when fetched), or try again. */
sealed class WalletEvent {
    data class Success(val paymentResult: PaymentResult, val walletDetails: WalletDetails?) : WalletEvent()

    object Cancelled : WalletEvent()
}
