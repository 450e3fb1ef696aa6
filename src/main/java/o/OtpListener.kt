/*
 * A callback contract only: implementers decide what each action does, and OtpViewModel exposes
 * the implementer as its listener.
 */
package o

/** What the mobile verify sheet's view (o.OtpBinding) asks of its context (VerifyMobileViewModel). */
interface OtpListener {
    /** The verify button: sends an OTP to the number typed. */
    fun sendOtp()

    fun resendOtp()

    fun editMobileNumber()

    /** The consent box's tick on the given page. */
    fun toggleInput(vm: OtpViewModel)

    fun onLogoutClicked()

    fun onContactSupportClicked()
}
