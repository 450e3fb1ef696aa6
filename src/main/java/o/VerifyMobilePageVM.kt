package o

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.R
import common.ResourceProvider

/**
 * What the mobile verify sheet shows: the number typed (after its three-character country prefix),
 * whether the number may be edited, whether the OTP input is shown, the loader, the error text and
 * the resend timer. The view calls back through [callbacks].
 */
class VerifyMobilePageVM(val callbacks: VerifyMobileCallbacks, private val resourceProvider: ResourceProvider) {
    val mobileNumberField = ObservableField(COUNTRY_PREFIX)
    val editEnabled = ObservableField(true)
    val otpVisible = ObservableBoolean(false)
    val loaderVisible = ObservableBoolean(false)
    val bottomSheetVisible = ObservableBoolean(false)
    val errorMessage = ObservableField<String>()
    val timerText = ObservableField("")
    val timerFinished = ObservableBoolean(false)

    /** A new request starts: the earlier error is cleared while the loader shows. */
    fun showLoader() {
        errorMessage.set(null)
        loaderVisible.set(true)
    }

    fun hideLoader() {
        loaderVisible.set(false)
    }

    /** An OTP was sent: the number is locked and the OTP input takes over. */
    fun switchToOtpInput() {
        editEnabled.set(false)
        otpVisible.set(true)
    }

    /** The resend timer runs again (the view counts down and reports through setTimer). */
    fun startTimer() {
        timerFinished.set(false)
    }

    fun setTimer(timeLeft: String) {
        timerText.set(resourceProvider.getString(R.string.mobile_verify_resend_in, timeLeft))
    }

    /** The timer ran out: its text goes and resending is offered. */
    fun showTimerFinished() {
        timerText.set("")
        timerFinished.set(true)
    }

    /** The number may be changed again; the error about the old one goes. */
    fun showEditNumber() {
        editEnabled.set(true)
        errorMessage.set(null)
    }

    /** The sheet stays on its OTP page (the edited number is sent from there). */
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
