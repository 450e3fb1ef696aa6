/*
 * Looks among the installed UPI apps for the one whose package this handler was built with. If it
 * finds none, it reports an error to the listener. Otherwise it hands the payment to a
 * UpiIntentPaymentInstrumentationHandler built on the same listener. Activity results and release
 * go straight to that inner handler, which gets the same base64 request back.
 */
package core

import android.app.Activity
import android.content.Intent
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.nonui.UpiOps

/**
 * A UPI payment through one named app (PhonePe): the UPI intent flow, sent to that
 * app's package; fails with FE004 when the app is not installed.
 */
open class AppUpiPaymentHandler(private val packageName: String, private val listener: ResponseListener<PaymentResult>) :
    PaymentInstrumentationHandler {
    private val intentHandler = UpiIntentPaymentInstrumentationHandler(listener)

    protected fun start(activity: Activity, base64Request: String, checksum: String, requestCode: Int) {
        // Matched by exact package name. If several installed entries shared it, the first one
        // wins.
        val app = UpiOps.installedUpiApps(activity).firstOrNull { it.packageName == packageName }
        if (app == null) {
            // Nothing is started in this case, so no activity result follows for this request.
            listener.onEvent(Response.Error(ErrorResult("FE004", "UPI app not installed")))
            return
        }
        intentHandler.startIntentPayment(activity, base64Request, checksum, app, requestCode)
    }

    override fun handleActivityResult(base64Request: String, resultCode: Int, data: Intent?) {
        intentHandler.handleActivityResult(base64Request, resultCode, data)
    }

    override fun release() {
        intentHandler.release()
    }
}
