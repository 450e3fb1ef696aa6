/*
 * Both steps carry base64Request and checksum forward; VerifyOtp adds mobileNumber and
 * validateToken, the two values WalletLinkListener.onOtpSent delivers.
 */
package o

/** The steps of linking a wallet: enter/confirm the phone number, then verify the OTP. */
sealed class WalletLinkStep {
    data class Form(val base64Request: String, val checksum: String, val credentialEditable: Boolean) : WalletLinkStep()

    data class VerifyOtp(val base64Request: String, val checksum: String, val mobileNumber: String, val validateToken: String) :
        WalletLinkStep()
}
