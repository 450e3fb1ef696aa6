/*
 * Runs the two network steps of linking a wallet by OTP. sendOtp asks WalletApi to text a code to
 * the mobile number and hands back the server's validate token. verifyOtp submits the code
 * together with that token, so it must follow a successful sendOtp. Each call runs its request on
 * the io scheduler and delivers results on the Android main thread. It reports Loading to its
 * listener at subscription, then Complete on success or Error on failure, with matching analytics.
 * Both subscriptions go into one CompositeDisposable, so dispose cancels any request still in
 * flight.
 */
package o

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Phone + OTP link of a wallet that has no handler of its own for it (Paytm): the server texts the
 * OTP and checks it, as PhonePeWalletHandler does for PhonePe, with the same analytics.
 */
class ServerWalletOtp(
    private val wallet: Wallet,
    private val base64Request: String,
    private val checksum: String
) : WalletOtpHandler {

    private val disposables = CompositeDisposable()
    /**
     * Decoded from base64Request on first use, then reused for every analytics call and for the
     * amount sent with validateOtp.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override fun sendOtp(mobileNumber: String, resend: Boolean, sendOtpListener: ResponseListener<SendOtpResult>) {
        disposables.add(
            WalletApi.sendOtp(base64Request, checksum, mobileNumber, Sessions.requestId(), wallet)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe runs on the subscribing thread before subscribeOn moves the
                    // work to io, so Loading reaches the listener before the request starts.
                    sendOtpListener.onEvent(Response.Loading)
                    WalletAnalytics.sendOtpStarted(authModel, wallet.name, resend)
                }
                .subscribe({ send ->
                    WalletAnalytics.sendOtpResult(authModel, wallet.name, true, send.status)
                    // Pairs the number with the server's validateToken, which verifyOtp later
                    // needs.
                    sendOtpListener.onEvent(Response.Complete(SendOtpResult(mobileNumber, send.validateToken)))
                }, { error ->
                    WalletAnalytics.sendOtpResult(authModel, wallet.name, false, null)
                    // On failure, analytics records no status and the listener gets the throwable
                    // itself.
                    sendOtpListener.onEvent(Response.Error(error))
                })
        )
    }

    override fun verifyOtp(otp: String, validateToken: String, verifyOtpListener: ResponseListener<WalletDetails>) {
        disposables.add(
            WalletApi.validateOtp(base64Request, checksum, otp, validateToken, Sessions.requestId(), wallet, authModel.amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    verifyOtpListener.onEvent(Response.Loading)
                    WalletAnalytics.track(authModel, "WalletOTPSubmitted", wallet.name)
                }
                .subscribe({ validate ->
                    WalletAnalytics.verifyOtpResult(authModel, wallet.name, validate)
                    // A missing isLinked counts as not linked; the balance is passed on as the
                    // server returned it.
                    verifyOtpListener.onEvent(Response.Complete(WalletDetails(wallet, validate.isLinked ?: false, validate.balance)))
                }, { error ->
                    WalletAnalytics.verifyOtpResult(authModel, wallet.name, null)
                    verifyOtpListener.onEvent(Response.Error(error))
                })
        )
    }

    /**
     * A disposed CompositeDisposable also disposes anything added later, so no further OTP request
     * from this handler will run after this.
     */
    override fun dispose() = disposables.dispose()
}
