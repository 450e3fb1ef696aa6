/*
 * Copies a net banking page's OTP fields into an OtpPageConfig; a missing timer or resend limit
 * becomes 0.
 */
package shared

import com.alralin.graphql.api.GetNetBankingConfigQuery

/** A net banking OTP page's server config to what the OTP sheet uses. */
object OtpConfigMapper {
    @JvmStatic
    fun toConfig(page: GetNetBankingConfigQuery.NetBankingPaymentPage): OtpPageConfig =
        OtpPageConfig(page.otpInputField, page.otpSubmitButton, page.otpResendLink, (page.timer ?: 0).toLong(),
            (page.resendLimit ?: 0).toLong(), page.showResendButton)
}
