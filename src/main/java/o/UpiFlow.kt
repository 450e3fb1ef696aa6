/*
 * Launches the UPI payment routes: the library's pay call in UPI_INTENT mode, the option list
 * activity, a named app, or a VPA collect page. Every route carries the request and its checksum
 * and tags the launch with the caller's request code.
 */
package o

import android.app.Activity
import com.alralin.commons.upi.UPI
import com.alralin.nonui.AlraLin
import com.alralin.ui.upi.UPIOptionListActivity

/** The UPI payment screens PaymentActionHandler starts; each result comes back to [Activity] under its request code. */
object UpiFlow {
    /** Pays through any installed UPI app (the system's app chooser), with the offers of [offerTags]. */
    fun startUpiOffer(activity: Activity, base64: String, checkSum: String, offerTags: List<String>, requestCode: Int) =
        AlraLin.getUpi().pay(activity, requestCode, base64, checkSum, UPI.UPI_INTENT, offerTags)

    /** The UPI option list (the allowed apps, and the VPA collect request when the server offers it). */
    fun startUpiOfferFlow(activity: Activity, base64: String, checkSum: String, offerTags: List<String>, requestCode: Int) =
        activity.startActivityForResult(UPIOptionListActivity.createIntent(activity, base64, checkSum), requestCode)

    /** Pays through the installed UPI app labelled [upiAppName]; with no such app, through the app chooser. */
    fun startUpiApp(activity: Activity, base64: String, checkSum: String, upiAppName: String, requestCode: Int) {
        val upi = AlraLin.getUpi()
        // Matches displayName whole while ignoring case, and takes the first installed app that
        // matches.
        val app = upi.installedUpiApps(activity).firstOrNull { it.displayName.equals(upiAppName, true) }
        if (app != null) upi.payWithUpiApp(activity, base64, checkSum, app, requestCode)
        else upi.pay(activity, requestCode, base64, checkSum, UPI.UPI_INTENT, null)
    }

    /** A collect request to [vpa]: its waiting page. */
    fun startUpiVpa(activity: Activity, base64: String, checkSum: String, vpa: String, requestCode: Int) =
        activity.startActivityForResult(AlraLin.getUpi().getVpaIntent(activity, base64, checkSum, vpa, requestCode), requestCode)

    /** Pays through any installed UPI app (the system's app chooser). */
    fun startUpi(activity: Activity, requestCode: Int, base64: String, checkSum: String) =
        AlraLin.getUpi().pay(activity, requestCode, base64, checkSum, UPI.UPI_INTENT, null)
}
