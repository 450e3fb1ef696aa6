/*
 * Sends and verifies wallet OTPs through WalletOtpApi, running each request on an IO thread and
 * delivering results on the Android main thread. Both calls report Loading when subscribed, then
 * either Complete or Error to the caller's ResponseListener, and record analytics at each step.
 * The auth model is read from base64Request on first use and shared by analytics and the verify
 * amount. Every subscription is held in one CompositeDisposable, so dispose cancels all in-flight
 * requests together.
 */
package app

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import o.WalletOtpHandler as WalletRepository
import o.WalletAnalytics
import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails

/**
 * A [WalletRepository] implementation that sends and verifies OTPs for the AlraLin wallet.
 *
 * @property base64Request A Base64 String from which the auth model is read.
 * @property checksum A String sent along with [base64Request].
 */
class AlraLinWalletRepository(
    val base64Request: String,
    private val checksum: String
) : WalletRepository {

    /**
     * Collects the subscriptions from both sendOtp and verifyOtp so that dispose can cancel them
     * in one call.
     */
    private val disposables = CompositeDisposable()

    /**
     * Lazy, so base64Request is converted only on first use. verifyOtp reads it while building the
     * request, so if the conversion throws, verifyOtp itself throws and the listener is not
     * called.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun sendOtp(
        mobileNumber: String,
        trackEvents: Boolean,
        sendOtpListener: ResponseListener<SendOtpResult>
    ) {
        disposables.add(
            WalletOtpApi.sendOtp(
                base64Request = base64Request,
                checksum = checksum,
                mobileNumber = mobileNumber,
                passwordHashString = PasswordHashProvider.hashString(),
                provider = Wallet.ALRALIN
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe runs when subscribe is called, so Loading always reaches the
                    // listener before any result or error.
                    sendOtpListener.onEvent(Response.Loading)
                    WalletAnalytics.trackOtpRequested(authModel, Wallet.ALRALIN.name, trackEvents)
                }
                .subscribe(
                    { send ->
                        WalletAnalytics.trackOtpSendResult(authModel, Wallet.ALRALIN.name, true, send.status)
                        // Pairs the number the user entered with the token from the response. The
                        // caller hands this validateToken back to verifyOtp.
                        sendOtpListener.onEvent(Response.Complete(SendOtpResult(mobileNumber, send.validateToken)))
                    },
                    { throwable ->
                        WalletAnalytics.trackOtpSendResult(authModel, Wallet.ALRALIN.name, false, null)
                        // Any failure, including network errors, is tracked with a null status and
                        // forwarded to the listener unchanged.
                        sendOtpListener.onEvent(Response.Error(throwable))
                    }
                )
        )
    }

    override fun verifyOtp(
        otp: String,
        validateToken: String,
        verifyOtpListener: ResponseListener<WalletDetails>
    ) {
        disposables.add(
            WalletOtpApi.validateOtp(
                base64Request = base64Request,
                checksum = checksum,
                otp = otp,
                validateToken = validateToken,
                passwordHashString = PasswordHashProvider.hashString(),
                thirdPartyWallet = Wallet.ALRALIN,
                amount = authModel.amount
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    verifyOtpListener.onEvent(Response.Loading)
                    WalletAnalytics.trackEvent(authModel, "WalletOTPSubmitted", Wallet.ALRALIN.name)
                }
                .subscribe(
                    { validate ->
                        WalletAnalytics.trackOtpValidateResult(authModel, Wallet.ALRALIN.name, validate)
                        // paymentPartnerMeta may be absent. In that case, every meta-derived field
                        // below becomes null rather than a default.
                        val meta = validate.paymentPartnerMeta?.asAlraLinWalletMeta
                        // isLinked falls back to false when missing. The signup flag is inverted,
                        // so a startSignupFlow of true gives false, and it stays null when there
                        // is no meta.
                        val details = WalletDetails(
                            Wallet.ALRALIN,
                            validate.isLinked ?: false,
                            validate.balance,
                            meta?.displayMessage,
                            true,
                            meta?.let { !it.startSignupFlow },
                            meta?.creditLimitAvailable,
                            meta?.debitLimitAvailable
                        )
                        verifyOtpListener.onEvent(Response.Complete(details))
                    },
                    { throwable ->
                        WalletAnalytics.trackOtpValidateResult(authModel, Wallet.ALRALIN.name, null)
                        // A validation failure records a null result before passing the throwable
                        // on.
                        verifyOtpListener.onEvent(Response.Error(throwable))
                    }
                )
        )
    }

    /**
     * After this, adding to the disposed CompositeDisposable disposes the new subscription at
     * once. Later sendOtp or verifyOtp calls then never deliver a result.
     */
    override fun dispose() = disposables.dispose()
}
