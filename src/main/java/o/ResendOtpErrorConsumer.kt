/*
 * Rx error consumer for the OTP resend call; it hands the throwable to ErrorLogger and changes no
 * state.
 */
package o

import io.reactivex.functions.Consumer

/** A failed resend is logged only; the sheet stays as it is and the user may resend again. */
class ResendOtpErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        ErrorLogger.log(error)
    }
}
