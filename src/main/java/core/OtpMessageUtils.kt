/*
 * Stateless helpers: parseOtp is called for each incoming SMS with the bank page's patterns. The
 * build functions return one-line scripts that find page elements by CSS selector and skip any
 * step whose element is missing.
 */
package core

import org.json.JSONObject
import java.util.regex.Pattern

/**
 * Reads the OTP out of a bank SMS with the server's patterns, and builds the scripts the OTP sheet
 * runs in the bank page: fill the OTP field and press submit, press resend, or hand the field to
 * the user.
 */
object OtpMessageUtils {

    /**
     * A null or empty pattern skips its check, and a null sender skips the sender check. An
     * invalid pattern makes find false and yields no candidates. Candidates are collected even
     * when the other checks fail, so matched can be false with a non-empty list. Each match uses
     * group 1 when the pattern has a group that took part, else the whole match: (\d{6}) on "code
     * 123456" gives ["123456"].
     */
    @JvmStatic
    fun parseOtp(address: String?, senderRegex: String?, messageBodyRegex: String?, otpRegex: String?, body: String): OtpParseResult {
        val senderOk = senderRegex.isNullOrEmpty() || address == null || find(senderRegex, address)
        val bodyOk = messageBodyRegex.isNullOrEmpty() || find(messageBodyRegex, body)
        val otps = mutableListOf<String>()
        if (!otpRegex.isNullOrEmpty()) {
            runCatching {
                val m = Pattern.compile(otpRegex).matcher(body)
                while (m.find()) otps.add(if (m.groupCount() > 0 && m.group(1) != null) m.group(1)!! else m.group())
            }
        }
        return OtpParseResult(senderOk && bodyOk && otps.isNotEmpty(), otps)
    }

    private fun find(regex: String, text: String): Boolean =
        runCatching { Pattern.compile(regex).matcher(text).find() }.getOrDefault(false)

    /**
     * JSONObject.quote emits escaped double-quoted strings that are valid JavaScript literals, so
     * quotes inside a selector or OTP stay inside the literal. The bubbling input event lets the
     * page's listeners see the new value before submit is clicked.
     */
    @JvmStatic
    fun buildOtpEvent(callbackId: String, fieldId: String, otp: String): String =
        "(function(){var f=document.querySelector(${JSONObject.quote(fieldId)});if(f){f.value=${JSONObject.quote(otp)};" +
            "f.dispatchEvent(new Event('input',{bubbles:true}));}" +
            "var b=document.querySelector(${JSONObject.quote(callbackId)});if(b){b.click();}})();"

    @JvmStatic
    fun buildResendEvent(resendCallbackId: String): String =
        "(function(){var r=document.querySelector(${JSONObject.quote(resendCallbackId)});if(r){r.click();}})();"

    @JvmStatic
    fun buildFailureEvent(callbackId: String): String =
        "(function(){var b=document.querySelector(${JSONObject.quote(callbackId)});if(b){b.scrollIntoView();}})();"
}
