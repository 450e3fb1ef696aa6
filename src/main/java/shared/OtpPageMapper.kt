/*
 * Copies an OTP-read page into an OtpPageConfig; here the timer and resend limit are taken as
 * always present, unlike in the net banking mapping.
 */
package shared

import com.alralin.graphql.api.GetOTPReadConfigQuery

/** Server OTP page config to what the OTP sheet uses. */
object OtpPageMapper {
    @JvmStatic
    fun toOtpPageConfig(page: GetOTPReadConfigQuery.PaymentPage): OtpPageConfig =
        OtpPageConfig(page.otpInput, page.submitButton, page.resendLink, page.timer.toLong(), page.resendLimit.toLong(), page.showResendButton)
}
