/*
 * Opens WalletActivity in its CHARGE flow through WalletActivity.createIntent, passing the request
 * data, wallet, offer tags, charge URL and balance. The nullable chargeUrl, offerTags and
 * walletBalance go on as given.
 */
package o

import android.app.Activity
import com.alralin.commons.wallets.Wallet
import com.alralin.wallets.WalletActivity
import com.alralin.wallets.models.WalletFlow

/** A wallet's charge page (the URL its server debit asked for) on the wallet screen; its result comes back under [requestCode]. */
object ChargeUrlLauncher {
    fun launch(activity: Activity, requestCode: Int, chargeUrl: String?, wallet: Wallet, base64Request: String, checksum: String,
               offerTags: ArrayList<String>?, walletBalance: Double?) =
        activity.startActivityForResult(
            WalletActivity.createIntent(activity, base64Request, checksum, WalletFlow.CHARGE, wallet, offerTags, chargeUrl, walletBalance),
            requestCode)
}
