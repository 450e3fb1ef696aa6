/*
 * Serves as WalletHandler for one in-house wallet, building each capability from the same base64
 * request and checksum. OTP, unlink and auto-order go to separate helper objects, while this class
 * answers the KYC OTP check itself. Network calls run on the io scheduler and report back on the
 * main thread, and every subscription goes into one CompositeDisposable. After dispose, anything
 * added to that container is disposed at once.
 */
package o

import android.app.Activity
import app.AlraLinWalletRepository
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The app's own wallet for WalletManager: linked by phone + OTP (AlraLinWalletRepository), opened
 * by the OTP check with the user's KYC data, credited by a server order (AlraLinOrderHandler), unlinked on the server.
 */
class InHouseWalletHandler(
    private val activity: Activity?,
    private val requestCode: Int?,
    private val base64Request: String,
    private val checksum: String,
    private val offerTags: ArrayList<String>?,
    private val extra: String?,
    private val amount: Double?
) : WalletHandler, KycOtpCapability {

    private val disposables = CompositeDisposable()
    /**
     * Decoded from base64Request on first use and then reused; it supplies the amount sent with
     * the KYC OTP check.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override val otp: WalletOtpHandler = AlraLinWalletRepository(base64Request, checksum)

    override val unlink: UnlinkWalletAction = AlraLinUnlinkHandler(base64Request, checksum)

    /**
     * Returns this handler itself, since it implements KycOtpCapability.
     */
    override val kycOtp: KycOtpCapability get() = this

    /**
     * activity and requestCode may be null and are passed on unchecked.
     */
    override val autoOrder: AutoOrderCapability = AlraLinOrderHandler(activity, requestCode, base64Request, checksum, amount)

    override fun fetchWalletDetails(base64Request: String, checksum: String, listener: ResponseListener<WalletDetails>) {
        // Hands the work to an overload that adds the wallet type and the constructor's amount,
        // and keeps the returned disposable; the parameters shadow the constructor's request and
        // checksum.
        disposables.add(fetchWalletDetails(base64Request, checksum, Wallet.ALRALIN, amount, listener))
    }

    override fun verifyOtpWithKyc(otp: String, validateToken: String, dreamXWalletInfo: DreamXWalletInfo,
                                  verifyOtpListener: ResponseListener<WalletDetails>) {
        // Sends the constructor's request and checksum together with the amount from the decoded
        // auth model, not the amount field.
        disposables.add(
            WalletApi.validateOtpWithKyc(base64Request, checksum, otp, validateToken, Sessions.requestId(), Wallet.ALRALIN,
                dreamXWalletInfo, authModel.amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs when the call is subscribed, so listeners see Loading before any result
                    // or error.
                    verifyOtpListener.onEvent(Response.Loading)
                    WalletAnalytics.track(authModel, "WalletOTPSubmitted", Wallet.ALRALIN.name)
                }
                .subscribe({ data ->
                    val validate = data.walletValidateOtpWithKyc
                    WalletAnalytics.INSTANCE.onWalletOtpValidatedWithKyc(authModel, Wallet.ALRALIN.name, validate)
                    val meta = validate.paymentPartnerMeta?.asAlraLinWalletMeta
                    // isLinked falls back to false; the sign-up flag is the inverse of
                    // startSignupFlow, and it and both limits stay null when no partner meta comes
                    // back.
                    verifyOtpListener.onEvent(Response.Complete(WalletDetails(Wallet.ALRALIN, validate.isLinked ?: false,
                        validate.balance, validate.displayMessage, true, meta?.let { !it.startSignupFlow },
                        meta?.creditLimitAvailable, meta?.debitLimitAvailable)))
                }, { error -> verifyOtpListener.onEvent(Response.Error(error)) })
        )
    }

    override fun dispose() {
        // Disposes this class's own calls first, then shuts down the three helpers.
        disposables.dispose()
        otp.dispose()
        unlink.dispose()
        autoOrder.dispose()
    }
}
