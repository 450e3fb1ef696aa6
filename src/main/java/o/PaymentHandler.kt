/*
 * A wallet payment contract that needs an Activity at start, beyond what BaseWalletAction
 * declares.
 */
package o

import android.app.Activity
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener

/** A wallet payment that needs a screen to start from (PhonePe's add-money opens the PhonePe app). */
interface PaymentHandler : BaseWalletAction {
    /**
     * The outcome arrives through chargeWalletListener.
     */
    fun startPayment(activity: Activity, chargeWalletListener: ResponseListener<PaymentResult>)
}
