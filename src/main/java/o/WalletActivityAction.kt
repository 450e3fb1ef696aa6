/*
 * Defers launching the wallet screen from the given activity; each invocation runs the wallet
 * setup step first.
 */
package o

import android.app.Activity
import com.alralin.commons.wallets.Wallet

class WalletActivityAction(
    private val activity: Activity,
    private val requestCode: Int,
    private val base64: String,
    private val checkSum: String,
    private val wallet: Wallet
) : () -> Unit {
    override fun invoke() {
        SdkSetup.ensureWalletStarted()
        // The last argument is always false here.
        WalletService.startWalletActivity(activity, requestCode, base64, checkSum, wallet, false)
    }
}
