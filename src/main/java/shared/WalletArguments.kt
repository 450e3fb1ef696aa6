package shared

import com.alralin.commons.wallets.Wallet

/** Arguments of the wallet link steps. */
sealed class WalletArguments {
    data class VerifyInput(
        val wallet: Wallet,
        val base64Request: String,
        val checksum: String,
        val mobileNumber: String,
        val validateToken: String
    ) : WalletArguments()
}
