/*
 * Finds the configured page for a URL and builds the JavaScript run in it. Each selector enters a
 * script through JSONObject.quote, so "#otp" becomes document.querySelector("#otp") and a quote
 * inside a selector cannot end the string.
 */
package shared

import com.alralin.graphql.api.GetOTPReadConfigQuery
import core.OtpMessageUtils
import core.OtpParseResult
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * Bank OTP page helpers: which configured page a URL is, the scripts run in that page (are its OTP
 * elements there; watch the OTP field), and reading an OTP out of an SMS.
 */
object OtpReadHelper {

    /**
     * The first page whose pattern is found anywhere in the URL wins, so list order decides
     * between overlapping patterns. An invalid pattern counts as no match, and an empty list gives
     * null.
     */
    @JvmStatic
    fun findPaymentPage(pages: List<GetOTPReadConfigQuery.PaymentPage>, url: String): GetOTPReadConfigQuery.PaymentPage? =
        pages.firstOrNull { runCatching { Pattern.compile(it.urlRegex).matcher(url).find() }.getOrDefault(false) }

    /** Reports through JSInterface.elementsExist whether the OTP field, submit and (when shown) resend exist. */
    @JvmStatic
    fun elementsExistScript(showResendButton: Boolean, otpInput: String, submitButton: String, resendLink: String): String {
        // When no resend button is to be shown, the literal true is sent, so the resend link never
        // counts as missing.
        val resend = if (showResendButton) "!!document.querySelector(${JSONObject.quote(resendLink)})" else "true"
        // !! turns the element or null into a boolean, and String() sends each answer as the text
        // "true" or "false".
        return "(function(){JSInterface.elementsExist(" +
            "String(!!document.querySelector(${JSONObject.quote(otpInput)}))," +
            "String(!!document.querySelector(${JSONObject.quote(submitButton)}))," +
            "String($resend));})();"
    }

    /** Tells the app (JSInterface.onInputFocus) when the OTP field gets focus, so a number pad opens. */
    @JvmStatic
    fun otpInputScript(otpInput: String): String =
        "(function(){var e=document.querySelector(${JSONObject.quote(otpInput)});" +
            "if(e){e.addEventListener('focus',function(){JSInterface.onInputFocus();});}})();"

    @JvmStatic
    fun parseSms(sender: String?, senderRegex: String?, messageBodyRegex: String?, otpRegex: String?, message: String): OtpParseResult =
        OtpMessageUtils.parseOtp(sender, senderRegex, messageBodyRegex, otpRegex, message)
}
