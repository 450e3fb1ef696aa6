package core

import com.alralin.commons.wallets.WalletDetails

/** The wallet-creating step (CreatingWalletFragment): what it is opened with and whom it tells. */
object CreatingWalletContract {
    interface Callback {
        fun onWalletEvent(event: WalletEvent)
    }

    data class WalletArguments(
        val base64Request: String,
        val checksum: String,
        val walletDetails: WalletDetails?,
        val isJit: Boolean,
    )
}
