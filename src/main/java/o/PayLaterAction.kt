/*
 * Defers a pay-later eligibility check: nothing runs at construction, and each invocation checks
 * configuration before asking the service, whose answer arrives through the listener.
 */
package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterEnum

class PayLaterAction(
    private val base64: String,
    private val checkSum: String,
    private val listener: ResponseListener<Boolean>,
    private val payLaterVendor: PayLaterEnum
) : () -> Unit {
    override fun invoke() {
        SdkSetup.checkConfig()
        PayLaterService.checkPayLaterEligibility(base64, checkSum, listener, payLaterVendor)
    }
}
