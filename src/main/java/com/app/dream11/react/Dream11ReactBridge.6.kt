package com.app.dream11.react

import android.content.Intent
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentActivity
import com.app.dream11.chat.gif.GifBottomSheet
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.NewEvents
import com.garmeza.react.bridge.D11ReactNativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableNativeMap
import com.giphy.sdk.ui.Giphy
import java.lang.ref.WeakReference
import o.EmojiInputFilter.InitCallbackImpl
import shared.ReusableBottomSheet
import shared.WalletLinkHandler
import shared.getApiEndpoint
import shared.getEncryptionKey
import shared.getGraphqlEndpoint
import shared.initGifSupport
import shared.isPlayStoreBuild
import shared.logException
import shared.logMessage
import shared.toInt

// React Native module exposing wallet, chat, sharing and app constant methods to JS.
class Dream11ReactBridge(
    reactApplicationContext: ReactApplicationContext
) : D11ReactNativeModule(reactApplicationContext) {

    private var urlPreviewDisposable: InitCallbackImpl? = null

    companion object {
        /**
         * Held weakly so the bridge does not keep a torn-down React context alive. It must be
         * assigned before any method reads it, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var reactApplication: WeakReference<ReactApplicationContext>

        // Rolling counters updated on each bridge call
        private var stateIndex = 1
        private var stateCounter = 0
    }

    @ReactMethod
    override fun linkUnlinkWallet(
        isPhonePeLinking: Boolean,
        walletChannel: String,
        base64: String,
        checkSum: String,
        promise: Promise
    ) {
        // Both counters stay in 0..127 because of the modulo. For example, a counter of 20 gives
        // (20 + 111) % 128 = 3.
        stateIndex = (stateCounter + 111) % 128
        val reactContext = reactApplication.get()
        // When the context has been collected, the method returns without touching the promise or
        // calling the payment manager.
        if (reactContext == null) {
            stateCounter = (stateIndex + 53) % 128
            return
        }
        D11PaymentManager.linkUnlinkWallet(
            reactContext.currentActivity,
            isPhonePeLinking,
            walletChannel,
            base64,
            checkSum,
            promise
        )
        // The listener is registered after the link call starts. The promise is resolved with the
        // channel name, not with any payment result.
        WalletLinkHandler.setListener {
            promise.resolve(walletChannel)
        }
    }

    @ReactMethod
    override fun getURLPreview(source: String, callback: Promise) {
        // Drop a preview request that is still running before starting a new one
        val previousDisposable = urlPreviewDisposable
        // The reference is kept between calls so that a newer preview request can cancel an older
        // one still running.
        if (previousDisposable != null) {
            stateIndex = (stateCounter + 89) % 128
            if (!previousDisposable.isDisposed) {
                stateIndex = (stateCounter + 125) % 128
                urlPreviewDisposable?.let {
                    stateCounter = (stateIndex + 95) % 128
                    it.dispose()
                }
            }
        }
        // The new subscription replaces the field even when the old one had already finished.
        urlPreviewDisposable = ReusableBottomSheet.getInstance().getSignupData()
            .getUrlPreview(source)
            .Instrument(
                { preview ->
                    stateIndex = (stateCounter + 103) % 128
                    // Every preview field is copied under its own key, so the JS side reads the
                    // same names.
                    val map = WritableNativeMap().apply {
                        putString("title", preview.title)
                        putString("description", preview.description)
                        putString("imageUrl", preview.imageUrl)
                        putString("host", preview.host)
                        putString("url", preview.url)
                    }
                    callback.resolve(map)
                    stateCounter = (stateIndex + 71) % 128
                },
                { error ->
                    stateIndex = (stateCounter + 67) % 128
                    // On failure the error is only logged and the callback is not settled here.
                    error.logException()
                    stateIndex = (stateCounter + 95) % 128
                })
    }

    @ReactMethod
    override fun showGifBottomSheet(
        limit: Int,
        channelType: String,
        isAdmin: Boolean,
        isOneToOneChannel: Boolean,
        groupId: String,
        channelCustomType: String?,
        callback: Promise
    ) {
        // GIF support is initialised before the sheet is built, on every call.
        initGifSupport(reactApplicationContext)
        val bottomSheet = GifBottomSheet().apply {
            mListener = GifSelectionListener(
                callback,
                groupId,
                channelCustomType,
                channelType,
                limit,
                isOneToOneChannel,
                this@Dream11ReactBridge,
                isAdmin
            )
        }
        // This cast throws if there is no current activity or if it is not a FragmentActivity.
        val activity = reactApplicationContext.currentActivity as FragmentActivity
        stateIndex = (stateCounter + 19) % 128
        bottomSheet.show(
            activity.supportFragmentManager,
            "chat_gif"
        )
        stateCounter = (stateIndex + 61) % 128
    }

    @ReactMethod
    override fun configureGiphyKey() {
        stateCounter = (stateIndex + 123) % 128
        Giphy.configure(
            reactApplicationContext,
            ReusableBottomSheet.getInstance().getInitSettings().giphyApiKey,
            true
        )
        stateIndex = (stateCounter + 85) % 128
    }

    @ReactMethod
    override fun isAppInstalled(appName: String, callback: Promise) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // Only "whatsapp" and "telegram" are mapped to package names. Any other value is used as
        // the package name itself.
        intent.setPackage(
            when (appName) {
                "whatsapp" -> "com.whatsapp"
                "telegram" -> {
                    stateIndex = (stateCounter + 61) % 128
                    "org.telegram.messenger"
                }
                else -> appName
            }
        )
        // An app counts as installed only if it resolves a plain-text ACTION_SEND aimed at that
        // package.
        val isIntentSafe =
            reactApplicationContext.packageManager.resolveActivity(intent, 0) != null
        if (isIntentSafe) {
            stateCounter = (stateIndex + 23) % 128
        }
        callback.resolve(isIntentSafe)
    }

    @ReactMethod
    override fun shareTextMessage(message: String, subject: String?, packageName: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.setPackage(packageName)
        if (subject == null) {
            stateIndex = (stateCounter + 109) % 128
        }
        // A missing subject is sent as an empty string rather than left out.
        intent.putExtra(Intent.EXTRA_SUBJECT, subject ?: "")
        intent.putExtra(Intent.EXTRA_TEXT, message)
        // Nothing is launched when no activity accepts the intent, and no result is reported back.
        val isIntentSafe =
            reactApplicationContext.packageManager.resolveActivity(intent, 0) != null
        if (isIntentSafe) {
            stateIndex = (stateCounter + 5) % 128
            // Without a target app the user picks one from the system chooser
            if (packageName.isNullOrBlank()) {
                stateIndex = (stateCounter + 55) % 128
                reactApplicationContext.currentActivity?.startActivity(
                    Intent.createChooser(intent, "Share")
                )
            } else {
                reactApplicationContext.currentActivity?.startActivity(intent)
            }
        }
        stateIndex = (stateCounter + 53) % 128
    }

    override fun getConstants(): MutableMap<String, Any?> {
        // This is declared as var so the catch block can replace a partly filled map.
        var map = HashMap<String, Any?>()
        try {

            val appSignatureProvider = DreamApplication.getInstance().deviceInfo

            map["APP_VERSION_CODE"] =
                ReusableBottomSheet.getInstance().appConfig.versionCode

            map["VERSION"] = appSignatureProvider.version
            map["APP_VERSION"] = appSignatureProvider.appVersion

            // Value is stored encoded and decoded at runtime
            map["DEVICE"] = decryptString(
                charArrayOf(
                    '\u22a1', '\u2fd3', '\u1145', '\ud283', '\u22c0',
                    '\u47f2', '\uc1bf', '\uea1c', '\u83f2', '\u2631',
                    '\u60fb', '\u08cc', '\u60ac', '\u8578', '\u023f'
                ),
                (ViewConfiguration.getTouchSlop() shr 8) + 1
            ).intern()
            // A missing device id is exposed as an empty string.
            map["DEVICE_ID"] = appSignatureProvider.deviceId ?: ""
            map["GUEST_ID"] = appSignatureProvider.guestId

            // The four parts are joined with "###" before encrypting. Because this is string
            // concatenation on a nullable value, a null device id becomes the text "null".
            var sha1 = appSignatureProvider.deviceId
            sha1 += "###" + appSignatureProvider.imei
            sha1 += "###" + appSignatureProvider.appSignature
            sha1 += "###" + appSignatureProvider.buildSignature
            map["APP_SHA1"] = appSignatureProvider.encrypt(sha1)

            map["ACCEPT_HEADER"] = "application/json"
            var imeiEnc = appSignatureProvider.encrypt(appSignatureProvider.imei)
            // When encryption returns null, "0" is sent so the key is always present.
            if (imeiEnc == null) {
                stateCounter = (stateIndex + 59) % 128
                imeiEnc = "0"
            }
            map["IMEI_ENC"] = imeiEnc
            map["DEVICE_ID_ENC"] = appSignatureProvider.encrypt(appSignatureProvider.deviceId)
            map["USER_AGENT"] = appSignatureProvider.userAgent

            map["IS_PLAYSTORE_BUILD"] = isPlayStoreBuild
            map["ANDROID_BUILD_FLAVOUR"] = "proProd"

            map["SITE_ID"] =
                ReusableBottomSheet.getInstance().appConfig.siteId
            map["SHA1_KEY"] = ReusableBottomSheet.getInstance().appConfig.sha1Key
            map["GRAPHQL_ENDPOINT"] = getGraphqlEndpoint()
            map["API_ENDPOINT"] = getApiEndpoint()
            map["ENCRYPTION_KEY"] =
                appSignatureProvider.encryptKey(getEncryptionKey())
            map["STORAGE_ID"] = "d11-app"
        } catch (e: Exception) {
            "D11RBridge  ${e.javaClass.simpleName}".logMessage()
            e.logException()

            // Any failure drops everything collected so far, leaving only the version code for JS.
            // This read can itself throw outside the try.
            map = HashMap()
            map["APP_VERSION_CODE"] = ReusableBottomSheet.getInstance().appConfig.versionCode
        }
        stateIndex = (stateCounter + 29) % 128
        return map
    }

    private fun addCommonEvents(
        event: NewEvents,
        channelUrl: String,
        isAdmin: Boolean,
        channelMemberCount: Int,
        channelCustomType: String,
        isOneToOneChannel: Boolean,
        otherUserId: String?
    ) {
        stateIndex = (stateCounter + 27) % 128
        event.addProperty("channelUrl", channelUrl)
            .addProperty("isAdmin", isAdmin.toInt())
            .addProperty("channel_member_count", channelMemberCount)
            .addProperty("channel_custom_type", channelCustomType)
        // other_user_id is added only for channels that are not one-to-one and only when an id was
        // supplied.
        if (!isOneToOneChannel) {
            stateIndex = (stateCounter + 11) % 128
            if (otherUserId != null) {
                event.addProperty("other_user_id", otherUserId)
            }
        }
    }

}
