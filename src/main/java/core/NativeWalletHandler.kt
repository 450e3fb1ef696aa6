/*
 * A WalletHandler with no link step. Charging starts a payment object built from the request,
 * checksum, charge URL and balance; activity results are handed to that object, and release
 * disposes it.
 */
package core

import android.app.Activity
import android.content.Intent
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import o.AlraLinPayment

/** The SDK's own wallet: charged on its charge page (request code [requestCode]); it is not linked, it is created (onboarding). */
class NativeWalletHandler(
    activity: Activity,
    private val requestCode: Int,
    base64Request: String,
    checksum: String,
    offerTags: List<String>?,
    chargeUrl: String?,
    walletBalance: Double?,
) : WalletHandler, ActivityResultHandler {
    private val payment = AlraLinPayment(base64Request, checksum, chargeUrl, walletBalance)

    /**
     * Null tells callers there is no link step for this wallet.
     */
    override fun getLinkAction(): LinkAction? = null

    /**
     * Each call makes a new ChargeAction, and all of them start the same payment object.
     */
    override fun getChargeAction(): ChargeAction = object : ChargeAction {
        override fun charge(activity: Activity, listener: ResponseListener<PaymentResult>) = payment.startPayment(activity, listener)
    }

    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) =
        payment.onActivityResult(requestCode, resultCode, data)

    override fun release() = payment.dispose()
}
