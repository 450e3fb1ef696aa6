/*
 * Sends and verifies one-time passwords for the MOBIKWIK wallet through WalletApi, reporting
 * Loading, then Complete or Error, to a caller-supplied listener and logging analytics at each
 * stage. Both requests reuse the same base64Request and checksum. sendOtp yields a validateToken,
 * which the caller passes back into verifyOtp. Every subscription is kept in one bag, so dispose()
 * cancels any request still pending.
 */
package app

import o.WalletApi
import o.WalletAnalytics
import o.WalletOtpHandler as WalletOtpRepository
import shared.DisposableBag
import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import io.reactivex.schedulers.Schedulers

internal class WalletOtpRepositoryImpl(
    val base64Request: String,
    private val checksum: String,
) : WalletOtpRepository {

    /**
     * Collects the subscriptions from sendOtp and verifyOtp so that dispose() can cancel them
     * together.
     */
    private val disposables = DisposableBag()

    /**
     * Decoded on first use, which is the first doOnSubscribe, and then shared by all analytics
     * calls.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun sendOtp(
        mobileNumber: String,
        isResend: Boolean,
        sendOtpListener: ResponseListener<SendOtpResult>
    ) {
        // subscribeOn moves the request to the io scheduler, and no observeOn is applied here.
        // doOnSubscribe sits downstream of subscribeOn, so Loading is delivered on the calling
        // thread before the request starts.
        disposables += WalletApi.sendOtp(
            base64Request,
            checksum,
            mobileNumber,
            ClientIdProvider.getClientId(),
            Wallet.MOBIKWIK
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                sendOtpListener.onEvent(
                    Response.Loading
                )
                WalletAnalytics.onWalletOtpLoading(
                    authModel,
                    Wallet.MOBIKWIK.name,
                    isResend
                )
            }
            .subscribe({ response ->
                WalletAnalytics.onWalletOtpSent(
                    authModel,
                    Wallet.MOBIKWIK.name,
                    true,
                    response.status
                )
                // The mobile number and validateToken are returned together so the caller can
                // supply the token to verifyOtp.
                val result = SendOtpResult(mobileNumber, response.validateToken)
                sendOtpListener.onEvent(
                    Response.Complete(result)
                )
            }, { e: Throwable ->
                WalletAnalytics.onWalletOtpSent(
                    authModel,
                    Wallet.MOBIKWIK.name,
                    false,
                    null
                )
                sendOtpListener.onEvent(
                    Response.Error(e)
                )
            })
    }

    override fun verifyOtp(
        otp: String,
        validateToken: String,
        verifyOtpListener: ResponseListener<WalletDetails>
    ) {
        disposables += WalletApi.validateOtp(
            base64Request,
            checksum,
            otp,
            validateToken,
            ClientIdProvider.getClientId(),
            Wallet.MOBIKWIK
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                verifyOtpListener.onEvent(
                    Response.Loading
                )
                WalletAnalytics.onWalletOtpEvent(
                    authModel,
                    "WalletOTPSubmitted",
                    Wallet.MOBIKWIK.name
                )
            }
            .subscribe({ response ->
                WalletAnalytics.INSTANCE.onWalletOtpValidated(
                    authModel,
                    Wallet.MOBIKWIK.name,
                    response
                )
                // A null isLinked is treated as false, and isAddAccount is always true on this
                // path.
                val walletDetails = WalletDetails(
                    wallet = Wallet.MOBIKWIK,
                    isLinked = response.isLinked ?: false,
                    balance = response.balance,
                    isAddAccount = true
                )
                verifyOtpListener.onEvent(
                    Response.Complete(walletDetails)
                )
            }, { e: Throwable ->
                WalletAnalytics.INSTANCE.onWalletOtpValidated(
                    authModel,
                    Wallet.MOBIKWIK.name,
                    null
                )
                verifyOtpListener.onEvent(
                    Response.Error(e)
                )
            })
    }

    override fun dispose() {
        // Cancels requests still in flight, so their listeners receive no further Complete or
        // Error events.
        disposables.dispose()
    }
}
