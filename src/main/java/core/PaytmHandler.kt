/*
 * Extends the shared app-wallet handler with OTP linking, and passes every activity result it
 * receives straight to that same link action.
 */
package core

import android.app.Activity
import android.content.Intent
import com.alralin.commons.wallets.Wallet

/** Paytm: linked by phone number + OTP; charged through the Paytm app. */
class PaytmHandler(base64Request: String, checksum: String, offerTags: List<String>?, walletBalance: Double?) :
    AppWalletHandler(Wallet.PAYTM, base64Request, checksum, offerTags, walletBalance), ActivityResultHandler {
    /**
     * There is one instance per handler, so the listener that linkAccount stores is still there
     * when the result is forwarded.
     */
    private val otpLink = OtpLinkAction(Wallet.PAYTM, base64Request, checksum, 788)

    override fun getLinkAction(): LinkAction = otpLink

    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) =
        otpLink.handleActivityResult(activity, requestCode, resultCode, data)
}
