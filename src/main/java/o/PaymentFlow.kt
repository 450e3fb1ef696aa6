package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.nonui.AlraLin

/** Pay later without a screen, as PaymentActionHandler asks for it (AlraLin.getPayLater()). */
object PaymentFlow {
    fun checkAvailability(base64: String, checkSum: String, listener: ResponseListener<PayLaterAvailbilityDetails>,
                          payLaterEnum: PayLaterEnum) =
        AlraLin.getPayLater().getEligibility(base64, checkSum,
            ResponseListener<PayLaterAvailbilityDetails?> { @Suppress("UNCHECKED_CAST") listener.onEvent(it as com.alralin.commons.Response<PayLaterAvailbilityDetails>) },
            payLaterEnum)

    /** Debits the linked pay-later account on the server (no OTP step). */
    fun startPayment(base64: String, checkSum: String, listener: ResponseListener<PaymentResult>) =
        AlraLin.getPayLater().autoDebit(base64, checkSum, null, listener)
}
