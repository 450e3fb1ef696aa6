package core

import android.app.Activity
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener

/** Pays through Google Pay. */
class GPayPaymentInstrumentationHandler(listener: ResponseListener<PaymentResult>) :
    AppUpiPaymentHandler("com.google.android.apps.nbu.paisa.user", listener) {

    fun startPayment(activity: Activity, base64Request: String, checksum: String, requestCode: Int) {
        start(activity, base64Request, checksum, requestCode)
    }
}
