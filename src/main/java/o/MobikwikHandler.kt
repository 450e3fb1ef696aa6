/*
 * Implements WalletHandler for one wallet by wiring its request payload and checksum into separate
 * collaborators: an OTP repository for linking, a delinker for unlinking and an auto-debit payment
 * for charging. All three are created once, when the handler is built, and share the same
 * base64Request and checksum. Wallet details go through the five-argument fetchWalletDetails with
 * the wallet fixed to Wallet.MOBIKWIK.
 */
package o

import android.app.Activity
import app.WalletDelinker
import app.WalletOtpRepositoryImpl
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails

/** MobiKwik for WalletManager: linked by phone + OTP (WalletOtpRepositoryImpl), debited on the server (WalletAutoDebitPayment), unlinked by WalletDelinker. */
class MobikwikHandler(
    private val activity: Activity?,
    private val requestCode: Int?,
    private val base64Request: String,
    private val checksum: String,
    private val extra: String?,
    private val offerTags: ArrayList<String>?,
    private val amount: Double?
) : WalletHandler {

    override val otp: WalletOtpHandler = WalletOtpRepositoryImpl(base64Request, checksum)

    override val unlink: UnlinkWalletAction = WalletDelinker(base64Request, checksum)

    /** The server debit; when it asks for MobiKwik's charge page, that page opens on the wallet screen. */
    override val autoDebit: AutoDebitCapability = object : AutoDebitCapability {
        // This payment is created together with the object at handler construction, so autoDebit
        // and dispose always act on this one payment instance.
        private val payment = WalletAutoDebitPayment(activity, requestCode, base64Request, checksum, offerTags, amount)

        override fun autoDebit(autoDebitListener: ResponseListener<PaymentResult>) = payment.execute(autoDebitListener)

        override fun dispose() = payment.dispose()
    }

    /**
     * Here base64Request and checksum are the call's own arguments, which shadow the constructor
     * values; only amount comes from the handler.
     */
    override fun fetchWalletDetails(base64Request: String, checksum: String, listener: ResponseListener<WalletDetails>) {
        fetchWalletDetails(base64Request, checksum, Wallet.MOBIKWIK, amount, listener)
    }
}
