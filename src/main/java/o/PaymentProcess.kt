/*
 * Contract for a wallet payment that needs no screen: execute starts it and reports progress and
 * the final PaymentResult through the listener.
 */
package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener

/** A wallet payment that runs on its own once started (MobiKwik's server debit, WalletAutoDebitPayment). */
interface PaymentProcess : BaseWalletAction {
    fun execute(autoDebitListener: ResponseListener<PaymentResult>)
}
