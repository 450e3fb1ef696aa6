/*
 * Runs a card payment inside a WebView and returns its result to the caller. The transaction type
 * in the intent extras picks either a save-card-and-pay request or an ACS request, and the URL
 * that request returns is loaded into the WebView. At the same time it fetches an OTP read config.
 * When a page finishes loading, its URL is matched against the configured payment pages, a script
 * checks that the OTP elements exist, and the result comes back through the JavaScript bridge,
 * which then asks for SMS permission and shows an OTP bottom sheet; if permission is denied it
 * starts the SMS user consent flow. The payment ends when the WebView navigates to the
 * post-payment URL or when page JavaScript calls onPaymentComplete, and both paths set the result
 * and finish.
 */
package com.alralin.cards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.Keep
import androidx.core.net.toUri

import com.alralin.analytics.PaymentStatus
import com.alralin.cards.otp.AutoOtpReadBottomSheet
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentProcessingDialogFragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.getReturnIntent
import com.alralin.commons.isPostPaymentPage
import com.alralin.graphql.api.GetOTPReadConfigQuery
import com.alralin.sms.SmsRetrieverBroadcastReceiver
import com.alralin.webview.BaseWebViewActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson

import java.util.regex.Pattern

import shared.AcsPaymentRequest
import o.CardEventTracker
import shared.DisposableBag
import shared.OtpPageConfig
import shared.OtpPageMapper
import shared.OtpReadConfigService
import shared.OtpReadHelper
import shared.OtpReadHost
import shared.ProgressHost
import shared.SaveCardPaymentRequest
import shared.SmsPermissionHelper
import shared.UiSchedulers
import shared.WorkerSchedulers

/**
 * Kept from code shrinking; besides the WebView it acts as listener for SMS permission and SMS
 * retrieval, and as host for the progress dialog and the OTP sheet.
 */
@Keep
class CardWebViewActivity : BaseWebViewActivity(), SmsPermissionHelper.Listener,
    SmsRetrieverBroadcastReceiver.Listener, ProgressHost, OtpReadHost {

    companion object {
        /**
         * Builds the save-card-and-pay intent, which carries the full card details but no CVV or
         * card token.
         */
        fun newPaymentIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            cardIssuer: String?,
            cardBrand: String?,
            cardType: String?,
            cardDetails: CardDetails,
            consentType: ConsentType
        ): Intent {
            return Intent(context, CardWebViewActivity::class.java).apply {
                putExtra("transaction_type", CardTransactionType.SAVE_CARD_AND_PAY)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                putExtra("c_issuer", cardIssuer)
                putExtra("c_brand", cardBrand)
                putExtra("c_type", cardType)
                putExtra("c_details", cardDetails)
                putExtra("consent_type", consentType)
            }
        }

        /**
         * Builds the ACS intent, which carries a stored card token and CVV instead of card
         * details; fillOtp needs both of them.
         */
        fun newAcsIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            cardIssuer: String?,
            cardBrand: String?,
            cardType: String?,
            cardToken: String,
            cvv: String,
            consentType: ConsentType
        ): Intent {
            return Intent(context, CardWebViewActivity::class.java).apply {
                putExtra("transaction_type", CardTransactionType.ACS)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                putExtra("cvv", cvv)
                putExtra("card_token", cardToken)
                putExtra("c_issuer", cardIssuer)
                putExtra("c_brand", cardBrand)
                putExtra("c_type", cardType)
                putExtra("consent_type", consentType)
            }
        }
    }

    /**
     * Both factories set this extra; an intent without it makes the non-null cast throw the first
     * time onCreate reads it.
     */
    private val cardTransactionType by lazy { intent.extras?.getSerializable("transaction_type") as CardTransactionType }
    /**
     * A missing request or checksum becomes an empty string and is passed on to the requests as
     * is.
     */
    private val base64Request by lazy { intent.extras?.getString("base64_request") ?: "" }
    private val checksum by lazy { intent.extras?.getString("checksum") ?: "" }
    private val cvv by lazy { intent.extras?.getString("cvv") }
    private val cardIssuer by lazy { intent.extras?.getString("c_issuer") ?: "" }
    private val cardBrand by lazy { intent.extras?.getString("c_brand") ?: "" }
    private val cardType by lazy { intent.extras?.getString("c_type") ?: "" }
    private val cardDetails by lazy { intent.extras?.getSerializable("c_details") as? CardDetails }
    private val isNewCard by lazy { intent.extras?.getBoolean("is_new_card") ?: false }
    /**
     * Read with getSerializableExtra; when the extra is absent it falls back to ConsentType.NONE
     * before the cast.
     */
    private val consentType by lazy { (intent.getSerializableExtra("consent_type") ?: ConsentType.NONE) as ConsentType }
    @get:JvmName("requestAuthModel")
    private val authModel by lazy { base64Request.asAuthModel() }

    override fun getTitleText(): String =
        getString(com.alralin.commons.R.string.dpay_payment)
    override fun createWebViewClient(): WebViewClient =
        CardWebViewClient()
    override fun createWebChromeClient(): WebChromeClient =
        CardWebChromeClient()
    /**
     * Set by the JavaScript bridge once page script hands back a result; after that, navigation no
     * longer triggers URL parsing.
     */
    @Volatile
    private var paymentCompleted = false
    private var cardToken: String? = null
    private var otpSheet: AutoOtpReadBottomSheet? = null
    /**
     * Written from the JavaScript bridge thread, hence volatile; stays null until elementsExist
     * confirms that every OTP element of the matched page is present.
     */
    @Volatile
    private var paymentPage: GetOTPReadConfigQuery.PaymentPage? = null
    /**
     * Both auto-submit values keep these defaults (off, 5 seconds) unless the config fetch
     * succeeds.
     */
    private var autoSubmitOtp = false
    private var autoSubmitOtpSeconds = 5
    /**
     * Candidate page from matchPage; it becomes paymentPage only when the element check passes.
     */
    @Volatile
    private var matchedPage: GetOTPReadConfigQuery.PaymentPage? = null
    @Volatile
    private var currentUrl: String? = null
    private var otpReadConfigData: GetOTPReadConfigQuery.Data? = null

    /**
     * Request code for the SMS consent activity; onActivityResult only handles results that carry
     * this code.
     */
    private val smsRequestCode = 1393
    /**
     * Created lazily in consent mode, with this activity as listener so consent intents reach
     * onConsentIntent.
     */
    private val smsReceiver: SmsRetrieverBroadcastReceiver by lazy {
        SmsRetrieverBroadcastReceiver().also {
            it.setListener(this)
            it.setRetrieverType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.CONSENT)
        }
    }

    /**
     * Holds the config subscription so onDestroy can dispose it.
     */
    private val disposable = DisposableBag()

    private val permissionHelper = SmsPermissionHelper(
        this,
        102,
        this
    )

    /**
     * Captured when the activity is constructed and handed to the OTP sheet as its start time.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * cardToken must be read before handleTransactionType because the ACS path returns early
     * without it; the bridge is added before any request result can load a page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardToken = intent.extras?.getString("card_token")
        webView.addJavascriptInterface(JsBridge(), "JSInterface")
        handleTransactionType(cardTransactionType)
        fetchOtpReadConfig()
    }

    /**
     * If the details or CVV are missing, nothing is started and the WebView stays empty, but the
     * config fetch below still runs.
     */
    private fun handleTransactionType(transactionType: CardTransactionType) {
        when (transactionType) {
            CardTransactionType.SAVE_CARD_AND_PAY -> startPayment(cardDetails ?: return)
            CardTransactionType.ACS -> fillOtp(cvv ?: return)
            else -> Unit
        }
    }

    /**
     * The request streams Loading, Complete and Error events into handleResponse.
     */
    private fun startPayment(cardDetails: CardDetails) {
        SaveCardPaymentRequest(
            base64Request,
            checksum,
            cardDetails,
            consentType
        ).execute(object : ResponseListener<String> {
            override fun onEvent(response: Response<String>) {
                handleResponse(response)
            }
        })
    }

    /**
     * Loading shows the progress dialog; Complete carries the URL to load; Error ends the activity
     * with an error result. The dialog is hidden later by the chrome client when the page reaches
     * 100 percent.
     */
    private fun handleResponse(response: Response<String>) {
        when (response) {
            is Response.Loading -> showProgress()
            is Response.Complete<*> -> webView.loadUrl(response.data as String)
            is Response.Error -> failPayment(response.throwable)
            else -> Unit
        }
    }

    /**
     * Sends the CVV together with the stored card token as an ACS request; without a token it
     * returns without doing anything.
     */
    private fun fillOtp(cvv: String) {
        val cardToken = cardToken ?: return

        AcsPaymentRequest(
            base64Request,
            checksum,
            cvv,
            cardToken,
            consentType
        ).execute(object : ResponseListener<String> {
            override fun onEvent(response: Response<String>) {
                handleResponse(response)
            }
        })
    }

    /**
     * Logs the start of OTP capture, then fetches the config on an IO scheduler and applies it on
     * the main thread. Errors are swallowed, so otpReadConfigData stays null and onPageFinished
     * never starts auto-read.
     */
    private fun fetchOtpReadConfig() {
        CardEventTracker.INSTANCE.trackEvent(
            authModel,
            "OtpCaptureStart",
            cardBrand,
            cardType,
            cardIssuer
        )

        val activity = this
        disposable.add(
            OtpReadConfigService.getInstance()
                .getOtpReadConfig(
                    merchant = authModel.merchantKey,
                    authKey = authModel.accountKey,
                    checksum = checksum,
                    b64ePayload = base64Request,
                    customerId = authModel.customer.id
                )
                .subscribeOn(WorkerSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSuccess {
                    // Applied in doOnSuccess, so the auto-submit values are set before the config
                    // is stored by subscribe; both run on the main thread.
                    activity.apply {
                        autoSubmitOtp = it.otpReadConfig.autoSubmitOTP
                        autoSubmitOtpSeconds = it.otpReadConfig.otpSubmitTimeInSeconds
                    }
                }
                .subscribe({
                    activity.apply {
                        otpReadConfigData = it
                    }
                }, {})
        )
    }

    /**
     * Adds the dialog only when none is found under its tag, so the repeated calls from
     * onProgressChanged do not stack dialogs. State loss is allowed and any exception is ignored.
     */
    override fun showProgress() {
        try {
            if (fragmentOrNull == null && !isFinishing && !isDestroyed) {
                supportFragmentManager.beginTransaction()
                    .add(PaymentProcessingDialogFragment(), "PPDF")
                    .commitAllowingStateLoss()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Pending transactions are executed first so a dialog whose add has not yet run can still be
     * found and dismissed.
     */
    override fun hideProgress() {
        try {
            if (!supportFragmentManager.isDestroyed && !isFinishing && !isDestroyed) {
                supportFragmentManager.executePendingTransactions()
                fragmentOrNull?.apply {
                    (this as PaymentProcessingDialogFragment).dismissAllowingStateLoss()
                }
            }
        } catch (ex: Exception) {
        }
    }

    private val fragmentOrNull get() = supportFragmentManager.findFragmentByTag("PPDF")

    /**
     * Needs all four query parameters; if any is missing nothing happens and the WebView keeps
     * loading. For example status=1&orderId=A1&amount=250.00&txnRefNo=T9 finishes with status 1,
     * amount 250.0 and isBackVisit false, while status=ok fails toInt and finishes with an unknown
     * error.
     */
    private fun parseResultUrl(url: String) {
        try {
            val uri = url.toUri()
            val status = uri.getQueryParameter("status")
            val orderId = uri.getQueryParameter("orderId")
            val amount = uri.getQueryParameter("amount")
            val transactionRefId = uri.getQueryParameter("txnRefNo")
            if (status != null && orderId != null && amount != null && transactionRefId != null) {
                finishPayment(
                    PaymentResult(
                        status.toInt(),
                        null,
                        orderId,
                        amount.toDouble(),
                        transactionRefId,
                        null,
                        null,
                        null,
                        null
                    ),
                    false
                )
            }
        } catch (ex: Exception) {
            finishWithErrorResult(ErrorResult.unknown())
        }
    }

    /**
     * Once a payment page is confirmed: a URL that matches its regex gets the OTP input script
     * again; otherwise the URL is rescanned unless scanning is disabled; otherwise an open OTP
     * sheet is dismissed. With no confirmed page, or no sheet to dismiss, it falls through to
     * matchPage.
     */
    fun onPageUrl(url: String) {
        paymentPage?.apply {
            // The pattern is compiled on every call, and find accepts a match anywhere in the URL.
            if (Pattern.compile(urlRegex).matcher(url).find()) {
                runOtpInputScript(otpInput)
                return
            }

            if (!disableURLScan) {
                matchPage(url)
                return
            }

            otpSheet?.apply {
                dismissAllowingStateLoss()
                return
            }
        }

        matchPage(url)
    }

    /**
     * If no configured page fits the URL, the current URL and matched page are left unchanged. The
     * injected script answers asynchronously through JsBridge.elementsExist.
     */
    private fun matchPage(url: String) {
        otpReadConfigData?.otpReadConfig?.paymentPages?.let {
            OtpReadHelper.findPaymentPage(it, url)
        }?.apply {
            currentUrl = url
            matchedPage = this
            evaluateJavaScript(
                OtpReadHelper.elementsExistScript(
                    showResendButton,
                    otpInput,
                    submitButton,
                    resendLink
                )
            )
        }
    }

    private fun runOtpInputScript(otpInput: String) {
        evaluateJavaScript(OtpReadHelper.otpInputScript(otpInput))
    }

    /**
     * Runs the result-URL check on navigation and the OTP auto-read on each finished page.
     */
    inner class CardWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returns false, so the WebView loads every URL itself; the post-payment URL is parsed
            // only while the JavaScript path has not finished the payment.
            if (!paymentCompleted && authModel.isPostPaymentPage(url)) {
                parseResultUrl(url)
            }
            return false
        }

        /**
         * Every finished page is logged, but the OTP flow runs only when the fetched config
         * enables auto-read.
         */
        override fun onPageFinished(view: WebView, url: String) {
            CardEventTracker.INSTANCE.trackOtpUrlTraversed(
                authModel,
                url,
                cardBrand,
                cardType,
                cardIssuer
            )

            if (otpReadConfigData?.otpReadConfig?.autoReadOTP == true) {
                onPageUrl(url)
            }
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // Any SSL error cancels the load rather than proceeding.
            handler.cancel()
        }
    }

    inner class CardWebChromeClient : WebChromeClient() {
        /**
         * Any value below 100 shows the dialog, and only 100 hides it.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                hideProgress()
            } else {
                showProgress()
            }
        }
    }

    /**
     * Registered under the name JSInterface in onCreate; its methods are called by page scripts.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun onPaymentComplete(paymentResultData: String?) = runOnUiThread {
            // Only the page the payment returns to may hand back its result
            if (!authModel.isPostPaymentPage(webView.url)) return@runOnUiThread
            // Set before parsing, so later post-payment navigations are no longer parsed, even if
            // parsing here fails.
            paymentCompleted = true
            try {
                // Null data and JSON that Gson cannot parse both end in an unknown error.
                if (paymentResultData != null) {
                    // Uses the default isBackVisit of true, unlike the URL path.
                    finishPayment(
                        Gson().fromJson(
                            paymentResultData,
                            PaymentResult::class.java
                        )
                    )
                } else {
                    failPayment(ErrorResult.unknown())
                }
            } catch (ex: Exception) {
                failPayment(ErrorResult.unknown())
            }
        }

        @JavascriptInterface
        fun onInputFocus() {
            // Switches the WebView's keyboard to numeric input when the page reports an input
            // gained focus.
            webView.requestNumericInput()
        }

        // Reports which of the matched page's OTP elements were found
        @JavascriptInterface
        fun elementsExist(
            inputTextExist: String,
            submitButtonExist: String,
            resendLinkExist: String
        ) {
            // Each flag counts as present only when it is exactly the string "true". For example
            // ("true", "false", "true") logs a failed check with "submitButton".
            val notExists = mutableListOf<String>()
            if (inputTextExist != "true") notExists.add("inputText")
            if (submitButtonExist != "true") notExists.add("submitButton")
            if (resendLinkExist != "true") notExists.add("resendLink")
            if (notExists.isEmpty()) {
                // This runs on the bridge thread, not the main thread, which is why paymentPage is
                // volatile.
                paymentPage = matchedPage
                permissionHelper.requestSmsPermission()
            } else {
                val paramsNotMatched = notExists.joinToString(",")
                // Only the tracking call is posted to the UI thread.
                runOnUiThread {
                    CardEventTracker.trackOtpConfigCheck(
                        authModel,
                        false,
                        false,
                        paramsNotMatched,
                        currentUrl,
                        cardBrand,
                        cardType,
                        cardIssuer
                    )
                }
            }
        }
    }

    override fun onPermissionGranted() {
        // With permission granted, the sheet is told it has SMS permission.
        showOtpSheet(true)
    }

    override fun onPermissionDenied() {
        // Without permission the sheet still opens, and the consent flow is started so a message
        // can still be read.
        showOtpSheet(false)
        requestSmsConsent()
    }

    /**
     * Passes the confirmed page's regexes, the auto-submit settings, the permission flag and the
     * tracking context to the sheet as arguments; failures are only printed.
     */
    private fun showOtpSheet(hasSmsPermission: Boolean) {
        try {
            otpSheet = AutoOtpReadBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("SR", paymentPage?.senderRegex)
                    putString("MBR", paymentPage?.messageBodyRegex)
                    putString("OTPR", paymentPage?.otpRegex)
                    putBoolean("asotp", autoSubmitOtp)
                    putInt("otpst", autoSubmitOtpSeconds)
                    putBoolean("has_sms_perm", hasSmsPermission)
                    putString("url", currentUrl)
                    putString("c_brand", cardBrand)
                    putString("c_type", cardType)
                    putString("c_issuer", cardIssuer)
                    putLong("time", startTime)
                }
            }
            supportFragmentManager.beginTransaction()
                .add(otpSheet!!, "AORBS")
                .commitAllowingStateLoss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A null sender means messages from any sender qualify; the receiver must be registered so the
     * consent intent can come back through onConsentIntent.
     */
    private fun requestSmsConsent() {
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
    }

    override fun onConsentIntent(intent: Intent) {
        // The consent screen is not launched while a permission request is still pending.
        if (!permissionHelper.isRequestInProgress()) {
            startActivityForResult(intent, smsRequestCode)
        }
    }

    override fun onOtpReadFallback() {
        CardEventTracker.trackOtpConfigCheck(
            authModel,
            false,
            true,
            null,
            currentUrl,
            cardBrand,
            cardType,
            cardIssuer
        )
    }

    /**
     * Parses the consent result with the confirmed page's regexes, hands any OTP found to the
     * sheet, and logs the result either way. A result other than OK dismisses the sheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == smsRequestCode) {
            if(resultCode == Activity.RESULT_OK) {
                // Get SMS message content
                val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if(message != null) {
                    // Extract otp here
                    val smsResult = OtpReadHelper.parseSms(
                        null,
                        paymentPage?.senderRegex,
                        paymentPage?.messageBodyRegex,
                        paymentPage?.otpRegex,
                        message
                    )

                    if(smsResult.hasOtp()) {
                        smsResult.otp()?.apply {
                            otpSheet?.submitOtp(this)
                        }
                    }

                    CardEventTracker.INSTANCE.trackOtpSmsReceived(
                        authModel,
                        currentUrl,
                        smsResult.hasOtp(),
                        smsResult.predictedOtps()
                            ?.joinToString(separator = ","),
                        cardBrand, cardType, cardIssuer
                    )
                }
            } else {
                otpSheet?.dismissAllowingStateLoss()
            }
        }
    }

    override fun onBackPressed() {
        // Back shows the cancel dialog instead of closing the activity.
        showCancelDialog().show()
    }

    override fun onDestroy() {
        // Disposing the subscription stops a late config result from touching a destroyed
        // activity.
        disposable.dispose()
        unregisterSmsReceiver()
        super.onDestroy()
    }

    /**
     * Registration happens only in the consent flow, so unregistering can throw when the receiver
     * was never registered; the throwable is ignored on purpose.
     */
    @Suppress("SwallowedException")
    private fun unregisterSmsReceiver() {
        try {
            unregisterReceiver(smsReceiver)
        } catch (ex: Throwable) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the helper can call onPermissionGranted or onPermissionDenied for its own
        // request code.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSmsReceived(message: String) {
    }

    /**
     * Null until a page passes the element check.
     */
    override fun getOtpPageConfig(): OtpPageConfig? {
        (paymentPage ?: return null).apply {
            return OtpPageMapper.toOtpPageConfig(this)
        }
    }

    override fun provideAuthModel(): AuthModel {
        return authModel
    }

    override fun isOtpReadDisabled(): Boolean {
        return false
    }

    /**
     * The result is always returned with RESULT_OK. Only a PaymentResult is logged: status 1
     * counts as SUCCESS and any other status as FAIL.
     */
    fun <T> finishPayment(result: T, isBackVisit: Boolean = true) {
        val returnIntent = getReturnIntent(result, null)
        if (result is PaymentResult) {
            CardEventTracker.INSTANCE.trackPaymentStatus(
                authModel,
                cardTransactionType,
                when (result.status) {
                    1 -> PaymentStatus.SUCCESS
                    else -> PaymentStatus.FAIL
                },
                isBackVisit
            )
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Always logged as a failure that did not come from a return visit before the activity
     * finishes with the error.
     */
    fun failPayment(throwable: Throwable) {
        CardEventTracker.INSTANCE.trackPaymentStatus(
            authModel,
            cardTransactionType,
            PaymentStatus.FAIL,
            false
        )
        finishWithErrorResult(throwable)
    }
}
