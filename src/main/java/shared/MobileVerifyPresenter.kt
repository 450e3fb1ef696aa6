package shared

import com.app.dream11.ui.OtpLayout
import common.BasePresenter

/**
 * Presenter of the mobile verify sheet: keeps the OTP the user types (or the SMS fills in), the
 * resend timer text, and tells the sheet what to do through numbered events (4 start the timer,
 * 5 stop it, 3 clear the OTP field).
 */
class MobileVerifyPresenter(private val helpUrl: String) : BasePresenter<MobileVerifyPageVM>() {

    /** The OTP read from an SMS is put into the field only while this is on. */
    var isOtpAutoFillEnabled: Boolean = true

    var timerText: String
        get() = pageVM.timerText.get().orEmpty()
        set(value) = pageVM.timerText.set(value)

    override fun initializeVM(): MobileVerifyPageVM = MobileVerifyPageVM()

    /** Called each time the sheet comes to the front; asks the sheet to run the resend timer once an OTP was sent. */
    fun onResume() {
        if (pageVM.isOtpRequested && pageVM.canResend.get() != true && pageVM.timerText.get().isNullOrEmpty()) {
            sendViewEvent(BaseEvent(EVENT_START_TIMER))
        }
    }

    fun onTimerStarted() {
        pageVM.canResend.set(false)
    }

    fun onTimerFinished() {
        pageVM.timerText.set("")
        pageVM.canResend.set(true)
    }

    fun getHelpUrl(): String = helpUrl

    /** The sheet's own dismiss handling applies; nothing is kept open here. */
    fun handleDismiss(): Boolean = false

    /** The listener the sheet's OTP field reports to. */
    fun asOtpLayout(): OtpLayout.OtpListener = object : OtpLayout.OtpListener {
        override fun onOtpChanged(otp: String) {
            pageVM.otp.set(otp)
        }

        override fun onOtpComplete(otp: String) {
            pageVM.otp.set(otp)
        }
    }

    companion object {
        const val EVENT_START_TIMER = 4
    }
}
