/*
 * Defers unlinking the stored wallet; each invocation runs the wallet setup step first, then
 * reports the unlink result through the listener.
 */
package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet

class WalletUnlinkAction(
    private val base64: String,
    private val checkSum: String,
    private val wallet: Wallet,
    private val listener: ResponseListener<UnlinkResult>
) : () -> Unit {
    override fun invoke() {
        SdkSetup.ensureWalletStarted()
        WalletService.unlinkWallet(base64, checkSum, wallet, listener)
    }
}
