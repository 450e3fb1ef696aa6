/*
 * Fills in the methods of AuthModelProvider, OtpConfigProvider and OtpEventDispatcher from three
 * simpler methods that a payment page implements.
 */
package shared

import com.alralin.commons.AuthModel
import core.AuthModelProvider
import core.OtpConfigProvider
import core.OtpEventDispatcher
import o.JavaScriptExecutor

/**
 * A payment page that hosts the OTP sheet: gives the sheet the matched OTP page and the request,
 * and runs the sheet's scripts (fill OTP, press submit/resend) in its web page.
 */
interface OtpReadHost : AuthModelProvider, OtpConfigProvider, OtpEventDispatcher {
    fun getOtpPageConfig(): OtpPageConfig?
    fun provideAuthModel(): AuthModel
    fun isOtpReadDisabled(): Boolean

    override fun getAuthModel(): AuthModel = provideAuthModel()

    /**
     * Turning the auto-read off hides the config, as if no page had matched.
     */
    override fun getOtpConfig(): OtpPageConfig? = if (isOtpReadDisabled()) null else getOtpPageConfig()

    /**
     * Only a host that is also a JavaScriptExecutor runs the event; any other host drops it
     * silently.
     */
    override fun dispatchEvent(event: String) {
        (this as? JavaScriptExecutor)?.evaluateJavaScript(event)
    }
}
