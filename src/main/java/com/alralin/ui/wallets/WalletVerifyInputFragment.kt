/*
 * Collects a wallet OTP, typed by the user or pulled from an incoming SMS, and submits it for
 * verification through AlraLin.getWallet(). Arguments set by setArgs or the argument delegates
 * feed every call, and the verify and resend callbacks toggle the progress bar and report to the
 * hosting WalletVerifyListener. The SMS receiver is registered only after SmsPermissionHelper
 * grants access, and onDestroy unregisters it. A countdown starts when the view is created and
 * again after each successful resend, swapping the timer for the resend button when it reaches
 * zero. A successful resend replaces validateToken, which later verify calls send.
 */
package com.alralin.ui.wallets

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Telephony
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.showKeyboard
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.nonui.AlraLin
import com.alralin.sms.TelephonySmsBroadcastReceiver
import com.alralin.ui.BaseFragment

import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

import shared.EventStream
import shared.FragmentWalletVerifyCredentialBinding
import shared.R
import shared.SmsListener
import shared.SmsPermissionHelper
import shared.UiSchedulers
import shared.WalletAnalytics
import o.ScreenArgs
import shared.WalletVerifyListener
import shared.argument

class WalletVerifyInputFragment : BaseFragment<FragmentWalletVerifyCredentialBinding>(), SmsPermissionHelper.Callback, SmsListener {

    /**
     * Set only when the host context implements WalletVerifyListener; otherwise verified results
     * and send failures go nowhere, because every use is a safe call.
     */
    private var listener: WalletVerifyListener? = null
    private var base64Request by argument("base64_request", "")
    private var checksum by argument("checksum", "")
    /**
     * Overwritten by each successful resend, so verifyOtp always sends the latest token.
     */
    private var validateToken by argument("validate_token", "")
    private var mobileNumber by argument("mobile_number", "")
    private var wallet by argument("wallet_type", Wallet.PAYTM)

    /**
     * Countdown length in seconds; startCountdown takes one extra tick so that the zero value is
     * also emitted.
     */
    private val otpTimeoutSeconds = 30L

    // Paytm, MobiKwik and AlraLin send 6-digit OTPs, other wallets 5 digits
    private val otpLength by lazy {
        // Lazy, so wallet is read once at first use, which is onViewCreated; setArgs must run
        // before then or the cached length stays stale.
        if (wallet == Wallet.PAYTM || wallet == Wallet.MOBIKWIK || wallet == Wallet.ALRALIN)
            6
        else
            5
    }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletVerifyCredentialBinding = FragmentWalletVerifyCredentialBinding::inflate


    /**
     * Lazy, so the same receiver instance is both registered and unregistered.
     */
    private val telephonySmsReceiver by lazy {
        TelephonySmsBroadcastReceiver(this)
    }


    private val requestCode = 104

    /**
     * Must be called before the view is created, since otpLength caches the wallet it reads on
     * first access.
     */
    fun setArgs(arguments: ScreenArgs.WalletVerifyArgs) {
        wallet = arguments.wallet
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        validateToken = arguments.validateToken
        mobileNumber = arguments.mobileNumber
    }

    /**
     * Called when a fragment is first attached to its context.
     * [onCreate] will be called after this.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WalletVerifyListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no activity no helper is made, so onPermissionGranted never fires and the SMS
        // receiver is never registered.
        val requestHintHelper : SmsPermissionHelper? = activity?.let { SmsPermissionHelper(it, requestCode, this) }
        requestHintHelper?.attach(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mobileNumberText.text = mobileNumber
        // Caps typed input at otpLength, for example 6 characters for Paytm and 5 for other
        // wallets.
        binding.otpInputLayout.editText?.filters = arrayOf(InputFilter.LengthFilter(otpLength))

        WalletAnalytics.onOtpScreenShown(base64Request.asAuthModel(), wallet.name)

        binding.resendOtpButton.setOnClickListener { sendOtp() }
        binding.verifyButton.setOnClickListener { onVerifyClicked() }
        binding.otpInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables verify only at the exact length: 5 typed digits for a 6-digit wallet
                // keep it disabled.
                binding.verifyButton.isEnabled = s != null && s.length == otpLength
            }
        })

        startCountdown()

        activity?.let { activity?.showKeyboard() }
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws when the receiver was never registered, such as when SMS
        // permission was not granted; runCatching swallows that.
        runCatching {
            activity?.unregisterReceiver(telephonySmsReceiver)
        }
    }

    override fun onRetryEnabled() {
    }

    override fun onPermissionGranted() {
        registerSmsReceiver()
    }

    override fun onSmsReceived(message: String?, messageFrom: String?) {
        // Ignores the SMS unless both the body and the sender are present; the sender itself is
        // not checked.
        if (message != null && messageFrom != null) {
            val otp = inputDigits(message)
            // inputDigits returns an empty string when no match is found, so such messages are
            // skipped.
            if (!otp.isNullOrEmpty() && !otp.isNullOrBlank()) {
                WalletAnalytics.onOtpAutoFilled(base64Request.asAuthModel(), wallet.name)
                binding.otpInputLayout.editText?.setText(otp)
                binding.otpInputLayout.editText?.setSelection(otp.length)
                // Verifies at once with the auto-filled code, without waiting for the verify
                // button.
                verifyOtp(otp)
            }
        }
    }

    fun sendResult(walletDetails: WalletDetails) {
            listener?.onWalletVerified(walletDetails)
    }

    /**
     * The throwable is not inspected, so any verify error shows the same invalid OTP message.
     */
    fun showError(throwable: Throwable) {
        setErrorShown(true)
    }

    fun notifySendOtpFailed() {
        listener?.onSendOtpFailed()
    }

    fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.progressBar.visibility = View.INVISIBLE
    }

    private fun setErrorShown(isError: Boolean) {
        binding.otpInputLayout.isErrorEnabled = isError
        if (isError)
            binding.otpInputLayout.error = getString(R.string.invalid_otp)
        else
            binding.otpInputLayout.error = null
    }

    private fun registerSmsReceiver() {
        activity?.registerReceiver(
            telephonySmsReceiver,
            IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
        )
    }

    /**
     * Returns the first run of otpLength digits anywhere in the text. With no word boundary, a
     * 6-digit wallet and "code 12345678" yield "123456"; no match yields "".
     */
    private fun inputDigits(input: String): String {
        val regex = "(\\d{$otpLength})"
        val pLogin: Pattern = Pattern.compile(regex)
        val mLogin: Matcher = pLogin.matcher(input)
        return if (mLogin.find()) mLogin.group(1) else ""
    }


    /**
     * Does nothing when the fragment has no activity. Loading shows the progress bar, Complete
     * hands the details to the listener, and Error shows the invalid OTP message.
     */
    private fun verifyOtp(otp: String) {
        activity?.let {
            val callback: ResponseListener<WalletDetails> = ResponseListener { response ->
                when (response) {
                    Response.Loading -> showProgress()

                    is Response.Complete -> {
                        hideProgress()
                        sendResult(response.data)
                    }

                    is Response.Error -> {
                        hideProgress()
                        showError(response.throwable)
                    }
                }
            }
            AlraLin.getWallet().verifyOtp(base64Request, checksum, wallet, otp, validateToken, callback)
        }
    }

    private fun sendOtp() {
        activity?.let {
            val callback: ResponseListener<SendOtpResult> = ResponseListener{ response ->
                when (response) {
                    Response.Loading -> showProgress()
                    is Response.Complete -> {
                        // Keeps the token from the new send so that the next verifyOtp call uses
                        // it.
                        validateToken = response.data.validateToken
                        hideProgress()
                        // Restarts the countdown, which hides the resend button again until the
                        // timer runs out.
                        startCountdown()
                    }

                    is Response.Error -> {
                        hideProgress()
                        notifySendOtpFailed()

                    }
                }
            }
            AlraLin.getWallet().sendOtp(mobileNumber, base64Request, checksum, wallet, callback, true)
        }
    }

    private fun showResend() {
        WalletAnalytics.onResendOtpShown(base64Request.asAuthModel(), wallet.name)

        binding.timerPrompt.visibility = View.GONE
        binding.timerText.visibility = View.GONE

        binding.resendPrompt.visibility = View.VISIBLE
        binding.resendOtpButton.visibility = View.VISIBLE
    }

    // Ticks once a second and counts down the remaining seconds until resend is offered
    private fun startCountdown() {
        // interval emits 0, 1, … 30 after no initial delay, and map turns these into 30 down to 0.
        // Positive values update the timer and 0 shows resend. A stream error also shows resend,
        // so the user is not left without a way to resend.
        subscriptions.add(
            EventStream.interval(0L, 1, TimeUnit.SECONDS)
                .take(otpTimeoutSeconds + 1)
                .observeOn(UiSchedulers.mainThread())
                .map { otpTimeoutSeconds - it }
                .subscribe({
                    if (it > 0) {
                        updateTimer(it)
                    } else {
                        showResend()
                    }
                }, {
                    showResend()
                })
        )
    }

    private fun updateTimer(timer: Long) {
        // The positive check is repeated here, so a zero or negative value also falls through to
        // showResend.
        if (timer > 0) {
            binding.resendPrompt.visibility = View.GONE
            binding.resendOtpButton.visibility = View.GONE

            binding.timerPrompt.visibility = View.VISIBLE
            binding.timerText.visibility = View.VISIBLE

            // Fills the format string with the remaining seconds and the literal unit "sec".
            binding.timerText.text = String.format(getString(R.string.otp_timer_text), timer, "sec")
        } else showResend()
    }



    private fun onVerifyClicked() {
        binding.otpInputLayout.editText?.let {
            // Checks only for non-empty text; the length filter and the button's enable rule keep
            // the length from exceeding otpLength.
            if (it.text.isNotEmpty()) {
                setErrorShown(false)
                verifyOtp(it.text.toString())
            } else {
                setErrorShown(true)
            }
        }
    }

    /**
     * Static entry point so the verify action can be triggered from outside the fragment with the
     * same checks as a tap.
     */
    companion object {
        /** The verify button's click, for app.WalletVerifyClickListener. */
        @JvmStatic
        fun handleActionClick(fragment: WalletVerifyInputFragment) = fragment.onVerifyClicked()
    }
}
