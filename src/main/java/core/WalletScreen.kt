package core

import com.alralin.commons.wallets.Wallet

/** Arguments of the wallet link steps. */
sealed class WalletScreen {
    data class CredentialInput(
        val wallet: Wallet,
        val base64Request: String,
        val checksum: String,
        val isCredentialEditable: Boolean
    ) : WalletScreen()
}
