/*
 * Maps WalletVerifyListener's callbacks onto the link screen's own names through default methods,
 * so implementers write onWalletLinked and onOtpFailed and receive both inherited callbacks
 * through them.
 */
package o

import com.alralin.commons.wallets.WalletDetails
import shared.WalletVerifyListener

/**
 * The wallet link screen as its steps see it: the OTP was sent (go verify), sending failed, the
 * wallet is linked.
 */
interface WalletLinkListener : WalletVerifyListener {
    fun onOtpSent(mobileNumber: String, validateToken: String)
    fun onOtpFailed()
    fun onWalletLinked(walletDetails: WalletDetails)

    override fun onWalletVerified(walletDetails: WalletDetails) = onWalletLinked(walletDetails)

    override fun onSendOtpFailed() = onOtpFailed()
}
