/*
 * The callback set that the OTP helper view reports to; onOtpAction carries the OTP and how it was
 * entered.
 */
package core

/** What the user (or its timers) did on the OTP helper view. */
interface OtpHelperEventListener {
    fun onEnterManually()
    fun onCancelled()
    fun onResend()
    fun onOtpAction(otpValue: String, interactionType: String)
    fun onAutoAbort()
    fun onOtpTimeout()
}
