package shared

/** Builds the presenters of the account verification screens. */
class IrctcAnalytics private constructor() {

    fun getMobileVerifyPresenter(): MobileVerifyPresenter = MobileVerifyPresenter(HELP_URL)

    /** A new presenter for each streaming-quality sheet. */
    fun getStreamingQualityPresenter(): StreamingQualityPresenter = StreamingQualityPresenter(AUTO_QUALITY_LABEL)

    companion object {
        private const val HELP_URL = "https://help.example/verify-mobile"
        private const val AUTO_QUALITY_LABEL = "Auto"
        private val instance = IrctcAnalytics()

        @JvmStatic
        fun getInstance(): IrctcAnalytics = instance
    }
}
