/*
 * Routes the UPI screen's generic instrumentation callbacks to a simpler flow API through default
 * methods. It also hosts two pay-later helpers that call the SDK client directly, with no screen.
 */
package o

import android.app.Activity
import android.content.Intent
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.nonui.AlraLin
import core.PaymentInstrumentationHandler

/**
 * A payment in an app the SDK opens for its order (Google Pay: UpiPaymentHandler), run by the UPI screen as its
 * PaymentInstrumentationHandler: the app's answer goes to [handleResult], the screen's end to [reset].
 */
interface PaymentFlow : PaymentInstrumentationHandler {
    /**
     * methodNames may be null.
     */
    fun startUpi(activity: Activity, base64Request: String, checksum: String, responseCode: Int, methodNames: ArrayList<String>?)

    fun handleResult(base64Request: String, responseCode: Int, intent: Intent?)

    fun reset()

    /**
     * The activity's resultCode reaches handleResult as responseCode, so implementations see the
     * raw Activity result code.
     */
    override fun handleActivityResult(base64Request: String, resultCode: Int, data: Intent?) = handleResult(base64Request, resultCode, data)

    /**
     * Implementations only need reset; release calls it and does nothing else.
     */
    override fun release() = reset()

    /** Pay later without a screen, as PaymentActionHandler asks for it (AlraLin.getPayLater()). */
    companion object {
        // Forwards every Response unchanged, including Loading and Error. The cast only changes
        // the declared type, so a Complete with null data reaches the listener as it is.
        fun checkAvailability(base64: String, checkSum: String, listener: ResponseListener<PayLaterAvailbilityDetails>,
                              payLaterEnum: PayLaterEnum) =
            AlraLin.getPayLater().getEligibility(base64, checkSum,
                ResponseListener<PayLaterAvailbilityDetails?> { @Suppress("UNCHECKED_CAST") listener.onEvent(it as com.alralin.commons.Response<PayLaterAvailbilityDetails>) },
                payLaterEnum)

        /** Debits the linked pay-later account on the server (no OTP step). */
        fun startPayment(base64: String, checkSum: String, listener: ResponseListener<PaymentResult>) =
            AlraLin.getPayLater().autoDebit(base64, checkSum, null, listener)
    }
}
