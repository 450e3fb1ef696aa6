/*
 * Shows a bottom sheet that waits for a one-time code sent by SMS and hands it to the host screen.
 * Codes arrive from a receiver registered at creation, or from a scan of inbox messages dated at
 * or after a tracking time when the SMS permission flag is set. Every message goes through
 * OtpMessageUtils.parseOtp with the sender, body and OTP regexes from the arguments, and a found
 * code enters the helper view through submitOtp. The helper view calls back for manual entry,
 * cancel, resend, timeout and OTP actions, and each path goes through updateState, which ends the
 * flow on states 0 and 4. The host context supplies the dispatcher, config and auth model; events
 * go out through OtpEventDispatcher and analytics through CardEventTracker.
 */
package com.alralin.cards.otp

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter

import android.os.Bundle
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.showKeyboard
import com.alralin.sms.TelephonySmsBroadcastReceiver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core.AuthModelProvider
import core.AutoOtpReadBottomSheetBinding
import o.CardEventTracker
import core.OtpConfigProvider
import core.OtpEventDispatcher
import core.OtpHelperEventListener
import core.OtpMessageUtils
import core.OtpParseResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.SmsReceivedListener

/**
 * The fragment listens to both the SMS receiver and the helper view, so both feed the same
 * submitOtp and updateState path.
 */
class AutoOtpReadBottomSheet : BottomSheetDialogFragment(),
    SmsReceivedListener, OtpHelperEventListener {

    /**
     * The current time is used only when there is no arguments bundle at all, because
     * Bundle.getLong returns 0 for a missing key. A bundle without "time" therefore gives 0, and
     * the inbox query "date>=0" matches every message.
     */
    private val trackingTime: Long by lazy { arguments?.getLong("time") ?: System.currentTimeMillis() }
    private val enterManuallyLabel = "Enter Manually"
    private val resendLabel = "Resend"
    private val autoLabel = "Auto"
    /**
     * One lazy instance is passed to both registerReceiver and unregisterReceiver, so both calls
     * refer to the same receiver.
     */
    private val smsReceiver: TelephonySmsBroadcastReceiver by lazy { TelephonySmsBroadcastReceiver(this) }
    private val senderRegex: String? by lazy { arguments?.getString("SR") }
    private val messageBodyRegex: String? by lazy { arguments?.getString("MBR") }
    private val otpRegex: String? by lazy { arguments?.getString("OTPR") }
    private val configUrl: String? by lazy { arguments?.getString("url") }
    private val hasSmsPermission: Boolean by lazy { arguments?.getBoolean("has_sms_perm") ?: false }
    private val autoSubmitSetting: Boolean by lazy { arguments?.getBoolean("asotp") ?: false }
    /**
     * The default of 5 applies only when arguments are null; a bundle without "otpst" yields 0, as
     * Bundle.getInt does for missing keys.
     */
    private val otpSubmitTimeInSeconds: Int by lazy { arguments?.getInt("otpst") ?: 5 }
    private val cardIssuer by lazy { arguments?.getString("c_issuer") ?: "" }
    private val cardBrand by lazy { arguments?.getString("c_brand") ?: "" }
    private val cardType by lazy { arguments?.getString("c_type") ?: "" }

    /**
     * These references are set in onAttach only if the host implements the interface; otherwise
     * they stay null, and every use is skipped through safe calls.
     */
    private var otpInputListener: OtpEventDispatcher? = null
    private var timerProvider: OtpConfigProvider? = null
    private var authListener: AuthModelProvider? = null
    private var hostContext: Context? = null
    private lateinit var binding: AutoOtpReadBottomSheetBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
        if (context is OtpEventDispatcher) {
            otpInputListener = context
        }
        if (context is OtpConfigProvider) {
            timerProvider = context
        }
        if (context is AuthModelProvider) {
            authListener = context
        }
    }

    /**
     * The receiver is registered before any view exists. It is removed in updateState on a
     * terminal state and again in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerSmsReceiver()
    }

    /**
     * If the fragment has no activity yet, nothing is registered.
     */
    private fun registerSmsReceiver() {
        activity
            ?.registerReceiver(
                smsReceiver,
                IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
            )
    }

    /**
     * Back presses, outside taps and dragging cannot close the sheet, so it closes only through
     * the dismiss in updateState.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            (it as? BottomSheetDialog)?.behavior?.isDraggable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AutoOtpReadBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached before setup, so the helper view's callbacks reach this
        // fragment from the start.
        binding.otpHelperView.setOTPHelperEventListener(this)
        setupOtpView()
    }

    private fun setupOtpView() {
        logDisplay()
        binding.otpHelperView.apply {
            setOtpSubmitSeconds(otpSubmitTimeInSeconds)
            // When the host gives no config provider or config, the wait time and resend limit
            // both become 0.
            setOtpWaitTimerValue(timerProvider?.getOtpConfig()?.getOtpWaitTime()?.toInt() ?: 0)
            setResendLimit(timerProvider?.getOtpConfig()?.getResendLimit()?.toInt() ?: 0)
        }
        updateState(1)
        authListener?.getAuthModel()?.let {
            CardEventTracker.INSTANCE.trackOtpCardDisplayed(it, configUrl, cardBrand, cardType, cardIssuer)
        }
        // The inbox is read after state 1 is set, so a match found there moves the view on to
        // state 2 or 3 through submitOtp.
        if (hasSmsPermission) {
            readInboxForOtp(hostContext)
        }
    }

    override fun onSmsReceived(
        address: String?,
        body: String?
    ) {
        val otpResolve: OtpParseResult =
            OtpMessageUtils.parseOtp(
                address,
                senderRegex,
                messageBodyRegex,
                otpRegex,
                body ?: ""
            )

        otpResolve.getOtp()?.let { submitOtp(it) }
        logResult(otpResolve)
    }

    override fun onEnterManually() {
        logAction(enterManuallyLabel)
        fallBackToManualEntry()
    }

    override fun onCancelled() {
        logAction(enterManuallyLabel)
        fallBackToManualEntry()
    }

    /**
     * The resend event carries the config's resend callback id, or an empty string. State 1 is not
     * terminal, so the receiver stays registered.
     */
    override fun onResend() {
        logAction(resendLabel)
        otpInputListener?.dispatchEvent(
            OtpMessageUtils.buildResendEvent(
                timerProvider?.getOtpConfig()?.getResendCallbackId().orEmpty()
            )
        )
        updateState(1)
    }

    override fun onOtpAction(otpValue: String, interactionType: String) {
        authListener?.getAuthModel()?.let {
            CardEventTracker.INSTANCE.trackOtpReceivedInteraction(
                it, configUrl, interactionType, cardBrand, cardType, cardIssuer
            )
        }
        // Without a config, only the tracking call runs; no event is dispatched and the sheet
        // stays open.
        timerProvider?.getOtpConfig()?.let {
            val otp接口 =
                OtpMessageUtils.buildOtpEvent(
                    it.getCallbackId(),
                    it.getFieldId(),
                    otpValue
                )

            otpInputListener?.dispatchEvent(otp接口)

            updateState(4)
        }
    }


    override fun onAutoAbort() {
        authListener?.getAuthModel()?.let {
            CardEventTracker.INSTANCE.trackOtpReceivedInteraction(it, configUrl, "auto_abort", cardBrand, cardType, cardIssuer)
        }
    }

    override fun onOtpTimeout() {
        // Comparing with true makes a null config or a null flag count as no resend.
        val allowResend = (timerProvider?.getOtpConfig()?.getResendOnTimeout() == true)
        if (allowResend) {
            logEvent("OTPTimedOutDisplay")
            updateState(5)
        } else fallBackToManualEntry()
    }

    /**
     * State 0 closes the sheet and unregisters the receiver. The failure event then carries the
     * callback id, or an empty string, and the keyboard is shown on the host activity.
     */
    private fun fallBackToManualEntry() {
        updateState(0)
        val otp接口 =
            OtpMessageUtils.buildFailureEvent(timerProvider?.getOtpConfig()?.getCallbackId().orEmpty())

        otpInputListener?.dispatchEvent(otp接口)

        activity?.showKeyboard()
    }

    fun submitOtp(otp: String) {
        binding.otpHelperView.setOtpValue(otp)

        // The Auto action is logged only when the view is not already in state 0.
        if (binding.otpHelperView.getState() != 0) {
            logAction(autoLabel)
        }

        // The auto-submit argument picks state 2; otherwise state 3 is set.
        if (autoSubmitSetting){
            updateState(2)
        }else {
            updateState(3)
        }

        authListener?.getAuthModel()?.let {
            CardEventTracker.INSTANCE.trackOtpReceivedDisplay(it, configUrl, cardBrand, cardType, cardIssuer)
        }
    }

    /**
     * Any exception, including a failed query, is printed and swallowed, so a denied inbox read
     * leaves the sheet waiting in state 1.
     */
    private fun readInboxForOtp(context: Context?) {
        context?.apply {
            try {
                contentResolver.query(
                    Telephony.Sms.Inbox.CONTENT_URI,
                    null,
                    "date>=?",
                    arrayOf(trackingTime.toString()),
                    null
                )?.apply {
                    while (moveToNext()) {
                        val body =
                            getString(getColumnIndex("body"))
                        val sender =
                            getString(getColumnIndex("address"))
                        val otpResolver = OtpMessageUtils.parseOtp(
                            sender,
                            senderRegex,
                            messageBodyRegex,
                            otpRegex,
                            body
                        )

                        // The first message that both matches and yields a code wins, and the loop
                        // stops. Unlike the live SMS path, a match is required here.
                        if (otpResolver.isMatched() && otpResolver.getOtp() != null) {
                            submitOtp(otpResolver.getOtp()!!)
                            break
                        }
                    }
                }?.also {
                    // The cursor is closed after the loop, whether or not a code was found.
                    if (!it.isClosed)
                        it.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // States 0 and 4 end the flow: stop listening for SMS and close the sheet.
    private fun updateState(state: Int) {
        binding.otpHelperView.setState(state)
        if (state == 0 || state == 4) {
            unregisterSmsReceiver()
            dismissAllowingStateLoss()
        }
    }

    private fun unregisterSmsReceiver() {
        // runCatching absorbs the error from unregistering a receiver that is not registered. This
        // happens when onDestroy runs after a terminal state already removed it.
        runCatching {
            activity?.unregisterReceiver(smsReceiver)
        }
    }

    private fun logDisplay() {
        authListener?.let {
            // The auth model is passed even if it is null here, and the two fixed values true and
            // null go with every display check.
            CardEventTracker.trackOtpConfigCheck(
                it.getAuthModel(),
                hasSmsPermission,
                true,
                null,
                configUrl,
                cardBrand,
                cardType,
                cardIssuer
            )
        }
    }

    private fun logResult(otpResolver: OtpParseResult) {
        authListener?.getAuthModel()?.let {
            CardEventTracker.INSTANCE.trackOtpSmsReceived(
                it,
                configUrl,
                otpResolver.isMatched(),
                otpResolver.getMatches()?.joinToString(","),
                cardBrand,
                cardType,
                cardIssuer
            )
        }
    }

    private fun logAction(action: String) {
        authListener?.getAuthModel()?.let {
            CardEventTracker.INSTANCE.trackOtpCardInteraction(it, action, configUrl, cardBrand, cardType, cardIssuer)
        }
    }

    private fun logEvent(event: String) {
        authListener?.getAuthModel()?.let {
            CardEventTracker.INSTANCE.trackEvent(it, event, cardBrand, cardType, cardIssuer)
        }
    }

    override fun onDetach() {
        // Only the dispatcher and the config provider are cleared here, so later callbacks skip
        // dispatching.
        otpInputListener = null
        timerProvider = null
        super.onDetach()
    }

    override fun onDestroy() {
        // Release and unregister run before super.onDestroy.
        binding.otpHelperView.release()
        unregisterSmsReceiver()
        super.onDestroy()
    }
}
