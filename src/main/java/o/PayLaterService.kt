/*
 * Starts the pay-later screen for an activity result and asks the SDK's pay-later client whether a
 * request is eligible, reducing its availability details to a Boolean for the caller's listener.
 * Both calls hand the server-made base64 request and checksum through unchanged. The screen's
 * outcome returns to the activity under the given request code.
 */
package o

import android.app.Activity
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.nonui.AlraLin
import com.alralin.ui.paylater.PayLaterActivity

/** The pay-later calls of the action closures (PayLaterActivityAction, PayLaterAction). */
object PayLaterService {
    /** The pay-later screen (phone, OTP, pay); its result comes back under [requestCode]. */
    fun openPayLaterPage(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTags: ArrayList<String>?,
                         payLaterVendor: PayLaterEnum) =
        activity.startActivityForResult(PayLaterActivity.newIntent(activity, base64, checkSum, offerTags), requestCode)

    /** Whether the user may pay later with [payLaterVendor] for this request. */
    fun checkPayLaterEligibility(base64: String, checkSum: String, listener: ResponseListener<Boolean>, payLaterVendor: PayLaterEnum) =
        AlraLin.getPayLater().getEligibility(base64, checkSum, ResponseListener<PayLaterAvailbilityDetails?> { response ->
            when (response) {
                is Response.Complete -> listener.onEvent(Response.Complete(response.data?.isEligible == true))
                is Response.Error -> listener.onEvent(Response.Error(response.throwable))
                // Loading and Error pass through with their meaning unchanged; only Complete is
                // mapped, and a null details object counts as not eligible.
                Response.Loading -> listener.onEvent(Response.Loading)
            }
        }, payLaterVendor)
}
