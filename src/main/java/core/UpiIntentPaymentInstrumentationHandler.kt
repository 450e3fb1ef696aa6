/*
 * Delegates everything to one UpiIntentPayment. startIntentPayment launches the payment. The
 * screen must then forward the app's result together with the same encoded request, and call
 * release when it closes.
 */
package core

import android.app.Activity
import android.content.Intent
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiApp
import o.UpiIntentPayment

/**
 * Pays through the UPI app the user picked: the server makes the order and its `upi://pay` link,
 * the app answers, the server verifies the answer.
 */
class UpiIntentPaymentInstrumentationHandler(listener: ResponseListener<PaymentResult>) : PaymentInstrumentationHandler {
    private val payment = UpiIntentPayment(listener)

    fun startIntentPayment(activity: Activity, base64Request: String, checksum: String, upiApp: UpiApp, requestCode: Int) {
        payment.start(activity, base64Request, checksum, upiApp, requestCode)
    }

    /**
     * No request code is checked here, so the caller must forward only the result for the code it
     * started with.
     */
    override fun handleActivityResult(base64Request: String, resultCode: Int, data: Intent?) {
        payment.onActivityResult(base64Request, resultCode, data)
    }

    override fun release() {
        payment.onCancel()
    }
}
