/*
 * A WalletHandler that pairs a MobikwikPaymentFlow for charging with an OtpLinkAction for linking,
 * both built from the same request and checksum. Activity results go to both, and release disposes
 * only the payment flow.
 */
package core

import android.app.Activity
import android.content.Intent
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.Wallet
import o.MobikwikPaymentFlow

/** MobiKwik: linked by phone number + OTP; charged on MobiKwik's charge page (request code [requestCode]). */
class MobikwikHandler(
    activity: Activity,
    private val requestCode: Int,
    base64Request: String,
    checksum: String,
    chargeUrl: String?,
    offerTags: List<String>?,
    walletBalance: Double?,
) : WalletHandler, ActivityResultHandler {
    private val payment = MobikwikPaymentFlow(base64Request, checksum, chargeUrl, walletBalance)
    private val otpLink = OtpLinkAction(Wallet.MOBIKWIK, base64Request, checksum, requestCode)

    override fun getLinkAction(): LinkAction = otpLink

    /**
     * Each call makes a new ChargeAction, and every one of them drives the same payment flow.
     */
    override fun getChargeAction(): ChargeAction = object : ChargeAction {
        override fun charge(activity: Activity, listener: ResponseListener<PaymentResult>) = payment.start(activity, listener)
    }

    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Both get every result, payment flow first. Neither call is skipped here based on the
        // request code.
        payment.onActivityResult(requestCode, resultCode, data)
        otpLink.handleActivityResult(activity, requestCode, resultCode, data)
    }

    override fun release() = payment.dispose()
}
