/*
 * The callback interface through which the wallet OTP step reports its two outcomes.
 */
package shared

import com.alralin.commons.wallets.WalletDetails

/** The host of the wallet OTP step: the wallet was linked, or a new OTP could not be sent. */
interface WalletVerifyListener {
    fun onWalletVerified(walletDetails: WalletDetails)
    fun onSendOtpFailed()
}
