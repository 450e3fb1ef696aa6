/*
 * Defers opening the pay-later page from the given activity; each invocation checks configuration
 * before the page is opened.
 */
package o

import android.app.Activity
import com.alralin.commons.paylater.PayLaterEnum

class PayLaterActivityAction(
    private val activity: Activity,
    private val requestCode: Int,
    private val base64: String,
    private val checkSum: String,
    private val payLaterVendor: PayLaterEnum
) : () -> Unit {
    override fun invoke() {
        SdkSetup.checkConfig()
        // This action always passes null as the fifth argument.
        PayLaterService.openPayLaterPage(activity, requestCode, base64, checkSum, null, payLaterVendor)
    }
}
