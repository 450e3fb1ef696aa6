/*
 * Forwards wallet calls with their arguments unchanged. Fetching details and unlinking go through
 * AlraLin.getWallet() and return whatever it returns, with results reaching the listener. The
 * screen launch picks WalletManager's charge flow when charge is true, else its link flow, and the
 * outcome comes back to the activity under requestCode.
 */
package o

import android.app.Activity
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.nonui.AlraLin

/** The wallet calls of the action closures (WalletDetailsAction, WalletActivityAction, WalletUnlinkAction). */
object WalletService {
    /**
     * The SDK wallet entry point is fetched anew on every call rather than held here.
     */
    fun fetchWalletDetails(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<WalletDetails>) =
        AlraLin.getWallet().fetchWalletDetails(base64, checkSum, wallet, listener)

    /** The wallet screen: charging the wallet when [charge], else linking it. */
    fun startWalletActivity(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, charge: Boolean) =
        if (charge) WalletManager.charge(activity, requestCode, null, wallet, base64, checkSum, null, null)
        else WalletManager.INSTANCE.linkAccount(activity, requestCode, wallet, base64, checkSum)

    /**
     * Same path as fetchWalletDetails, with the UnlinkResult going to listener.
     */
    fun unlinkWallet(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<UnlinkResult>) =
        AlraLin.getWallet().unlink(base64, checkSum, wallet, listener)
}
