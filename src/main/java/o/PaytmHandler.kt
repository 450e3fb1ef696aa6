/*
 * Supplies Paytm's OTP linking, unlinking and wallet-detail lookup to the wallet manager. All
 * three are built from the base64 request and checksum given at construction.
 */
package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails

/** Paytm for WalletManager: linked by phone + OTP ([ServerWalletOtp]), unlinked on the server. */
class PaytmHandler(
    private val base64Request: String,
    private val checksum: String,
    private val offerTags: ArrayList<String>?,
    private val amount: Double?
) : WalletHandler {

    override val otp: WalletOtpHandler = ServerWalletOtp(Wallet.PAYTM, base64Request, checksum)

    override val unlink: UnlinkWalletAction = PaytmWalletUnlinker(base64Request, checksum)

    /**
     * The lookup uses the base64 request and checksum passed to this call, not the stored ones.
     * Only the amount comes from the constructor.
     */
    override fun fetchWalletDetails(base64Request: String, checksum: String, listener: ResponseListener<WalletDetails>) {
        fetchWalletDetails(base64Request, checksum, Wallet.PAYTM, amount, listener)
    }
}
