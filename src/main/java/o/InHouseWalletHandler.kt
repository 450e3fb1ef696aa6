package o

import android.app.Activity
import app.AlraLinWalletRepository
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The app's own wallet for WalletManager: linked by phone + OTP (AlraLinWalletRepository), opened
 * by the OTP check with the user's KYC data, credited by a server order, unlinked on the server.
 */
class InHouseWalletHandler(
    private val activity: Activity?,
    private val requestCode: Int?,
    private val base64Request: String,
    private val checksum: String,
    private val offerTags: ArrayList<String>?,
    private val extra: String?,
    private val amount: Double?
) : WalletHandler, KycOtpCapability, AutoOrderCapability {

    private val disposables = CompositeDisposable()
    private val authModel by lazy { base64Request.asAuthModel() }

    override val otp: WalletOtpHandler = AlraLinWalletRepository(base64Request, checksum)

    override val unlink: UnlinkWalletAction = AlraLinUnlinkHandler(base64Request, checksum)

    override val kycOtp: KycOtpCapability get() = this

    override val autoOrder: AutoOrderCapability get() = this

    override fun fetchWalletDetails(base64Request: String, checksum: String, listener: ResponseListener<WalletDetails>) {
        disposables.add(fetchWalletDetails(base64Request, checksum, Wallet.ALRALIN, amount, listener))
    }

    override fun verifyOtpWithKyc(otp: String, validateToken: String, dreamXWalletInfo: DreamXWalletInfo,
                                  verifyOtpListener: ResponseListener<WalletDetails>) {
        disposables.add(
            WalletApi.validateOtpWithKyc(base64Request, checksum, otp, validateToken, Sessions.requestId(), Wallet.ALRALIN,
                dreamXWalletInfo, authModel.amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    verifyOtpListener.onEvent(Response.Loading)
                    WalletAnalytics.track(authModel, "WalletOTPSubmitted", Wallet.ALRALIN.name)
                }
                .subscribe({ data ->
                    val validate = data.walletValidateOtpWithKyc
                    WalletAnalytics.INSTANCE.onWalletOtpValidatedWithKyc(authModel, Wallet.ALRALIN.name, validate)
                    val meta = validate.paymentPartnerMeta?.asAlraLinWalletMeta
                    verifyOtpListener.onEvent(Response.Complete(WalletDetails(Wallet.ALRALIN, validate.isLinked ?: false,
                        validate.balance, validate.displayMessage, true, meta?.let { !it.startSignupFlow },
                        meta?.creditLimitAvailable, meta?.debitLimitAvailable)))
                }, { error -> verifyOtpListener.onEvent(Response.Error(error)) })
        )
    }

    /** The server places the order; its payment result completes the listener. */
    override fun autoOrder(orderType: WalletOrderType, autoOrderListener: ResponseListener<PaymentResult>) {
        disposables.add(
            WalletApi.createOrder(base64Request, checksum, Wallet.ALRALIN, Sessions.requestId(), null, orderType)
                .map { it.walletCreateOrder.paymentResult?.toPaymentResult() ?: throw ErrorResult.unknown() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { autoOrderListener.onEvent(Response.Loading) }
                .subscribe({ autoOrderListener.onEvent(Response.Complete(it)) }, { autoOrderListener.onEvent(Response.Error(it)) })
        )
    }

    override fun dispose() {
        disposables.dispose()
        otp.dispose()
        unlink.dispose()
    }
}
