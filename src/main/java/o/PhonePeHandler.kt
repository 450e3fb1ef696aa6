/*
 * Wires PhonePe's OTP, unlink and auto-debit handlers, each built once at construction from the
 * same base64 request and checksum. fetchWalletDetails adds the PhonePe wallet and this handler's
 * amount, then delegates to the overload that takes them.
 */
package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails

/** PhonePe for WalletManager: linked by phone + OTP, debited and unlinked on the server. */
class PhonePeHandler(
    private val base64Request: String,
    private val checksum: String,
    private val offerTags: ArrayList<String>?,
    private val amount: Double?
) : WalletHandler {

    override val otp: WalletOtpHandler = PhonePeWalletHandler(base64Request, checksum)

    override val unlink: UnlinkWalletAction = UnlinkWalletHandler(base64Request, checksum)

    override val autoDebit: AutoDebitCapability = PhonePeAutoDebitRequest(base64Request, checksum, offerTags, amount)

    /**
     * Uses the request and checksum passed to this call, not the ones given at construction.
     */
    override fun fetchWalletDetails(base64Request: String, checksum: String, listener: ResponseListener<WalletDetails>) {
        fetchWalletDetails(base64Request, checksum, Wallet.PHONEPE, amount, listener)
    }
}
