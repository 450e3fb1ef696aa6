/*
 * Keeps the sheet's state in data-binding observables that the layout reads. The methods only set
 * these fields, and each set notifies the binding, so the view follows without any refresh calls.
 * A request is bracketed by showLoader and hideLoader, and the timer methods drive the countdown.
 * No method here calls the listener itself.
 */
package o

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.R
import common.ResourceProvider

/**
 * What the mobile verify sheet shows (its layout's binding, o.OtpBinding, reads it under the getter
 * names given here): the number typed (after its three-character country prefix), the consent tick
 * that enables the verify button, the OTP input, the loader, the error text and the resend timer.
 * The view calls back through [listener] (VerifyMobileViewModel).
 */
class OtpViewModel(@get:JvmName("getListener") val listener: OtpListener, resourceProvider: ResourceProvider) : BaseObservable() {
    @get:JvmName("getPhone")
    val mobileNumberField = ObservableField(COUNTRY_PREFIX)

    /** The consent box's tick; the verify button is enabled while it is on (toggleInput flips it). */
    @get:JvmName("getSubmitEnabled")
    val editEnabled = ObservableField(true)

    @get:JvmName("isOtpVisible")
    val otpVisible = ObservableBoolean(false)

    @get:JvmName("isLoading")
    val loaderVisible = ObservableBoolean(false)

    @get:JvmName("getErrorText")
    val errorMessage = ObservableField<String>()

    /** The resend countdown's text, shown while [timerVisible]. */
    @get:JvmName("getMessage")
    val timerText = ObservableField("")

    @get:JvmName("isTimerVisible")
    val timerVisible = ObservableBoolean(false)

    /**
     * Looked up once when the model is built; later resource changes do not reach it.
     */
    val subtitle = ObservableField(resourceProvider.getString(R.string.mobile_verify_subtitle))
    /**
     * Both start true; switchToOtpInput hides the box and showEditNumber shows it again.
     */
    val isBoxVisible = ObservableBoolean(true)
    val isLinkVisible = ObservableBoolean(true)
    /** The help row shows while there is an error. */
    val isErrorVisible = object : ObservableBoolean(errorMessage) {
        override fun get() = errorMessage.get() != null
    }
    val linkText: CharSequence = resourceProvider.getString(R.string.mobile_verify_logout)
    val bottomSheetVisible = ObservableBoolean(false)

    /** Set by the sheet once it shows this page. */
    var isOtpRequested = false

    /** A new request starts: the earlier error is cleared while the loader shows. */
    fun showLoader() {
        errorMessage.set(null)
        loaderVisible.set(true)
    }

    fun hideLoader() {
        loaderVisible.set(false)
    }

    /** An OTP was sent: the consent box goes and the OTP input takes over. */
    fun switchToOtpInput() {
        isBoxVisible.set(false)
        otpVisible.set(true)
    }

    /**
     * Only makes the timer visible; its text stays whatever setTimer last set, which is empty
     * after showTimerFinished.
     */
    fun startTimer() {
        timerVisible.set(true)
    }

    fun setTimer(timeLeft: String) {
        timerText.set(timeLeft)
    }

    /** The timer ran out: its text goes (resending stays offered). */
    fun showTimerFinished() {
        timerText.set("")
        timerVisible.set(false)
    }

    /** The number may be sent again (the sheet stops its timer); the error about the old one goes. */
    fun showEditNumber() {
        isBoxVisible.set(true)
        errorMessage.set(null)
        // Reusing showTimerFinished also clears and hides the countdown; otpVisible is left as it
        // is.
        showTimerFinished()
    }

    /** Shows the OTP input; editMobileNumber hides it again, so the edited number is sent first. */
    fun showOtpScreen() {
        otpVisible.set(true)
    }

    fun showBottomSheet() {
        bottomSheetVisible.set(true)
    }

    companion object {
        /** The country prefix the number field starts with (mobileNumber drops these three characters). */
        const val COUNTRY_PREFIX = "+91"
    }
}
