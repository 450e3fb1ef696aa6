/*
 * Runs a bank's net-banking page inside a WebView and assists with its login and OTP steps.
 * onCreate starts a payment, whose returned URL is loaded, and also fetches a per-bank config.
 * Once that config has arrived, each finished page is matched against the configured login and OTP
 * pages. For a matched page, injected scripts check that the configured elements exist and report
 * back through the JSInterface bridge. A confirmed login page gets native customer-id and password
 * inputs that mirror the page's fields. A confirmed OTP page leads to a permission request, then
 * an OTP bottom sheet or the SMS user-consent flow. onPaymentComplete ends the activity with the
 * page's result.
 */
package com.alralin.netbanking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.http.SslError
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.alralin.cards.otp.AutoOtpReadBottomSheet
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.isPostPaymentPage
import com.alralin.commons.showKeyboard
import com.alralin.commons.storage.SharedPreferencesStorage
import com.alralin.graphql.api.GetNetBankingConfigQuery
import com.alralin.sms.SmsRetrieverBroadcastReceiver
import com.alralin.webview.BaseWebViewActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import java.security.MessageDigest
import java.util.regex.Pattern
import shared.AuthModelHost
import shared.WorkerSchedulers as BackgroundScheduler
import shared.ConfigApiClient
import shared.DisposableBag
import shared.FetchErrorHandler
import shared.LoginEventLogger
import shared.LoginScripts
import shared.NetBankingPages
import shared.OtpConfigMapper
import shared.OtpEventLogger
import shared.OtpPageConfig as OtpReadConfig
import shared.OtpSheetContract
import shared.PaymentInitiator
import shared.PermissionHelper
import shared.UiSchedulers as UiScheduler

class NetBankingWebViewActivity : BaseWebViewActivity(), PermissionHelper.Callback,
    SmsRetrieverBroadcastReceiver.Listener, OtpSheetContract.Host, AuthModelHost {

    /**
     * Written by the bridge from the page's customer-id field or from storage. clickLoginButton
     * and onLoginSucceeded read it. It is volatile because bridge calls arrive off the UI thread.
     */
    @Volatile
    private var customerId: String? = null

    companion object {
        /** The remember-customer-id check, for o.NetBankingCheckedChangeListener. */
        @JvmStatic
        fun handleCheckedChange(activity: NetBankingWebViewActivity, checked: Boolean) =
            activity.onRememberChanged(checked)

        /** The login button's click, for o.NetBankingClickListener. */
        @JvmStatic
        fun handleClick(activity: NetBankingWebViewActivity) = activity.onLoginClicked()

        /** A cancel click asks before leaving, as back does (for o.NetBankingCancelListener). */
        @JvmStatic
        fun handleCancelClick(activity: NetBankingWebViewActivity) = activity.showCancelDialog().show()

        /**
         * The three extras are read back lazily under these same keys. An empty bank code makes
         * onCreate finish straight away.
         */
        fun startIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            bankCode: String
        ): Intent {
            return Intent(context, NetBankingWebViewActivity::class.java).apply {
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                putExtra("bank_code", bankCode)
            }
        }
    }

    @Volatile
    private var currentUrl: String? = null

    /**
     * Only a candidate: loginElementsExist copies it into loginPageConfig once all three
     * configured elements are reported present.
     */
    @Volatile
    private var matchedLoginPage: GetNetBankingConfigQuery.NetBankingPaymentPage? = null

    private var autoSubmitOtp: Boolean = false

    private var passwordVisible: Boolean = false

    /**
     * Stays null until a login page is confirmed, so checkCheckpointPage, performLogin and
     * onLoginClicked do nothing before then.
     */
    @Volatile
    private var loginPageConfig: GetNetBankingConfigQuery.NetBankingPaymentPage? = null

    /**
     * Promoted from matchedOtpPage by elementsExist. Its regexes feed the OTP sheet, the SMS
     * parser and getSmsRetrieverConfig.
     */
    @Volatile
    private var otpPageConfig: GetNetBankingConfigQuery.NetBankingPaymentPage? = null

    @Volatile
    private var matchedOtpPage: GetNetBankingConfigQuery.NetBankingPaymentPage? = null

    @Volatile
    private var otpPageUrl: String? = null

    /**
     * Set only when the config fetch succeeds. While it is null, onPageFinished treats both
     * loginAssist and autoReadOTP as off.
     */
    private var netBankingData: GetNetBankingConfigQuery.Data? = null

    @Volatile
    private var password: String? = null

    private var otpSheet: AutoOtpReadBottomSheet? = null

    /**
     * A missing extra becomes an empty string rather than null.
     */
    private val base64RequestLazy by lazy { intent.extras?.getString("base64_request") ?: "" }

    private val base64Request: String get() = base64RequestLazy

    private val checksumLazy by lazy { intent.extras?.getString("checksum") ?: "" }

    private val checksum: String get() = checksumLazy

    private val bankCodeLazy by lazy { intent.extras?.getString("bank_code") ?: "" }

    private val bankCode: String get() = bankCodeLazy

    /**
     * Decoded from the base64 request on first use. Its merchant, account and customer values key
     * the config fetch and the stored customer id.
     */
    private val authModelLazy by lazy { base64Request.asAuthModel() }

    private val authModel: AuthModel get() = authModelLazy

    /**
     * Defaults to true, so the customer id is saved on a checkpoint unless the user unchecks the
     * remember box.
     */
    private var rememberCredentials: Boolean = true

    /**
     * Kept until the config fetch replaces it with otpSubmitTimeInSeconds. It is passed to the
     * sheet as "otpst".
     */
    private var otpStatus: Int = 5

    /**
     * Identifies the consent screen's result in onActivityResult.
     */
    private val requestCodeSms = 1393

    /**
     * These tags are passed into the injected scripts and echoed back in bridge calls, so the
     * bridge can tell which field changed or which button was clicked.
     */
    private val customerIdTag = "CUSTOMER_ID_INPUT"

    private val passwordTag = "PASSWORD_INPUT"

    private val submitTag = "SUBMIT"

    /**
     * Consent-type receiver whose listener is this activity, so the consent intent arrives in
     * onConsentIntent.
     */
    private val smsReceiverLazy by lazy {
        SmsRetrieverBroadcastReceiver().apply {
            setListener(this@NetBankingWebViewActivity)
            setRetrieverType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.CONSENT)
        }
    }

    private val smsReceiver get() = smsReceiverLazy

    private val disposables = DisposableBag()

    /**
     * Reports back through onPermissionGranted or onPermissionDenied. It is started only after an
     * OTP page's elements are confirmed.
     */
    private val permissionHelper = PermissionHelper(this, 102, this)

    /**
     * Taken when the activity is constructed and handed to the OTP sheet as "time".
     */
    private var startTime = System.currentTimeMillis()

    private val preferenceStorageLazy by lazy { SharedPreferencesStorage(this) }

    private val preferenceStorage get() = preferenceStorageLazy

    override fun createWebViewClient(): WebViewClient {
        return NetBankingWebViewClient()
    }

    override fun createWebChromeClient(): WebChromeClient {
        return NetBankingChromeClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bridge is added before any page loads, so the scripts injected later can call
        // JSInterface.
        webView.addJavascriptInterface(JsInterface(), "JSInterface")
        checkLoginInputs()
    }

    /**
     * Without a bank code the activity finishes without setting a result and no request is made.
     */
    private fun checkLoginInputs() {
        if (!TextUtils.isEmpty(bankCode)) {
            fetchNetBankingConfig()
            initiatePayment()
        } else {
            finish()
        }
    }

    /**
     * Runs on the io scheduler and delivers on the main thread. doOnSuccess sets the OTP settings
     * before subscribe stores netBankingData, so they are in place before any page matching. On
     * failure FetchErrorHandler handles the error and netBankingData stays null, leaving
     * assistance off.
     */
    private fun fetchNetBankingConfig() {
        OtpEventLogger.trackEvent(authModel, "OtpCaptureStart")
        disposables.add(
            ConfigApiClient.getInstance()
                .getNetBankingConfig(
                    authModel.merchantKey,
                    authModel.accountKey,
                    checksum,
                    base64Request,
                    authModel.customer.id
                )
                .subscribeOn(BackgroundScheduler.io())
                .observeOn(UiScheduler.mainThread())
                .doOnSuccess { data ->
                    autoSubmitOtp = data.netBankingConfig.autoSubmitOTP
                    otpStatus = data.netBankingConfig.otpSubmitTimeInSeconds
                }
                .subscribe({ data -> netBankingData = data }, FetchErrorHandler())
        )
    }

    /**
     * Runs after each finished page once a login page is confirmed. A URL matching the checkpoint
     * regex counts as a successful login.
     */
    private fun checkCheckpointPage(url: String) {
        val page = loginPageConfig ?: return
        val regex = page.checkpointPageUrlRegex ?: ""
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(url)
        if (matcher.find()) {
            onLoginSucceeded()
        }
    }

    /**
     * findPage with false looks up login pages. With no match, both native inputs are hidden. With
     * a match, the page is recorded as a candidate and a script checks its three selectors,
     * answering through loginElementsExist.
     */
    fun onPageLoaded(url: String) {
        val netBankingPaymentPages = netBankingData?.netBankingConfig?.netBankingPaymentPages ?: return
        val loginPage = NetBankingPages.findPage(netBankingPaymentPages, url, false)
        if (loginPage == null) {
            showUserName(false)
            showPassword(false)
        } else {
            matchedLoginPage = loginPage
            currentUrl = url
            val customerIdInputField = loginPage.customerIdInputField ?: ""
            val passwordInputField = loginPage.passwordInputField ?: ""
            val loginButton = loginPage.loginButton ?: ""
            evaluateJavaScript(LoginScripts.loginElementsScript(customerIdInputField, passwordInputField, loginButton))
        }
    }

    /**
     * With a confirmed OTP config, a URL matching its otpUrlRegex gets the OTP fill script. A
     * non-matching URL is rescanned unless disableURLScan is true, in which case the sheet is
     * dismissed. With no confirmed config, every finished URL is scanned.
     */
    fun matchOtpPage(url: String) {
        otpPageConfig?.let {
            val regex = it.otpUrlRegex ?: ""
            val find = Pattern.compile(regex).matcher(url).find()
            if (find) {
                it.otpInputField?.let { otpInputField -> fillOtp(otpInputField) }
            } else if (otpPageConfig?.disableURLScan != true) {
                detectOtpPage(url)
            } else {
                otpSheet?.dismissAllowingStateLoss()
            }
        } ?: detectOtpPage(url)
    }

    /**
     * findPage with true looks up OTP pages. The URL and candidate are stored before the
     * element-check script runs, because elementsExist needs both.
     */
    private fun detectOtpPage(url: String) {
        val netBankingPaymentPages = netBankingData?.netBankingConfig?.netBankingPaymentPages ?: return
        val otpPage = NetBankingPages.findPage(netBankingPaymentPages, url, true) ?: return
        otpPageUrl = url
        matchedOtpPage = otpPage
        evaluateJavaScript(
            NetBankingPages.otpElementsScript(
                otpPage.showResendButton,
                otpPage.otpInputField ?: "",
                otpPage.otpSubmitButton ?: "",
                otpPage.otpResendLink
            )
        )
    }

    private fun fillOtp(otpInputField: String) {
        evaluateJavaScript(NetBankingPages.otpInputScript(otpInputField))
    }

    /**
     * Runs on the UI thread after loginElementsExist confirms the page. It focuses the customer-id
     * field and attaches its listener. A saved id, if any, is filled in and focus moves on to the
     * password field. It then attaches the password and button listeners and wires the native
     * controls.
     */
    private fun performLogin() {
        loginPageConfig?.customerIdInputField?.let {
            focusField(it)
            evaluateJavaScript(LoginScripts.inputListenerScript(it, customerIdTag))
            // The saved id is looked up under the same hashed key that onLoginSucceeded writes.
            preferenceStorage.getString(credentialStorageKey())?.let { savedCustomerId ->
                customerId = savedCustomerId
                evaluateJavaScript(LoginScripts.fillInputScript(it, savedCustomerId))
                loginPageConfig?.passwordInputField?.let { passwordInputField -> focusField(passwordInputField) }
            }
            showKeyboard()
            showUserName(true)
        }
        loginPageConfig?.passwordInputField?.let { evaluateJavaScript(LoginScripts.inputListenerScript(it, passwordTag)) }
        loginPageConfig?.loginButton?.let { evaluateJavaScript(LoginScripts.clickListenerScript(it, submitTag)) }
        userNameBinding.nextButton.setOnClickListener { onNextClicked() }
        userNameBinding.rememberUserName.setOnCheckedChangeListener { _, isChecked -> onRememberChanged(isChecked) }
        // Same effect as handleClick in the companion object.
        passwordBinding.loginButton.setOnClickListener(o.NetBankingClickListener(this))
        passwordBinding.visibilityToggle.setOnClickListener { togglePasswordVisibility() }
    }

    /**
     * The event is logged only when the config has a password field to focus.
     */
    private fun onNextClicked() {
        loginPageConfig?.passwordInputField?.let {
            focusField(it)
            LoginEventLogger.trackRemember(authModel, bankCode, userNameBinding.rememberUserName.isChecked, true)
        }
    }

    private fun onRememberChanged(checked: Boolean) {
        rememberCredentials = checked
        LoginEventLogger.trackRemember(authModel, bankCode, rememberCredentials, false)
    }

    /**
     * The page button is clicked only when both credentials are known, but the login action is
     * logged either way.
     */
    private fun onLoginClicked() {
        loginPageConfig?.loginButton?.let { clickLoginButton(it) }
        LoginEventLogger.trackLoginAction(authModel, bankCode, false, true)
    }

    /**
     * Flips the field between plain text and the password variant and swaps the eye icon to match.
     * Each toggle logs the new state.
     */
    private fun togglePasswordVisibility() {
        passwordVisible = !passwordVisible
        if (passwordVisible) {
            passwordBinding.visibilityToggle.setImageResource(R.drawable.ic_visibility_off_gray_24)
            passwordBinding.input.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            passwordBinding.visibilityToggle.setImageResource(R.drawable.ic_visibility_gray_24)
            passwordBinding.input.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        LoginEventLogger.trackLoginAction(
            authModel,
            bankCode,
            passwordVisible,
            false
        )
    }

    // Clicks the page's login button only once both credentials have been entered.
    private fun clickLoginButton(loginButton: String) {
        if (!customerId.isNullOrBlank() && !password.isNullOrBlank()) {
            evaluateJavaScript(LoginScripts.clickScript(loginButton))
        }
    }

    private fun focusField(field: String) {
        evaluateJavaScript(LoginScripts.focusScript(field))
    }

    /**
     * Saves the id only when remember is checked and an id is known. Every later page matching the
     * checkpoint rewrites the same key.
     */
    private fun onLoginSucceeded() {
        if (rememberCredentials) {
            customerId?.let { preferenceStorage.putString(credentialStorageKey(), it) }
        }
        LoginEventLogger.trackCheckpointReached(
            authModel,
            bankCode,
            true
        )
    }

    /**
     * Called after the page's own submit button is clicked, so the native copy of the password is
     * emptied.
     */
    private fun clearInputText() {
        passwordBinding.input.setText("")
    }

    /**
     * Loading shows progress. Complete hides it and loads the returned URL only if it is
     * non-empty. Error hides it and finishes with an error result.
     */
    private fun initiatePayment() {
        PaymentInitiator.initiate(base64Request, checksum, bankCode, object : ResponseListener<String> {
            override fun onEvent(response: Response<String>) {
                if (response is Response.Complete) {
                    hideProgress()
                    if (!TextUtils.isEmpty(response.data as CharSequence?)) {
                        webView.loadUrl(response.data as String)
                    }
                } else if (response is Response.Error) {
                    hideProgress()
                    finishWithError(response.throwable)
                } else if (response == Response.Loading) {
                    showProgress()
                }
            }
        })
    }

    /**
     * The sheet gets the confirmed page's sender, body and OTP regexes along with the auto-submit
     * settings. Committing with state loss allows it to be added after the activity has saved its
     * state. An exception is only printed, and then no sheet is shown.
     */
    private fun showOtpSheet(hasSmsPermission: Boolean) {
        try {
            val sheet = AutoOtpReadBottomSheet().apply {
                arguments = bundleOf(
                    "SR" to (otpPageConfig?.otpSenderRegex),
                    "MBR" to (otpPageConfig?.messageBodyRegex),
                    "OTPR" to (otpPageConfig?.otpRegex),
                    "asotp" to autoSubmitOtp,
                    "otpst" to otpStatus,
                    "has_sms_perm" to hasSmsPermission,
                    "url" to otpPageUrl,
                    "time" to startTime
                )
            }
            otpSheet = sheet
            supportFragmentManager.beginTransaction().add(sheet, "AORBS").commitAllowingStateLoss()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun registerSmsReceiver() {
        // Passing null for the sender accepts consent prompts for any sender. The receiver then
        // hands the consent intent to onConsentIntent.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
    }

    private fun unregisterSmsReceiver() {
        // The receiver is only registered after a denied permission, so unregistering at other
        // times can throw. runCatching absorbs that.
        runCatching {
            unregisterReceiver(smsReceiver)
        }
    }

    // Key under which the customer id is remembered for this merchant, account, customer and bank.
    private fun credentialStorageKey(): String {
        // For example, merchant m1, account a1, customer c9 and bank B01 give "m1_a1_c9_B01". Its
        // 16-byte MD5 digest is then decoded as UTF-8 text to form the key.
        val uniqueAuth = "${authModel.merchantKey}_${authModel.accountKey}_${authModel.customer.id}_$bankCode"
        val bytes = uniqueAuth.toByteArray(Charsets.UTF_8)
        val messageDigest = MessageDigest.getInstance("MD5")
        return String(messageDigest.digest(bytes), Charsets.UTF_8)
    }

    /**
     * Handles the consent screen's result. On RESULT_OK the message body is parsed with the
     * confirmed page's regexes and no sender. A valid code is submitted to the sheet and logged,
     * while an invalid one is ignored. Any other result code dismisses the sheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeSms) {
            if (resultCode == Activity.RESULT_OK) {
                data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                    val result = NetBankingPages.parseOtp(
                        null,
                        otpPageConfig?.otpSenderRegex,
                        otpPageConfig?.messageBodyRegex,
                        otpPageConfig?.otpRegex,
                        message
                    )
                    if (result.valid()) {
                        result.code()?.let { otpSheet?.submitOtp(it) }
                        OtpEventLogger.trackOtpRead(
                            authModel,
                            otpPageUrl,
                            result.valid(),
                            result.matches()?.joinToString(",")
                        )
                    }
                }
            } else {
                otpSheet?.dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        // Disposing stops the fetch callback from touching the activity after it is destroyed. The
        // receiver is removed before super runs.
        disposables.dispose()
        unregisterSmsReceiver()
        super.onDestroy()
    }

    /**
     * Back never leaves directly. The cancel dialog decides.
     */
    override fun onBackPressed() {
        showCancelDialog().show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper turns the result into onPermissionGranted or onPermissionDenied.
        permissionHelper.onResult(requestCode, permissions, grantResults)
    }

    fun finishWithError(throwable: Throwable) {
        finishWithErrorResult(throwable)
    }

    /**
     * With permission the sheet reads SMS itself, so the consent receiver is not registered.
     */
    override fun onPermissionGranted() {
        showOtpSheet(true)
    }

    /**
     * Without permission the sheet is told so, and the user-consent flow is started in its place.
     */
    override fun onPermissionDenied() {
        showOtpSheet(false)
        registerSmsReceiver()
    }

    override fun onConsentIntent(intent: Intent) {
        // The consent screen is launched only while the permission is not granted. Its result
        // returns to onActivityResult under requestCodeSms.
        if (!permissionHelper.isGranted()) {
            startActivityForResult(intent, requestCodeSms)
        }
    }

    override fun onOtpReadFallback() {
        OtpEventLogger.trackOtpElements(authModel, false, true, null, otpPageUrl)
    }

    override fun onSmsReceived(message: String) {
    }

    override fun getSmsRetrieverConfig(): OtpReadConfig? {
        // Null until an OTP page has been confirmed.
        return otpPageConfig?.let { OtpConfigMapper.toConfig(it) }
    }

    override fun provideAuthModel(): AuthModel {
        return authModel
    }

    override fun isSmsPermissionRequired(): Boolean {
        return false
    }

    override fun isPermissionRequired(): Boolean {
        return true
    }

    override fun getName(): String {
        return "NetBanking"
    }

    /**
     * The two feature flags are checked independently, so one URL can be scanned as both a login
     * page and an OTP page.
     */
    inner class NetBankingWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            if (netBankingData?.netBankingConfig?.loginAssist == true) {
                onPageLoaded(url)
                checkCheckpointPage(url)
            }
            if (netBankingData?.netBankingConfig?.autoReadOTP == true) {
                matchOtpPage(url)
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Any SSL error cancels the load and the page is not shown.
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false lets the WebView load every navigation itself.
            return false
        }
    }

    inner class NetBankingChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Progress stays visible until a load reaches 100.
            if (newProgress == 100) {
                hideProgress()
            } else {
                showProgress()
            }
        }
    }

    /**
     * Its methods are called by injected page scripts off the UI thread, so view work is wrapped
     * in runOnUiThread.
     */
    inner class JsInterface() {

        @JavascriptInterface
        fun onWebPageButtonClicked(tag: String) {
            // Only the login button's tag counts. After the page submits, the native password copy
            // is cleared.
            if (tag == submitTag) {
                LoginEventLogger.trackSubmitClick(authModel, bankCode, rememberCredentials)
                runOnUiThread { clearInputText() }
            }
        }

        @JavascriptInterface
        fun onPaymentComplete(json: String?) = runOnUiThread {
            // Only the page the payment returns to may hand back its result
            if (!authModel.isPostPaymentPage(webView.url)) return@runOnUiThread
            try {
                // A null payload, or JSON that fails to parse, ends with an unknown error result
                // instead of a complete one.
                if (json != null) {
                    val result = Gson().fromJson(json, PaymentResult::class.java)
                    finishWithCompleteResult(result)
                } else {
                    finishWithErrorResult(ErrorResult.unknown())
                }
            } catch (exception: Exception) {
                finishWithErrorResult(ErrorResult.unknown())
            }
        }

        @JavascriptInterface
        fun onInputFieldTextChanged(value: String, tag: String) {
            // Edits on the page update the stored credentials. The password is also mirrored into
            // the native input.
            if (tag == customerIdTag) {
                customerId = value
            } else if (tag == passwordTag) {
                password = value
                runOnUiThread { passwordBinding.input.setText(value) }
            }
        }

        @JavascriptInterface
        fun elementsExist(
            inputTextExist: String,
            submitButtonExist: String,
            resendLinkExist: String
        ) {
            // Builds a comma list of the missing OTP elements, and any value other than exactly
            // "true" counts as missing. For example, "true", "false", "false" gives
            // "submitButton,resendLink", which is logged. When nothing is missing, the candidate
            // page is promoted and the permission flow starts.
            var result: String? = null
            if ("true" != inputTextExist) {
                result = "inputText"
            }
            if ("true" != submitButtonExist) {
                result = if (result == null) "submitButton" else "$result,submitButton"
            }
            if ("true" != resendLinkExist) {
                result = if (result == null) "resendLink" else "$result,resendLink"
            }
            if (result == null) {
                otpPageConfig = matchedOtpPage
                permissionHelper.start()
            } else {
                runOnUiThread {
                    OtpEventLogger.trackOtpElements(authModel, false, false, result, otpPageUrl)
                }
            }
        }

        @JavascriptInterface
        fun onInputFocus() {
            webView.onInputFocused()
        }

        @JavascriptInterface
        fun onCustomerIdInputFieldFocused() {
            runOnUiThread {
                // Records whether a customer id was already known, for example one filled from
                // storage.
                LoginEventLogger.trackCustomerIdFocus(authModel, bankCode, customerId != null)
                showUserName(true)
            }
        }

        @JavascriptInterface
        fun onPasswordInputFieldFocused() {
            runOnUiThread {
                LoginEventLogger.trackPasswordFocus(authModel, bankCode)
                showPassword(true)
            }
        }

        @JavascriptInterface
        fun loginElementsExist(
            customerIdInputFieldExist: String,
            passwordInputFieldExist: String,
            submitButtonExist: String
        ) {
            // Each flag is true unless the script sent exactly "true". The combined string only
            // decides between the success and failure branches, and the logger receives the three
            // flags.
            val customerMissing = !("true" == customerIdInputFieldExist)
            val passwordMissing = !("true" == passwordInputFieldExist)
            val loginMissing = !("true" == submitButtonExist)
            var combined: String? = null
            if (customerMissing) {
                combined = "customerIdInputField"
            }
            if (passwordMissing) {
                combined = if (combined == null) "passwordInputField" else "$combined,submitButton"
            }
            if (loginMissing) {
                combined = if (combined == null) "submitButton" else "$combined,resendLink"
            }
            if (combined == null) {
                // Promoting the page here is what enables performLogin, the checkpoint check and
                // login clicks.
                loginPageConfig = matchedLoginPage
                runOnUiThread {
                    LoginEventLogger.trackLoginElements(
                        authModel,
                        true,
                        webView.url ?: "",
                        bankCode,
                        loginMissing,
                        passwordMissing,
                        customerMissing
                    )
                    performLogin()
                }
            } else {
                runOnUiThread {
                    // When an element is missing, the native inputs stay hidden and only the
                    // failure is logged.
                    showUserName(false)
                    showPassword(false)
                    LoginEventLogger.trackLoginElements(
                        authModel,
                        false,
                        webView.url ?: "",
                        bankCode,
                        loginMissing,
                        passwordMissing,
                        customerMissing
                    )
                }
            }
        }
    }
}
