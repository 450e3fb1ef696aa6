/*
 * Lets the OTP sheet reach its page through OtpConfigProvider and OtpEventDispatcher, whose
 * methods Host fills from getSmsRetrieverConfig and from the page's own JavaScript execution.
 */
package shared

import core.OtpConfigProvider
import core.OtpEventDispatcher
import o.JavaScriptExecutor

/** What the OTP sheet (AutoOtpReadBottomSheet) needs of the payment page that shows it. */
interface OtpSheetContract {
    interface Host : OtpConfigProvider, OtpEventDispatcher {
        /** The matched OTP page's config, null before a page matched. */
        fun getSmsRetrieverConfig(): OtpPageConfig?

        fun isSmsPermissionRequired(): Boolean

        /**
         * Unlike OtpReadHost, there is no disabled check: the config goes out just as the host
         * gives it.
         */
        override fun getOtpConfig(): OtpPageConfig? = getSmsRetrieverConfig()

        /** The sheet's scripts (fill OTP, submit, resend) run in the page. */
        override fun dispatchEvent(event: String) {
            (this as? JavaScriptExecutor)?.evaluateJavaScript(event)
        }
    }
}

/** A payment page that gives its request to the sheets it shows. */
interface AuthModelHost {
    fun provideAuthModel(): com.alralin.commons.AuthModel
}
