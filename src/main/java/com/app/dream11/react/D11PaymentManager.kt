/*
 * Connects JS payment calls to the payment SDK and settles each call's React promise. Every bridge
 * call that takes a promise first checks that the SDK context exists. It then either calls the SDK
 * with a listener built by promiseListener, or registers a ReactNativeManager result callback for
 * a request code and starts an SDK screen for result. Resolved values are always Gson JSON
 * strings: the data on success, or the success-false map from buildFailureResponse when a screen
 * fails. Rejections carry the SDK error's code, or a local FE code when the context, screen,
 * wallet or action is missing.
 */
package com.app.dream11.react

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.Result
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardModel
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.upi.UPI
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.KycInfo
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.nonui.AlraLin
import com.alralin.ui.upi.UPIOptionListActivity
import com.alralin.ui.wallets.WalletLinkActivity
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import common.AppFeature
import o.ActionDispatcher
import o.ContextInitializer
import o.SavedCardPayAction
import o.CardPayAction
import o.NetBankingOrderLauncher
import o.PaymentActionHandler
import o.PaymentActions
import o.PaymentFeature
import o.ReactNativeManager

/**
 * The payment SDK (AlraLin) as the JS side reaches it through the bridge's payment methods. Each
 * method hands the server-made base64 request and its checksum to the SDK and resolves the promise
 * with a JSON text ([buildResponse]); SDK errors reject it with the error's code and text.
 */
object D11PaymentManager {

    /** A UPI app as JS sees it: its name, whether it pays through its own SDK, and whether it is there. */
    data class UPIApp(val appName: String, val isSdkFlow: Boolean, val isAvailable: Boolean)

    /**
     * One shared Gson writes every reply and reads the "result" extras that SDK screens return.
     */
    private val gson = Gson()

    /**
     * The same PaymentFeature backs the action handler and supplies the executor that card PAY
     * actions are dispatched on.
     */
    private val feature = PaymentFeature()

    /** The SDK's public actions the bridge's card and wallet calls go through. */
    private val actions: PaymentActions = PaymentActionHandler(feature)

    /** Request code of the own-wallet onboarding screen's result. */
    const val WALLET_ONBOARDING_REQUEST_CODE = 4101

    /**
     * Opens the own-wallet onboarding screen with the user's KYC data (the extras it reads); with
     * JIT the withdrawable [winnings] go along. The outcome comes back as an activity result.
     */
    fun createAccount(activity: Activity, base64: String, checkSum: String, firstName: String, lastName: String,
                      dob: String, pan: String, isJITEnabled: Boolean, winnings: Double?) {
        // The screen is named by its class string and started for result under
        // WALLET_ONBOARDING_REQUEST_CODE, the code handleWalletAccountResult matches.
        val intent = Intent().setClassName(activity, "com.alralin.ui.onboarding.WalletOnboardingActivity")
            .putExtra("base64_request", base64)
            .putExtra("checksum", checkSum)
            .putExtra("dreamx_wallet_info", DreamXWalletInfo(KycInfo(firstName, lastName, dob, pan), isJITEnabled, winnings))
        activity.startActivityForResult(intent, WALLET_ONBOARDING_REQUEST_CODE)
    }

    /**
     * Same call as createAccount under a second name; it adds no behaviour.
     */
    fun createWalletAccount(activity: Activity, base64: String, checkSum: String, firstName: String, lastName: String,
                            dob: String, pan: String, isJITEnabled: Boolean, winnings: Double?) =
        createAccount(activity, base64, checkSum, firstName, lastName, dob, pan, isJITEnabled, winnings)

    /**
     * The own-wallet onboarding screen's result: on its request code the wallet's withdraw event
     * is tracked under [walletAccountName]; other results are not this screen's.
     */
    fun handleWalletAccountResult(requestCode: Int, resultCode: Int, data: Intent?, walletAccountName: String,
                                  appFeature: AppFeature) {
        // Only the request code is compared here; resultCode and data are not read.
        if (requestCode == WALLET_ONBOARDING_REQUEST_CODE) {
            appFeature.trackEvent(walletAccountName, "withdraw")
        }
    }

    /**
     * Maps and lists become JSON objects and arrays, so a transform result such as
     * mapOf("savedCards" to list) reaches JS as {"savedCards":[...]}.
     */
    fun buildResponse(data: Any?): String = gson.toJson(data)

    /**
     * Uses the SDK's own code when the throwable is an ErrorResult and FE000 otherwise; a
     * throwable with no message gets a generic text.
     */
    private fun reject(promise: Promise, throwable: Throwable) {
        val code = (throwable as? ErrorResult)?.code ?: "FE000"
        promise.reject(code, throwable.message ?: "Something went wrong", throwable)
    }

    /** Settles [promise] with the call's outcome; Loading is skipped. */
    private fun <T> promiseListener(promise: Promise, transform: (T) -> Any?): ResponseListener<T> =
        ResponseListener { response ->
            when (response) {
                is Response.Complete -> promise.resolve(buildResponse(transform(response.data)))
                is Response.Error -> reject(promise, response.throwable)
                // A promise settles only once, so only Complete or Error, the outcomes that carry
                // data or a throwable, may settle it.
                Response.Loading -> Unit
            }
        }

    /** The SDK's context once JS has started it ("initAlraLin"); before that [promise] gets the error. */
    private fun startedSdk(promise: Promise): Context? =
        ContextInitializer.context.also { if (it == null) promise.reject("FE006", "Payment SDK is not initialised") }

    fun getSavedPaymentCards(base64: String, checkSum: String, callback: Promise) {
        // startedSdk has already rejected the promise when it returns null, so the call just
        // stops; the same guard opens every promise-taking bridge call.
        startedSdk(callback) ?: return
        // Resolves with {"savedCards": list}, each entry an SDK SavedCardModel as Gson writes it.
        actions.fetchSavedCards(base64, checkSum, promiseListener<List<SavedCardModel>>(callback) { mapOf("savedCards" to it) })
    }

    fun deleteSavedPaymentCard(base64: String, checkSum: String, cardToken: String, callback: Promise) {
        startedSdk(callback) ?: return
        // The reply repeats the token beside the SDK's Boolean, e.g.
        // {"cardToken":"t1","deleted":true}, so JS can tell which card the answer is for.
        AlraLin.getCard().delete(base64, checkSum, cardToken, promiseListener<Boolean>(callback) { mapOf("cardToken" to cardToken, "deleted" to it) })
    }

    /**
     * [walletChannels] holds one map per wallet: `walletChannel` (a [Wallet] name), `base64`,
     * `checkSum`. Resolves with the list of balances once every wallet has answered; a wallet that
     * failed is reported with its error instead of a balance.
     */
    fun fetchWalletBalance(walletChannels: ReadableArray, callback: Promise) {
        startedSdk(callback) ?: return
        val count = walletChannels.size()
        // An empty array resolves at once with [], because no wallet answer would ever reach the
        // count check below.
        if (count == 0) {
            callback.resolve(buildResponse(emptyList<Any>()))
            return
        }
        // There is one slot per input entry, and each answer is written at its own index, so the
        // reply keeps the input order whatever order the SDK answers in.
        val results = arrayOfNulls<Map<String, Any?>>(count)
        // Counts answers, success or error, and the promise resolves when the count is reached;
        // e.g. with three entries, one unsupported, that one counts at once and the resolve waits
        // for the other two SDK answers.
        var answered = 0
        for (index in 0 until count) {
            val entry = walletChannels.getMap(index)
            // A missing walletChannel becomes an empty string, which matches no Wallet name and so
            // is reported as unsupported.
            val channel = entry.getString("walletChannel").orEmpty()
            // Wallet names are matched exactly, case included.
            val wallet = Wallet.values().firstOrNull { it.name == channel }
            val done: (Map<String, Any?>) -> Unit = { result ->
                results[index] = result
                answered++
                if (answered == count) callback.resolve(buildResponse(results.toList()))
            }
            if (wallet == null) {
                // An unknown channel still fills its slot and counts as answered, so it does not
                // hold back the reply.
                done(mapOf("walletChannel" to channel, "error" to "Unsupported wallet"))
                continue
            }
            // A failed fetch puts the error message in that wallet's slot instead of rejecting, so
            // the other wallets' balances still reach JS.
            actions.fetchWalletDetails(entry.getString("base64").orEmpty(), entry.getString("checkSum").orEmpty(), wallet,
                ResponseListener<WalletDetails> { response ->
                    when (response) {
                        is Response.Complete -> done(mapOf("walletChannel" to channel, "isLinked" to response.data.isLinked,
                            "balance" to response.data.balance, "displayMessage" to response.data.displayMessage))
                        is Response.Error -> done(mapOf("walletChannel" to channel, "error" to response.throwable.message))
                        Response.Loading -> Unit
                    }
                })
        }
    }

    /** Request code of the wallet link screen. */
    const val REQUEST_LINK_WALLET = 701

    /**
     * Links PhonePe through the wallet link screen (phone number, then OTP; the screen's result
     * comes back to [activity]), or unlinks [walletChannel] and resolves with the wallet's message.
     */
    fun linkUnlinkWallet(activity: Activity?, isPhonePeLinking: Boolean, walletChannel: String, base64: String, checkSum: String,
                         promise: Promise) {
        startedSdk(promise) ?: return
        if (isPhonePeLinking) {
            // Only the linking path needs a screen; the unlink path is a plain SDK call and never
            // reads activity.
            if (activity == null) {
                promise.reject("FE006", "No screen to link the wallet from")
                return
            }
            // Started for result on activity itself under REQUEST_LINK_WALLET, not through a
            // ReactNativeManager result callback.
            activity.startActivityForResult(WalletLinkActivity.newIntent(activity, Wallet.PHONEPE, base64, checkSum, false), REQUEST_LINK_WALLET)
        } else {
            unlinkWallet(walletChannel, base64, checkSum, promise)
        }
    }

    private fun unlinkWallet(walletChannel: String, base64: String, checkSum: String, promise: Promise) {
        // Unlike fetchWalletBalance, an unknown channel here rejects with FE005 instead of
        // resolving an error entry.
        val wallet = Wallet.values().firstOrNull { it.name == walletChannel }
        if (wallet == null) {
            promise.reject("FE005", "Unsupported wallet $walletChannel")
            return
        }
        // Resolves with the channel name beside the SDK's unlink message.
        actions.unlinkWallet(base64, checkSum, wallet, promiseListener<UnlinkResult>(promise) { mapOf("walletChannel" to walletChannel, "message" to it.message) })
    }

    /**
     * The payment actions JS asks for, by [instrument]: `NETBANKING` `PAY` goes to [payViaNetBanking], `CARD`,
     * `PAY_LATER` and `WALLET` to [payByCard], [payLater] and [payByWallet]; `UPI`: `CHECK_SHOULD_SHOW_SDK` (is the
     * app's own flow there for `appName`), `FETCH` (is `appName` among the UPI apps the server allows), `PAY`
     * ([payViaUpi]). Another instrument or action, or a call before the SDK is started, rejects the promise.
     */
    fun payViaUpiApp(instrument: String, action: String, data: ReadableMap, paymentResultCallback: Promise) {
        // The context is kept because the UPI checks below need it; the other instruments use the
        // current activity instead.
        val context = startedSdk(paymentResultCallback) ?: return
        // Net banking is tested first and accepts only PAY; NETBANKING with any other action falls
        // through to the non-UPI rejection below.
        if (instrument == "NETBANKING" && action == "PAY") {
            payViaNetBanking(data, paymentResultCallback)
            return
        }
        if (instrument == "CARD" || instrument == "PAY_LATER" || instrument == "WALLET") {
            // Card, pay-later and wallet calls are all routed through here, so a missing activity
            // rejects all three in one place, even actions that start no screen.
            val activity = currentActivity()
            if (activity == null) {
                paymentResultCallback.reject("FE006", "No screen to pay from")
                return
            }
            when (instrument) {
                "CARD" -> payByCard(activity, action, data, paymentResultCallback)
                "PAY_LATER" -> payLater(activity, action, data, paymentResultCallback)
                else -> payByWallet(activity, action, data, paymentResultCallback)
            }
            return
        }
        if (instrument != "UPI") {
            paymentResultCallback.reject("FE005", "Unsupported action $action for $instrument")
            return
        }
        // appName may be null; CHECK_SHOULD_SHOW_SDK passes it on as an empty string, while FETCH
        // and PAY pass it as it is.
        val appName = data.getString("appName")
        when (action) {
            "CHECK_SHOULD_SHOW_SDK" -> {
                // Only two app names have their own UPI values; any other name, null included, is
                // checked as the generic UPI_INTENT.
                val upi = when (appName) {
                    "PHONEPE" -> UPI.PHONEPE
                    "GOOGLEPAY" -> UPI.GPAY
                    else -> UPI.UPI_INTENT
                }
                AlraLin.getUpi().checkAvailability(context, upi, UpiAvailabilityListener(paymentResultCallback, appName.orEmpty()))
            }
            "FETCH" -> AlraLin.getUpi().getUpiAppsList(context, data.getString("base64").orEmpty(), data.getString("checkSum").orEmpty(),
                UpiAppLookupListener(paymentResultCallback, appName))
            "PAY" -> payViaUpi(data, appName, paymentResultCallback)
            else -> paymentResultCallback.reject("FE005", "Unsupported action $action for $instrument")
        }
    }

    /** Request code of the UPI screens started for JS (the option list, or one UPI app's payment). */
    const val REQUEST_UPI_PAYMENT = 601

    /**
     * `PAY`: pays the server-made request through the UPI app named `appName` (as the installed
     * app's label; `GOOGLEPAY`: Google Pay's own flow), or, with no app named, opens the UPI option list (the allowed apps, and the
     * VPA collect request when the server offers it). The screen's result settles the promise:
     * the verified payment (its status) or the failure ([buildFailureResponse]).
     */
    private fun payViaUpi(data: ReadableMap, appName: String?, promise: Promise) {
        val activity = currentActivity()
        if (activity == null) {
            promise.reject("FE006", "No screen to pay from")
            return
        }
        // A missing base64 or checkSum becomes an empty string and is still sent on.
        val base64 = data.getString("base64").orEmpty()
        val checkSum = data.getString("checkSum").orEmpty()
        // The result callback is registered before any screen starts, so whichever screen below
        // runs reports back to this promise; it reacts only to REQUEST_UPI_PAYMENT.
        ReactNativeManager.setActivityResultCallback { requestCode: Int, resultCode: Int, intent: Intent? ->
            if (requestCode == REQUEST_UPI_PAYMENT) {
                // The screen returns its outcome as a JSON Result in the "result" extra, read here
                // with PaymentResult as its data type.
                val result = intent?.getStringExtra("result")?.let {
                    gson.fromJson<Result<PaymentResult>>(it, object : TypeToken<Result<PaymentResult>>() {}.type)
                }
                // Success needs both RESULT_OK and a parsed result with data. Every other case, a
                // cancel included, resolves with the failure map instead of rejecting, so JS must
                // check success.
                if (resultCode == Activity.RESULT_OK && result?.data != null) {
                    promise.resolve(buildResponse(result.data))
                } else {
                    promise.resolve(buildFailureResponse(intent))
                }
            }
        }
        // With no app named, null or empty, the user picks one on the option list screen.
        if (appName.isNullOrEmpty()) {
            activity.startActivityForResult(UPIOptionListActivity.createIntent(activity, base64, checkSum), REQUEST_UPI_PAYMENT)
            return
        }
        if (appName == "GOOGLEPAY") { // Google Pay's own flow: its order on the server, then Google Pay
            // GOOGLEPAY skips the installed-app lookup and goes through the SDK's pay call with
            // UPI.GPAY, with null as the last argument.
            AlraLin.getUpi().pay(activity, REQUEST_UPI_PAYMENT, base64, checkSum, UPI.GPAY, null)
            return
        }
        // Other names are compared with installed apps' display names, ignoring case, and the
        // first match wins; e.g. appName "upiapp" matches an app shown as "UpiApp".
        val app = AlraLin.getUpi().installedUpiApps(activity).firstOrNull { it.displayName.equals(appName, true) }
        if (app == null) {
            promise.reject("FE005", "UPI app $appName is not installed")
            return
        }
        AlraLin.getUpi().payWithUpiApp(activity, base64, checkSum, app, REQUEST_UPI_PAYMENT)
    }

    /** Request code of the card screens started for JS (add card, the bank's 3-D Secure page). */
    const val REQUEST_CARD_PAYMENT = 602

    /**
     * Instrument `CARD`: `PAY` opens the add-card screen, or, given one of JS's `savedCard`s ([getSavedPaymentCards]),
     * that card's CVV screen; `SAVE_AND_PAY` pays with the card JS
     * gives (`cardNumber`, `cvv`, `month`, `year`, `nameOnCard`, `nickName`) on the bank's page and
     * saves it only under the `consentType` given (none: not saved).
     */
    private fun payByCard(activity: Activity, action: String, data: ReadableMap, promise: Promise) {
        val base64 = data.getString("base64").orEmpty()
        val checkSum = data.getString("checkSum").orEmpty()
        // PAY dispatches an action on the feature's executor: SavedCardPayAction when JS sends a
        // savedCard map, turned into SavedCardModel through a Gson tree of its HashMap, or
        // CardPayAction otherwise. In SAVE_AND_PAY, consentType must equal a ConsentType name
        // exactly; a missing or unknown value becomes ConsentType.NONE.
        when (action) {
            "PAY" -> ActionDispatcher.dispatch(feature.executor(),
                if (data.hasKey("savedCard")) SavedCardPayAction(activity, REQUEST_CARD_PAYMENT, base64, checkSum,
                    gson.fromJson(gson.toJsonTree(data.getMap("savedCard").toHashMap()), SavedCardModel::class.java))
                else CardPayAction(activity, REQUEST_CARD_PAYMENT, base64, checkSum))
            "SAVE_AND_PAY" -> actions.payNewCard(activity, REQUEST_CARD_PAYMENT, base64, checkSum,
                CardDetails(data.getString("cardNumber").orEmpty(), data.getString("cvv").orEmpty(), data.getInt("month"),
                    data.getInt("year"), data.getString("nameOnCard").orEmpty(), data.getString("nickName").orEmpty()),
                ConsentType.values().firstOrNull { it.name == data.getString("consentType") } ?: ConsentType.NONE)
            else -> {
                // The return skips settleOnResult, so an unknown action registers no result
                // callback.
                promise.reject("FE005", "Unsupported action $action for CARD")
                return
            }
        }
        // Registered only after PAY or SAVE_AND_PAY has started its screen; only a
        // REQUEST_CARD_PAYMENT result settles the promise.
        settleOnResult(REQUEST_CARD_PAYMENT, promise)
    }

    /** Request code of the pay-later screen started for JS. */
    const val REQUEST_PAY_LATER = 603

    /** Instrument `PAY_LATER` (LazyPay): `FETCH` is the user's eligibility, `PAY` the pay-later screen (phone, OTP, pay). */
    private fun payLater(activity: Activity, action: String, data: ReadableMap, promise: Promise) {
        val base64 = data.getString("base64").orEmpty()
        val checkSum = data.getString("checkSum").orEmpty()
        when (action) {
            "FETCH" -> actions.checkPayLaterAvailability(base64, checkSum, promiseListener<PayLaterAvailbilityDetails>(promise) { it }, null)
            "PAY" -> {
                // The callback is registered before the screen launches, so it is in place when
                // the REQUEST_PAY_LATER result comes back.
                settleOnResult(REQUEST_PAY_LATER, promise)
                actions.launchPayLaterActivity(activity, REQUEST_PAY_LATER, base64, checkSum, PayLaterEnum.LAZY_PAY)
            }
            else -> promise.reject("FE005", "Unsupported action $action for PAY_LATER")
        }
    }

    /** Request code of the wallet screen started for JS (charge or link). */
    const val REQUEST_WALLET = 604

    /**
     * Instrument `WALLET`, the wallet `walletChannel` (a [Wallet] name): `PAY` charges it on its screen with the offer
     * `offerTag` or, given its `walletBalance`, debits it on the server where the SDK allows that; `LINK` links it on its
     * screen; `UNLINK` and `FETCH` as [linkUnlinkWallet] and [fetchWalletBalance] do.
     */
    private fun payByWallet(activity: Activity, action: String, data: ReadableMap, promise: Promise) {
        // The channel is checked before the action, so UNLINK and FETCH also reject with FE005 on
        // an unknown wallet.
        val channel = data.getString("walletChannel").orEmpty()
        val wallet = Wallet.values().firstOrNull { it.name == channel }
        if (wallet == null) {
            promise.reject("FE005", "Unsupported wallet $channel")
            return
        }
        val base64 = data.getString("base64").orEmpty()
        val checkSum = data.getString("checkSum").orEmpty()
        // A missing offerTag is sent as an empty string.
        val offerTag = data.getString("offerTag").orEmpty()
        when (action) {
            "PAY" -> {
                // The REQUEST_WALLET result callback is set for both PAY branches; with
                // walletBalance, the SDK call also receives a promiseListener.
                settleOnResult(REQUEST_WALLET, promise)
                // Whether walletBalance is present, not its value, chooses the auto-debit call;
                // the value is read as a double and passed on.
                if (data.hasKey("walletBalance")) actions.startWalletAutoDebit(activity, REQUEST_WALLET, base64, checkSum, wallet,
                    data.getDouble("walletBalance"), offerTag, promiseListener<PaymentResult>(promise) { it })
                else actions.startWalletWithOffer(activity, REQUEST_WALLET, base64, checkSum, wallet, offerTag)
            }
            "LINK" -> {
                settleOnResult(REQUEST_WALLET, promise)
                actions.launchWalletActivity(activity, REQUEST_WALLET, base64, checkSum, wallet)
            }
            "UNLINK" -> unlinkWallet(channel, base64, checkSum, promise)
            "FETCH" -> actions.fetchWalletDetails(base64, checkSum, wallet, promiseListener<WalletDetails>(promise) { it })
            else -> promise.reject("FE005", "Unsupported action $action for WALLET")
        }
    }

    /**
     * Settles [promise] with the result of the screen started under [code]: the payment's (or linked wallet's) data, or
     * the failure ([buildFailureResponse]). A card saved without a payment (no result) settles nothing, as the net banking
     * result (D11PaymentManagerPayViaNetBankingClosure1x1) reports no success without the payment's data.
     */
    private fun settleOnResult(code: Int, promise: Promise) =
        ReactNativeManager.setActivityResultCallback { requestCode: Int, resultCode: Int, intent: Intent? ->
            if (requestCode == code) {
                // The data is read as a JsonElement, so any payload shape, payment or linked
                // wallet, passes through to JS unchanged.
                val result = intent?.getStringExtra("result")?.let {
                    gson.fromJson<Result<JsonElement>>(it, object : TypeToken<Result<JsonElement>>() {}.type)
                }
                when {
                    // E.g. RESULT_OK with a data-bearing Result resolves that data, and RESULT_OK
                    // with no "result" extra leaves the promise pending. RESULT_OK whose Result
                    // has null data, or any other result code, resolves the failure map.
                    resultCode == Activity.RESULT_OK && result?.data != null -> promise.resolve(buildResponse(result.data))
                    resultCode == Activity.RESULT_OK && result == null -> Unit // a card only saved: no payment to tell of
                    else -> promise.resolve(buildFailureResponse(intent))
                }
            }
        }

    /** Request code of the net banking page started for JS (its result: D11PaymentManagerPayViaNetBankingClosure1x1). */
    const val REQUEST_NET_BANKING = 600

    /** Instrument `NETBANKING`, `PAY`: the order for the server-made request and the page of the bank `bankCode`. */
    private fun payViaNetBanking(data: ReadableMap, callback: Promise) {
        val activity = currentActivity()
        if (activity == null) {
            callback.reject("FE006", "No screen to pay from")
            return
        }
        // The closure is given the promise and registered before the page opens, so it is in place
        // when the page's result comes back.
        ReactNativeManager.setActivityResultCallback(D11PaymentManagerPayViaNetBankingClosure1x1(callback))
        // bankCode, base64 and checkSum become empty strings when JS leaves them out.
        NetBankingOrderLauncher.launchWebView(activity, data.getString("base64").orEmpty(), data.getString("checkSum").orEmpty(),
            data.getString("bankCode").orEmpty(), REQUEST_NET_BANKING)
    }

    /** A payment screen's failure as JS reads it: not successful, with the SDK's error code and text. */
    fun buildFailureResponse(intent: Intent?): String {
        // Parses the "result" extra as a raw Result and takes its error; no intent, no extra, or a
        // Result without an error all fall back to ErrorResult.userCancelled().
        val error = intent?.getStringExtra("result")?.let { gson.fromJson(it, Result::class.java) }?.error
            ?: ErrorResult.userCancelled()
        // E.g. a cancelled screen gives {"success":false,"errorCode":…,"message":…} filled from
        // the userCancelled error's code and description.
        return buildResponse(mapOf("success" to false, "errorCode" to error.code, "message" to error.description))
    }

    /**
     * Any exception while reaching the React application or its activity yields null, which
     * callers turn into an FE006 rejection.
     */
    private fun currentActivity(): Activity? =
        runCatching { Dream11ReactBridge.reactApplication.get()?.currentActivity }.getOrNull()
}
