package shared

import androidx.databinding.ObservableField

/** What the mobile verify sheet shows: whether an OTP was sent, the OTP typed or read from SMS, the resend timer. */
class MobileVerifyPageVM {
    var isOtpRequested: Boolean = false
    val otp = ObservableField("")
    val timerText = ObservableField("")
    val canResend = ObservableField(false)
}
