/*
 * Ties the shared app UPI payment flow to the PhonePe package. startPayment passes the request,
 * checksum and request code to start, and the listener given here gets the result.
 */
package core

import android.app.Activity
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener

/** Pays through PhonePe. The offer tags are not sent on the UPI intent path. */
class PhonePeInstrumentationHandler(listener: ResponseListener<PaymentResult>) :
    AppUpiPaymentHandler("com.phonepe.app", listener) {

    fun startPayment(activity: Activity, base64Request: String, checksum: String, requestCode: Int, offerTags: List<String>?) {
        start(activity, base64Request, checksum, requestCode)
    }
}
