package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.WalletDetails

/** The wallet success screen (CreateWalletSuccessFragment): what it is opened with and whom it tells. */
object WalletSuccessContract {
    interface Listener {
        fun onAction(action: WalletAction)
    }

    data class Arguments(
        val paymentResult: PaymentResult?,
        val base64Request: String,
        val walletDetails: WalletDetails?,
        val dreamXWalletInfo: DreamXWalletInfo?,
    )
}
