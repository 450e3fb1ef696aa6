/*
 * Verifies a pay-later payment with a one-time code. The screen shows the payer's number and due
 * date, takes a code that is typed or read from an incoming SMS, and sends it through
 * AlraLin.getPayLater().payWithOtp together with the stored request, checksum and transaction
 * reference. Results and errors go to the hosting activity through PayLaterPaymentListener, and
 * analytics are tracked before each call and on each outcome. A countdown built on
 * EventStream.interval keeps the resend link hidden until it reaches zero, and a successful resend
 * starts a new countdown. SMS reading begins only after the permission handler registered in
 * onCreate reports a grant, and the receiver is released in onDestroy.
 */
package com.alralin.ui.paylater

import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.setFromHtml
import com.alralin.commons.showKeyboard
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.paylater.PayLaterInitiatePaymentResendResult
import com.alralin.nonui.AlraLin
import com.alralin.sms.TelephonySmsBroadcastReceiver
import com.alralin.ui.BaseFragment
import com.alralin.ui.commons.HyperLinkTextView
import com.alralin.webview.WebViewActivity
import shared.EventStream
import common.FragmentArguments
import common.FragmentPayLaterVerifyInputBinding
import common.PayLaterAnalytics
import common.PayLaterPaymentListener
import o.ScreenArgs
import common.R
import common.SmsListener
import common.SmsPermissionHandler
import shared.UiSchedulers
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

class PayLaterVerifyInputFragment :
    BaseFragment<FragmentPayLaterVerifyInputBinding>(),
    SmsPermissionHandler.Listener,
    SmsListener {

    /**
     * Passed to SmsPermissionHandler as the permission request code; nothing else in this class
     * reads it.
     */
    private val requestCode = 104
    private val tncUrl = "https://lazypay.in/tnc"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPayLaterVerifyInputBinding =
        FragmentPayLaterVerifyInputBinding::inflate
    /**
     * Length of the normal resend countdown, which ticks once per second.
     */
    private val resendDelaySeconds = 30L
    /**
     * Used both as a tick count and as a marker: startCountdown switches to minute ticks when it
     * receives exactly this value, so it must stay different from resendDelaySeconds.
     */
    private val lockDelaySeconds = 15L
    /**
     * One value drives three rules, so changing it keeps them in step: the input length cap, the
     * exact length that enables submit, and the digit count in the SMS regex.
     */
    private val otpLength by lazy { 6 }
    private val incorrectOtpCode = "LP_INCORRECT_OTP"
    /**
     * Created lazily, so the instance registered in registerSmsReceiver is the same one
     * unregistered in onDestroy.
     */
    private val telephonySmsReceiver by lazy { TelephonySmsBroadcastReceiver(this) }
    /**
     * Stays null when the host activity does not implement the interface, and every later use is
     * null-safe, so results and errors are then dropped without notice.
     */
    private var paymentListener: PayLaterPaymentListener? = null

    /**
     * Writes through the argument-backed properties declared at the end of the class. It must run
     * before onViewCreated, which reads mobileNumber, dueDate and payLaterName.
     */
    fun setArgs(arguments: ScreenArgs.PayLaterVerifyArgs) {
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        payLaterName = arguments.payLaterName
        transactionRefNo = arguments.transactionRefNo
        mobileNumber = arguments.mobileNumber
        dueDate = arguments.dueDate
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PayLaterPaymentListener) {
            paymentListener = context
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Only registers for the permission callbacks; the SMS receiver itself is registered
        // later, in onPermissionGranted. Nothing is registered when the fragment has no activity
        // yet.
        activity?.let { SmsPermissionHandler(it, requestCode, this) }?.register(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.title.text = mobileNumber
        // Caps typed input at otpLength characters, so the length check in onTextChanged can only
        // reach the limit and never exceed it.
        binding.otpInput.editText?.filters = arrayOf(InputFilter.LengthFilter(otpLength))
        binding.contentGroup.visibility = View.VISIBLE
        binding.submitButton.setText(R.string.dpay_pay_later_verify_and_pay)

        // Wrapped in bold tags so setFromHtml renders only the date in bold inside the formatted
        // sentence.
        val boldDate = """<b>$dueDate</b>"""
        binding.tvPayLaterDueDate.setFromHtml(
            getString(R.string.dpay_pay_later_due_date, payLaterName, boldDate)
        )
        val tncText = getString(R.string.dpay_pay_later_tnc, payLaterName)
        // The linked part is the 3 characters starting (name length + 7) characters before the end
        val tncStart = tncText.length - (payLaterName.length + 7)
        binding.tncText.setHyperLinkedText(tncText, tncStart, tncStart + 3, Color.BLACK)
        binding.tncText.setOnHyperLinkedTextViewClickListener(
            object : HyperLinkTextView.OnHyperLinkedTextViewClickListener {
                override fun onClick() {
                    openTermsAndConditions()
                }
            }
        )
        binding.tvResendOtp.setOnClickListener { resendOtp() }
        binding.submitButton.setOnClickListener { onSubmitClick() }

        binding.otpInput.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Submit is enabled only at exactly otpLength characters. A null text gives a
                    // null length, which is not equal to 6, so the button stays disabled.
                    binding.submitButton.isEnabled = text?.length == otpLength
                }

                override fun afterTextChanged(editable: Editable?) {}
            }
        )

        // Starts the first countdown right away, so the resend link stays hidden for the first
        // resendDelaySeconds seconds.
        startCountdown(resendDelaySeconds)
        activity?.showKeyboard()
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it requests a new code and reacts to
     * the Loading, Complete and Error events that the listener receives in turn.
     */
    private fun resendOtp() {
        if (activity != null) {
            PayLaterAnalytics.trackResendOtp(
                base64Request.asAuthModel(),
                transactionRefNo,
                dueDate
            )
            AlraLin.getPayLater().initiatePaymentWithResendOtp(
                transactionRefNo,
                base64Request,
                checksum,
                object : ResponseListener<PayLaterInitiatePaymentResendResult?> {
                    override fun onEvent(response: Response<PayLaterInitiatePaymentResendResult?>) {
                        when {
                            response is Response.Complete -> {
                                hideProgress()
                                val initiate =
                                    response.data as PayLaterInitiatePaymentResendResult
                                PayLaterAnalytics.trackResendOtpResult(
                                    base64Request.asAuthModel(),
                                    transactionRefNo,
                                    dueDate,
                                    initiate.attemptsRemaining
                                )
                                // The name comparison ignores case. When attempts remain, or for
                                // any other provider, the normal resend countdown runs. When the
                                // matched provider reports zero attempts remaining, the lock
                                // countdown runs instead, for example attemptsRemaining 0 gives 15
                                // one-minute ticks.
                                if (PayLaterEnum.LAZY_PAY.displayName.equals(
                                        payLaterName,
                                        true
                                    )
                                ) {
                                    startCountdown(
                                        if (initiate.attemptsRemaining > 0)
                                            resendDelaySeconds
                                        else
                                            lockDelaySeconds
                                    )
                                } else {
                                    startCountdown(resendDelaySeconds)
                                }
                            }
                            // On failure, analytics get the error code only when the throwable is
                            // an ErrorResult; otherwise only its message is sent. The host is then
                            // told through onResendOtpFailed.
                            response is Response.Error -> {
                                hideProgress()

                                val throwable = response.throwable
                                when (throwable) {
                                    is ErrorResult -> PayLaterAnalytics.trackResendOtpResult(
                                        base64Request.asAuthModel(),
                                        transactionRefNo,
                                        dueDate,
                                        null,
                                        throwable.code,
                                        throwable.message
                                    )

                                    else -> PayLaterAnalytics.trackResendOtpResult(
                                        base64Request.asAuthModel(),
                                        transactionRefNo,
                                        dueDate,
                                        null,
                                        errorMessage = throwable.message
                                    )
                                }

                                showOtpResendPlaceholder()
                            }
                            response == Response.Loading -> showProgress()
                        }
                    }
                }
            )
        }
    }

    /**
     * Guards against an empty field by showing the error state instead of submitting. Any
     * non-empty text is sent as it is.
     */
    private fun onSubmitClick() {
        binding.otpInput.editText?.let { editText ->
            if (editText.text.isNotEmpty()) {
                showError(false)
                submitOtp(editText.text.toString())
            } else {
                showError(true)
            }
        }
    }

    /**
     * Shared by the submit button and by auto-fill from SMS. Like resendOtp, it does nothing when
     * the fragment has no activity.
     */
    private fun submitOtp(otp: String) {
        if (activity != null) {
            PayLaterAnalytics.trackPayWithOtp(
                base64Request.asAuthModel(),
                transactionRefNo,
                dueDate
            )
            AlraLin.getPayLater().payWithOtp(
                transactionRefNo,
                otp,
                base64Request,
                checksum,
                object : ResponseListener<PaymentResult> {
                    override fun onEvent(response: Response<PaymentResult>) {
                        when {
                            response is Response.Complete -> {
                                hideProgress()
                                PayLaterAnalytics.trackPayWithOtpResult(
                                    base64Request.asAuthModel(),
                                    transactionRefNo,
                                    dueDate,
                                    true
                                )
                                // Hands the successful result to the host activity; the fragment
                                // does not change its own view on success.
                                showPaymentResult(response.data as PaymentResult)
                            }
                            response is Response.Error -> {
                                hideProgress()

                                val throwable = response.throwable
                                when (throwable) {
                                    is ErrorResult -> PayLaterAnalytics.trackPayWithOtpResult(
                                        base64Request.asAuthModel(),
                                        transactionRefNo,
                                        dueDate,
                                        true,
                                        throwable.code,
                                        throwable.message
                                    )

                                    else -> PayLaterAnalytics.trackPayWithOtpResult(
                                        base64Request.asAuthModel(),
                                        transactionRefNo,
                                        dueDate,
                                        true,
                                        errorMessage = throwable.message
                                    )
                                }

                                // Routes the failure through showError, which decides between an
                                // inline message and the host listener.
                                showErrorThrowable(response.throwable)
                            }
                            response == Response.Loading -> showProgress()
                        }
                    }
                }
            )
        }
    }

    /**
     * When showing an error, an ErrorResult whose code equals incorrectOtpCode produces the inline
     * invalid-code message. Any other throwable clears the inline text and is passed to the
     * listener. When the throwable is null, as on an empty submit, error mode is enabled but its
     * text is cleared.
     */
    private fun showError(showError: Boolean, throwable: Throwable? = null) {
        binding.otpInput.isErrorEnabled = showError
        var isError = false
        if (showError) {
            throwable?.let { e ->
                if (e is ErrorResult && e.code.equals(incorrectOtpCode)) {
                    binding.otpInput.error = getString(R.string.invalid_otp)
                    isError = true
                } else {
                    binding.otpInput.error = null
                    paymentListener?.let {
                        it.onError(e)
                        isError = true
                    }
                }
            }
            if (isError.not()) {
                binding.otpInput.error = null
            }
        } else {
            // When errors are hidden, a throwable passed in still reaches the listener; only the
            // inline text is cleared.
            binding.otpInput.error = null
            throwable?.let {
                paymentListener?.onError(it)
            }
        }
    }

    private fun registerSmsReceiver() {
        activity
            ?.registerReceiver(
                telephonySmsReceiver,
                IntentFilter("android.provider.Telephony.SMS_RECEIVED")
            )
    }

    /**
     * Returns the first run of otpLength consecutive digits, or an empty string when there is
     * none. For example, "code 482915 valid" gives "482915", and "1234567" gives "123456".
     */
    private fun extractOtp(message: String): String {
        val m: Matcher = Pattern.compile("(\\d{$otpLength})").matcher(message)
        return if (m.find()) {
            m.group(1)
        } else {
            ""
        }
    }

    /**
     * The take(delayTime + 1) call limits the interval's first value, 0, to delayTime + 1
     * emissions, and the map turns them into a descending count. For 30 the values are 30, 29, …,
     * 1, each shown as a countdown, and then 0 shows the resend link. A stream error also falls
     * back to showing the resend link.
     */
    private fun startCountdown(delayTime: Long) {
        var isIntervalInMinutes = false
        // The lock-out countdown ticks in minutes, the resend countdown in seconds
        val updateCountdown = if (delayTime == lockDelaySeconds) {
            isIntervalInMinutes = true
            EventStream.interval(0, 1, TimeUnit.MINUTES)
        } else {
            EventStream.interval(0, 1, TimeUnit.SECONDS)
        }
        // The subscription is added to the base class's subscriptions collection, which is where
        // it is tracked after this call.
        subscriptions.add(
            updateCountdown
                .take(delayTime + 1)
                .observeOn(UiSchedulers.mainThread())
                .map { delayTime - it }
                .subscribe(
                    {
                        if (it > 0) {
                            showCountdown(it, isIntervalInMinutes)
                        } else {
                            showOtpResend()
                        }
                    },
                    { showOtpResend() }
                )
        )
    }

    /**
     * Hides the resend link and hint and shows the timer text with the remaining count and a unit
     * label. The else branch covers a non-positive time, although startCountdown passes only
     * positive values here.
     */
    private fun showCountdown(time: Long, isIntervalInMinutes: Boolean) {
        if (time > 0) {
            binding.resendHint.visibility = View.GONE
            binding.tvResendOtp.visibility = View.GONE
            binding.resendContainer.visibility = View.VISIBLE
            binding.tvResendTimer.visibility = View.VISIBLE
            binding.tvResendTimer.text =
                String.format(
                    getString(R.string.otp_timer_text),
                    time,
                    if (isIntervalInMinutes) ",min" else "sec"
                )
        } else {
            showOtpResend()
        }
    }

    /**
     * The exact inverse of the visibility changes in showCountdown: the timer goes away and the
     * hint and resend link appear.
     */
    private fun showOtpResend() {
        binding.resendContainer.visibility = View.GONE
        binding.tvResendTimer.visibility = View.GONE
        binding.resendHint.visibility = View.VISIBLE
        binding.tvResendOtp.visibility = View.VISIBLE
    }

    /**
     * Registering only here means no SMS broadcast is received unless the permission was granted.
     */
    override fun onPermissionGranted() {
        registerSmsReceiver()
    }

    /**
     * Both sender and message must be non-null; the sender's value is not otherwise inspected.
     * When a code is found, it fills the field, moves the cursor to the end and submits right away
     * without a button press.
     */
    override fun onSmsReceived(
        sender: String?,
        message: String?
    ) {
        if (sender != null && message != null) {
            val otp = extractOtp(message)
            if (otp.isBlank().not()) {
                binding.otpInput.editText?.setText(otp)
                binding.otpInput.editText?.setSelection(otp.length)
                submitOtp(otp)
            }
        }
    }

    fun showPaymentResult(paymentResult: PaymentResult) {
        paymentListener?.onPaymentResult(paymentResult)
    }

    fun showErrorThrowable(throwable: Throwable) {
        showError(true, throwable)
    }

    private fun showOtpResendPlaceholder() {
        paymentListener?.onResendOtpFailed()
    }

    fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    /**
     * Uses INVISIBLE rather than GONE, so the progress view keeps its layout space and the content
     * does not shift.
     */
    fun hideProgress() {
        binding.progress.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Wrapped in runCatching because unregisterReceiver throws for a receiver that was never
        // registered, which happens when permission was denied or never granted.
        runCatching {
            activity?.unregisterReceiver(telephonySmsReceiver)
        }
    }

    /**
     * Hides the keyboard and opens the terms page in WebViewActivity with a localized title. It
     * does nothing when the fragment has no context.
     */
    private fun openTermsAndConditions() {
        context?.hideKeyboard()
        context?.let {
            val title = getString(R.string.dpay_terms_and_conditions)
            startActivity(
                WebViewActivity.newIntent(it, title, tncUrl)
            )
        }
    }

    /**
     * A denial needs no action: the receiver is never registered, and manual entry keeps working.
     */
    override fun onPermissionDenied() {}

    /**
     * Each property reads and writes through FragmentArguments.argument under its key, with the
     * given default. An empty default here leads to an empty request in the payment calls.
     */
    private var base64Request: String by FragmentArguments.argument(this, "base64_request", "")
    private var checksum: String by FragmentArguments.argument(this, "checksum", "")
    private var transactionRefNo: String by FragmentArguments.argument(
        this,
        " transaction_ref_no",
        ""
    )
    /**
     * Defaults to the display name of the provider that resendOtp compares against, so without a
     * supplied name the attempts-based lock countdown applies.
     */
    private var payLaterName: String by FragmentArguments.argument(
        this,
        "pay_later_name",
        PayLaterEnum.LAZY_PAY.displayName
    )
    private var dueDate: String by FragmentArguments.argument(this, "due_date", "")
    private var mobileNumber: String by FragmentArguments.argument(this, "mobile_number", "")
}
