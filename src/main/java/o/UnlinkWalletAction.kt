package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.UnlinkResult

/**
 * Wallet action that can remove an existing link; results arrive through the listener, not a
 * return value.
 */
interface UnlinkWalletAction: BaseWalletAction {

    /**
     * Method is used to unlink the wallet.
     *
     * @param unlinkWalletListener result notifier for the action
     */
    fun unlinkWallet(unlinkWalletListener: ResponseListener<UnlinkResult>)
}
