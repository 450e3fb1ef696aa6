/*
 * Defers a UPI availability check, and runs no setup step before calling the service.
 */
package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAvailability

class UpiAvailabilityAction(
    private val upi: UPI,
    private val base64: String?,
    private val checkSum: String?,
    private val listener: ResponseListener<UpiAvailability>
) : () -> Unit {
    override fun invoke() {
        // base64 and checkSum may be null and are passed on as they are.
        UpiService.checkUpiAvailability(upi, base64, checkSum, listener)
    }
}
