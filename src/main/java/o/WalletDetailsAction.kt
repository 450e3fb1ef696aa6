/*
 * Defers a wallet details request: each invocation runs the wallet setup step, then fetches
 * details for the stored wallet, which arrive through the listener.
 */
package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails

class WalletDetailsAction(
    private val base64: String,
    private val checkSum: String,
    private val wallet: Wallet,
    private val listener: ResponseListener<WalletDetails>
) : () -> Unit {
    override fun invoke() {
        SdkSetup.ensureWalletStarted()
        WalletService.fetchWalletDetails(base64, checkSum, wallet, listener)
    }
}
