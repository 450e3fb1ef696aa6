/*
 * Runs the OTP send and OTP verify requests for the PHONEPE wallet through WalletApi, and reports
 * each request to a ResponseListener as Loading and then Complete or Error. Each request runs on
 * the IO scheduler and delivers its results on the Android main thread. Its subscription goes into
 * one shared DisposableBag that dispose releases. The companion functions do the listener and
 * analytics work, and SendOtpStart and the subscribe lambdas call them with this handler so they
 * can read its lazily built auth model.
 */
package o

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import shared.DisposableBag
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet.PHONEPE
import com.alralin.commons.wallets.WalletDetails
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation

class PhonePeWalletHandler(
        val base64Request: String,
        private val checksum: String): WalletOtpHandler {

    private val disposables = DisposableBag()
    /**
     * Built from base64Request by asAuthModel on first access and then reused; verifyOtp reads it
     * for the amount while building its request, before any callback runs.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override fun sendOtp(mobileNumber: String, resend: Boolean, sendOtpListener: ResponseListener<SendOtpResult>) {
        disposables.add(
            WalletApi.sendOtp(base64Request, checksum, mobileNumber, Sessions.requestId(), PHONEPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(SendOtpStart(sendOtpListener, this, resend))
                .subscribe(
                    { send -> sendOtpSuccess(this, sendOtpListener, mobileNumber, send) },
                    { err -> sendOtpError(this, sendOtpListener, err) }
                )
        )
    }

    /**
     * Besides the OTP and token, the request carries the amount from the decoded auth model and
     * the value from phonePeVersionCode().
     */
    override fun verifyOtp(otp: String, validateToken: String, verifyOtpListener: ResponseListener<WalletDetails>) {
        disposables.add(
            WalletApi.validateOtp(
                base64Request,
                checksum, otp, validateToken,
                Sessions.requestId(),
                PHONEPE,
                authModel.amount,
                phonePeVersionCode()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(VerifyOtpStart(verifyOtpListener, this))
                .subscribe(
                    { validate -> verifyOtpSuccess(this, verifyOtpListener, validate) },
                    { err -> verifyOtpError(this, verifyOtpListener, err) }
                )
        )
    }

    override fun dispose() = disposables.dispose()

    companion object {

        // Loading reaches the listener before the start event, which also records whether this was
        // a resend.
        fun sendOtpLoading(listener: ResponseListener<SendOtpResult>, handler: PhonePeWalletHandler, resend: Boolean) {

            listener.onEvent(Response.Loading)
            WalletAnalytics.sendOtpStarted(handler.authModel, PHONEPE.name, resend)
        }

        fun sendOtpSuccess(
                handler: PhonePeWalletHandler,
                listener: ResponseListener<SendOtpResult>,
                mobileNumber: String,
                send: WalletSendOtpMutation.WalletOtpSend) {

            // Success analytics carry the response status; the error path reports false with a
            // null status.
            WalletAnalytics.sendOtpResult(handler.authModel, PHONEPE.name, true, send.status)

            // The number that was sent to is paired with the returned validateToken in one
            // SendOtpResult.
            val otpResult =
                SendOtpResult(
                    mobileNumber,
                    send.validateToken)

            listener.onEvent(Response.Complete(otpResult))
        }

        fun sendOtpError(
                handler: PhonePeWalletHandler,
                listener: ResponseListener<SendOtpResult>,
                err: Throwable) {

            WalletAnalytics.sendOtpResult(handler.authModel, PHONEPE.name, false, null)
            listener.onEvent(Response.Error(err))
        }

        fun verifyOtpLoading(listener: ResponseListener<WalletDetails>, handler: PhonePeWalletHandler) {

            listener.onEvent(Response.Loading)
            WalletAnalytics.track(handler.authModel, "WalletOTPSubmitted", PHONEPE.name)

        }

        fun verifyOtpSuccess(
                handler: PhonePeWalletHandler,
                listener: ResponseListener<WalletDetails>,
                validate: WalletOtpValidateMutation.WalletOtpValidate) {

            WalletAnalytics.verifyOtpResult(handler.authModel, PHONEPE.name, validate)

            // meta is null when paymentPartnerMeta is absent or asPhonePeMeta yields null. In that
            // case displayMessage is null and both the debit and topup flags fall back to false
            // before isTransactionPossible combines them, and a null isLinked also becomes false.
            val meta = validate.paymentPartnerMeta?.asPhonePeMeta
            val details: WalletDetails =
                WalletDetails(
                    PHONEPE,
                    validate.isLinked ?: false,
                    validate.balance,
                    meta?.displayMessage,
                    PHONEPE.isTransactionPossible(
                        meta?.debitPossible ?: false,
                        meta?.topupPossible ?: false))

            listener.onEvent(Response.Complete(details))

        }

        fun verifyOtpError(
                handler: PhonePeWalletHandler,
                listener: ResponseListener<WalletDetails>,
                err: Throwable) {

            // A null response marks the failure for analytics before the error is forwarded.
            WalletAnalytics.verifyOtpResult(handler.authModel, PHONEPE.name, null)
            listener.onEvent(Response.Error(err))

        }
    }
}
