/*
 * Tells which configured bank page a loaded URL is, and gives the OTP page's scripts and SMS
 * parsing by passing them on to OtpReadHelper, so net banking and the OTP-read config share one
 * implementation.
 */
package shared

import com.alralin.graphql.api.GetNetBankingConfigQuery
import core.OtpParseResult
import java.util.regex.Pattern

/** Matches a loaded bank page against the server's net banking pages, and the OTP page scripts. */
object NetBankingPages {
    /** The first page whose login (or, with [otpPage], OTP) URL pattern finds [url]; a bad pattern matches nothing. */
    @JvmStatic
    fun findPage(pages: List<GetNetBankingConfigQuery.NetBankingPaymentPage>, url: String, otpPage: Boolean) =
        pages.firstOrNull {
            // A page with no pattern of the asked kind is skipped, not failed: with otpPage true,
            // a page that has only a login pattern never matches.
            val regex = (if (otpPage) it.otpUrlRegex else it.loginPageUrlRegex) ?: return@firstOrNull false
            // find() matches anywhere in the URL, not the whole of it.
            runCatching { Pattern.compile(regex).matcher(url).find() }.getOrDefault(false)
        }

    @JvmStatic
    fun otpElementsScript(showResendButton: Boolean, otpInput: String, submitButton: String, resendLink: String?) =
        OtpReadHelper.elementsExistScript(showResendButton, otpInput, submitButton, resendLink ?: "")

    @JvmStatic
    fun otpInputScript(otpInput: String) = OtpReadHelper.otpInputScript(otpInput)

    @JvmStatic
    fun parseOtp(sender: String?, senderRegex: String?, messageBodyRegex: String?, otpRegex: String?, message: String): OtpParseResult =
        OtpReadHelper.parseSms(sender, senderRegex, messageBodyRegex, otpRegex, message)
}
