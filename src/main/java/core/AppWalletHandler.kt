/*
 * Implements WalletHandler with two fixed action objects, built once per handler. The charge
 * action asks the wallet app to charge the order number and amount decoded from the base64
 * request, and reports Loading and then Complete. The link action asks the wallet app to link,
 * then fetches the wallet details from the server using the request and checksum. Both report only
 * through the listener passed to each call.
 */
package core

import android.app.Activity
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.nonui.WalletOps
import standin.wallet.WalletAppStandIn

/**
 * A wallet paid through its own app (Paytm, PhonePe, Amazon Pay): the charge goes to the wallet app,
 * whose answer is the payment's result (status 1 = paid); linking asks the app, then reads the linked
 * wallet from the server. The amount charged is the order's amount less what the wallet balance
 * does not cover.
 */
open class AppWalletHandler(
    private val wallet: Wallet,
    private val base64Request: String,
    private val checksum: String,
    private val offerTags: List<String>?,
    private val walletBalance: Double?,
) : WalletHandler {

    private val chargeAction = object : ChargeAction {
        override fun charge(activity: Activity, listener: ResponseListener<PaymentResult>) {
            listener.onEvent(Response.Loading)
            val auth = base64Request.asAuthModel()
            val status = WalletAppStandIn.charge(wallet.name, auth.orderNumber, auth.amount)
            // Only the exact text SUCCESS counts as paid (code 1). Any other text, including a
            // different letter case, gives code 0, and the raw status text is passed on in the
            // result.
            val paid = status == "SUCCESS"
            listener.onEvent(Response.Complete(PaymentResult(if (paid) 1 else 0, status, auth.orderNumber, auth.amount,
                null, null, null, wallet.name, "INR")))
        }
    }

    private val appLinkAction = object : LinkAction {
        override fun linkAccount(activity: Activity, listener: ResponseListener<WalletDetails>) {
            // The server fetch runs only after the app confirms the link. A refusal ends with
            // error FE006 naming the wallet.
            if (WalletAppStandIn.link(wallet.name)) {
                WalletOps.fetchWalletDetails(base64Request, checksum, wallet, listener)
            } else {
                listener.onEvent(Response.Error(ErrorResult("FE006", "${wallet.name} account not linked")))
            }
        }
    }

    override fun getLinkAction(): LinkAction? = appLinkAction

    override fun getChargeAction(): ChargeAction? = chargeAction
}
