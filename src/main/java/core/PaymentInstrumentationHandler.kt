/*
 * UpiIntentPaymentInstrumentationHandler implements this by passing both calls on to its
 * UpiIntentPayment.
 */
package core

import android.content.Intent

/** One UPI payment run by the UPI screen: gets the UPI app's result, and is released with the screen. */
interface PaymentInstrumentationHandler {
    fun handleActivityResult(base64Request: String, resultCode: Int, data: Intent?)
    fun release()
}
