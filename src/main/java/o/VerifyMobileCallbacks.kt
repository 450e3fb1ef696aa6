package o

/** What the mobile verify sheet's view asks of its context (VerifyMobileViewModel). */
interface VerifyMobileCallbacks {
    fun sendOtp()

    fun resendOtp()

    fun editMobileNumber()

    /** Locks or unlocks the number field of the given page. */
    fun toggleInput(vm: VerifyMobilePageVM)

    fun onLogoutClicked()

    fun onContactSupportClicked()
}
