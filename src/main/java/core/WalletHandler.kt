/*
 * A handler returns a link action, a charge action, or null for either. Results come back through
 * ResponseListener; OtpLinkAction, for example, reports Loading before its screen opens. release
 * has an empty default, so handlers with nothing running need not override it.
 */
package core

import android.app.Activity
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.WalletDetails

/** One wallet's way of linking and charging (WalletActivity picks it by wallet); null = not offered. */
interface WalletHandler {
    fun getLinkAction(): LinkAction?

    fun getChargeAction(): ChargeAction?

    /** Cancels what is still running when the wallet screen closes. */
    fun release() {}
}

/** Links the user's wallet account: Complete carries the linked wallet's details. */
interface LinkAction {
    fun linkAccount(activity: Activity, listener: ResponseListener<WalletDetails>)
}

/** Charges the wallet: Complete carries the payment's result (paid or not). */
interface ChargeAction {
    fun charge(activity: Activity, listener: ResponseListener<PaymentResult>)
}
