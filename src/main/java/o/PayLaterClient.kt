/*
 * Kotlin facade over AlraLin.getPayLater() and PayLaterActivity. @JvmStatic lets Java call these
 * as static methods on PayLaterClient. Each call forwards the request and checksum strings, and
 * results come back through the caller's listener or through the activity result.
 */
package o

import android.app.Activity
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.nonui.AlraLin
import com.alralin.ui.paylater.PayLaterActivity

public object PayLaterClient {
    @JvmStatic
    public fun checkEligibility(base64Request: String, checksum: String, listener: ResponseListener<PayLaterAvailbilityDetails>, payLaterEnum: PayLaterEnum) {
        // payLaterEnum is accepted but not forwarded; eligibility is requested with only the
        // request, checksum and listener.
        @Suppress("UNCHECKED_CAST")
        AlraLin.getPayLater().getEligibility(base64Request, checksum, listener as ResponseListener<PayLaterAvailbilityDetails?>)
    }

    /**
     * list may be null and is handed to PayLaterActivity.newIntent as is.
     */
    @JvmStatic
    public fun openPayLaterActivity(activity: Activity, requestCode: Int, base64Request: String, checksum: String, list: ArrayList<String>?, payLaterOption: PayLaterEnum) {
        // The result returns through the activity's onActivityResult under requestCode, so callers
        // must pick a code not used elsewhere in that activity.
        activity.startActivityForResult(PayLaterActivity.newIntent(activity, base64Request, checksum, list), requestCode)
    }

    @JvmStatic
    public fun autoDebit(base64Request: String, checksum: String, listener: ResponseListener<PaymentResult>, list: List<String>? = null, payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY) {
        // list and payLaterEnum have defaults only for Kotlin callers. There is no @JvmOverloads,
        // so Java callers must pass all five arguments.
        AlraLin.getPayLater().autoDebit(base64Request, checksum, list, listener)
    }

    @JvmStatic
    public fun unlink(base64Request: String, checksum: String, isDeLinkedListener: ResponseListener<Boolean>, payLaterEnum: PayLaterEnum) {
        // Only unlink forwards payLaterEnum to AlraLin.payLater.
        AlraLin.getPayLater().unLink(base64Request, checksum, isDeLinkedListener, payLaterEnum)
    }
}
