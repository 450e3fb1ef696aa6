/* Stand-in for the Google Pay in-app payments client (not here; the code names it o.PaymentLauncherProvider): launch
 * opens the Google Pay stand-in (standin.gpay.GooglePayStandIn) with the payment request of the app's Google Pay order;
 * its answer comes back to the activity under the request code, as Google Pay's does. */
package o

import android.app.Activity
import android.content.Intent
import standin.gpay.GooglePayStandIn

object PaymentLauncherProvider {
    fun get() = this

    fun launch(activity: Activity?, requestJson: String, requestCode: Int) {
        activity?.startActivityForResult(Intent(activity, GooglePayStandIn::class.java).putExtra("request", requestJson), requestCode)
    }
}
