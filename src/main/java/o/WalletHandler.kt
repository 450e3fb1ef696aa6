/*
 * Describes a wallet's operations as capability interfaces that all inherit dispose. WalletHandler
 * exposes each capability as a nullable property that defaults to null, so an implementation
 * overrides only what its wallet supports. The top-level fetchWalletDetails subscribes on the io
 * scheduler and observes on the main thread. The Loading event fires during subscribe on the
 * calling thread, before the function returns, while Complete or Error arrive later on the main
 * thread. PhonePe alone gets an app version code; other wallets pass null, and
 * Sessions.requestId() is read once per call. The returned Disposable is the caller's to dispose,
 * which stops further listener events.
 */
package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Server calls a wallet helper keeps open; [dispose] cancels them, after which no listener hears more. */
interface BaseWalletAction {
    fun dispose()
}

/** Linking a wallet by the user's phone number: an OTP is sent, then checked against its validate token. */
interface WalletOtpHandler : BaseWalletAction {
    /**
     * The outcome comes only through sendOtpListener; resend is passed on to the implementation to
     * act on.
     */
    fun sendOtp(mobileNumber: String, resend: Boolean, sendOtpListener: ResponseListener<SendOtpResult>)

    /**
     * validateToken is the one sendOtp's result produced; success delivers WalletDetails to
     * verifyOtpListener.
     */
    fun verifyOtp(otp: String, validateToken: String, verifyOtpListener: ResponseListener<WalletDetails>)
}

/** The own wallet's OTP check, which opens the account with the user's KYC data. */
interface KycOtpCapability : BaseWalletAction {
    /**
     * Like verifyOtp, but also carries the user's DreamXWalletInfo for the account opening.
     */
    fun verifyOtpWithKyc(otp: String, validateToken: String, dreamXWalletInfo: DreamXWalletInfo,
                         verifyOtpListener: ResponseListener<WalletDetails>)
}

/** Debits a linked wallet on the server, without a payment screen. */
interface AutoDebitCapability : BaseWalletAction {
    /**
     * No arguments besides the listener, so the implementation must already hold the order and
     * wallet it debits.
     */
    fun autoDebit(autoDebitListener: ResponseListener<PaymentResult>)
}

/** Places a wallet order of a given type on the server (the own wallet's credit order). */
interface AutoOrderCapability : BaseWalletAction {
    /**
     * orderType picks the kind of order; the result comes through autoOrderListener.
     */
    fun autoOrder(orderType: WalletOrderType, autoOrderListener: ResponseListener<PaymentResult>)
}

/**
 * One wallet's operations as WalletManager looks them up: each capability the wallet lacks is null
 * (WalletManager then answers FE005, unsupported).
 */
interface WalletHandler {
    /**
     * These getters have default bodies returning null, so a handler overriding none of them
     * supports only fetchWalletDetails.
     */
    val otp: WalletOtpHandler? get() = null
    val kycOtp: KycOtpCapability? get() = null
    val unlink: UnlinkWalletAction? get() = null
    val autoDebit: AutoDebitCapability? get() = null
    val autoOrder: AutoOrderCapability? get() = null

    /** The wallet's link state and balance. */
    fun fetchWalletDetails(base64Request: String, checksum: String, listener: ResponseListener<WalletDetails>)
}

/**
 * The wallet's details from the server for a handler's [WalletHandler.fetchWalletDetails]: Loading,
 * then the details or the error, on the main thread. PhonePe's answer depends on the app's version.
 */
fun fetchWalletDetails(base64Request: String, checksum: String, wallet: Wallet, amount: Double?,
                       listener: ResponseListener<WalletDetails>): Disposable =
    WalletApi.fetchBalance(base64Request, checksum, wallet, amount, Sessions.requestId(),
        if (wallet == Wallet.PHONEPE) phonePeVersionCode() else null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { listener.onEvent(Response.Loading) }
        .subscribe({ listener.onEvent(Response.Complete(it)) }, { listener.onEvent(Response.Error(it)) })
