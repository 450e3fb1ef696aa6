package shared

/** Builds the presenters of the account verification screens. */
class IrctcAnalytics private constructor() {

    fun getMobileVerifyPresenter(): MobileVerifyPresenter = MobileVerifyPresenter(HELP_URL)

    companion object {
        private const val HELP_URL = "https://help.example/verify-mobile"
        private val instance = IrctcAnalytics()

        @JvmStatic
        fun getInstance(): IrctcAnalytics = instance
    }
}
