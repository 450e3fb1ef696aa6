/*
 * Serves the UPI action closures: it lists installed UPI apps and checks whether an app can pay,
 * with the answers going to a ResponseListener. fetchUpiApps answers at once with a single
 * Complete holding an ArrayList copy of the installed apps, and sends no Loading.
 */
package o

import android.content.Context
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiAvailability
import com.alralin.nonui.AlraLin

/** The UPI calls of the action closures (UpiAppsAction, UpiAvailabilityAction). */
object UpiService {
    /** The UPI apps installed on the device (no server request: the action gets no base64 request). */
    fun fetchUpiApps(context: Context, listener: ResponseListener<UpiAppsResponse>) =
        listener.onEvent(Response.Complete(UpiAppsResponse(ArrayList(AlraLin.getUpi().installedUpiApps(context)))))

    /**
     * Whether [upi]'s app can pay on this device. UpiAvailabilityAction hands in the payment request and its
     * checksum ([base64], [checkSum]); only the PhonePe server check of the payment handlers (not built) reads them.
     */
    fun checkUpiAvailability(upi: UPI, base64: String?, checkSum: String?, listener: ResponseListener<UpiAvailability>) {
        // Without an initialised context, the listener gets one Error and the function returns, so
        // checkAvailability is never reached.
        val context = ContextInitializer.context ?: return listener.onEvent(Response.Error(IllegalStateException("Payment SDK is not initialised")))
        // With a context, the library answers the listener itself; nothing else is sent from here.
        AlraLin.getUpi().checkAvailability(context, upi, listener)
    }
}
