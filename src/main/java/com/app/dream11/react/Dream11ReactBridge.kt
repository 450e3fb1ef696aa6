package com.app.dream11.react

import com.garmeza.react.bridge.D11ReactNativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import java.lang.ref.WeakReference
import common.AppFeature
import common.D11Storage
import common.DeepLinkingFeature
import common.DisposableHandle
import common.HomeFeature
import common.LoginFeature
import common.ReactDelegate
import common.StandardIndefiniteProgressable
import common.toPropertyMap

class Dream11ReactBridge(reactApplicationContext: ReactApplicationContext) :
    D11ReactNativeModule(reactApplicationContext) {

    init {
        // The companion field is static, so each new bridge replaces it and the most recently
        // built bridge wins. The weak reference lets the context be collected even though a static
        // field points at it. Reading the field before any bridge is built throws
        // UninitializedPropertyAccessException.
        reactApplication = WeakReference(reactApplicationContext)
    }

    /**
     * Lazy delegates build each helper on first access, not when the bridge is constructed.
     * Kotlin's default lazy is synchronized, so two threads racing still get one instance.
     */
    val delegate: ReactDelegate by lazy { ReactDelegate(reactApplicationContext) }

    val loginFeature: LoginFeature by lazy { LoginFeature() }

    val deepLinkingFeature: DeepLinkingFeature by lazy { DeepLinkingFeature() }

    val appFeature: AppFeature by lazy { AppFeature() }

    val homeFeature: HomeFeature by lazy { HomeFeature() }

    val standardIndefiniteProgressable: StandardIndefiniteProgressable by lazy {
        StandardIndefiniteProgressable(reactApplicationContext)
    }

    val d11Storage: D11Storage by lazy { D11Storage() }

    /**
     * Both handles stay null until a subscription stores one, so callers must null-check before
     * disposing.
     */
    var urlPreviewDisposable:
            DisposableHandle? = null
    var referralSummaryDisposable: DisposableHandle? =
        null

    @ReactMethod
    override fun sendEvent(name: String, properties: ReadableMap) {
        appFeature.logEvent(name, properties.toPropertyMap())
    }

    /**
     * A blocking synchronous method holds the JS thread until it returns. Every getter below adds
     * to that wait, so they should stay quick.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    override fun getDeviceDetails(): WritableMap {
        val map = WritableNativeMap()
        map.putString("device", loginFeature.getDevice())
        map.putString("deviceIMEI", loginFeature.getDeviceImei())
        map.putString("deviceId", loginFeature.getDeviceId())
        map.putString("deviceMAC", loginFeature.getDeviceMac())
        // The root check reports 1 for a rooted device
        map.putBoolean("rooted", loginFeature.getRootedStatus() == 1)
        map.putString("appsFlyerChannelName", loginFeature.getAppsFlyerChannelName())
        map.putString("appsFlyerId", loginFeature.getAppsFlyerId())
        // This key breaks the camelCase pattern of the other keys, so the JS side must read it as
        // "utm_source".
        map.putString("utm_source", loginFeature.getUtmRedirection())
        return map
    }

    companion object {
        private var stringKey: Long =
            0

        const val name = "Dream11ReactBridge"

        const val ANDROID_BUILD_FLAVOUR = "ANDROID_BUILD_FLAVOUR"
        const val API_ENDPOINT = "API_ENDPOINT"
        const val APP_VERSION = "APP_VERSION"
        const val GUEST_ID = "GUEST_ID"
        const val SITE_ID = "SITE_ID"
        const val VERSION = "VERSION"
        const val ENCRYPTION_KEY = "ENCRYPTION_KEY"
        const val DEVICE = "DEVICE"
        const val STORAGE_ID = "STORAGE_ID"
        const val USER_AGENT = "USER_AGENT"
        const val IS_PLAYSTORE_BUILD = "IS_PLAYSTORE_BUILD"
        const val APP_VERSION_CODE_KEY = "APP_VERSION_CODE"
        const val SHA1_KEY = "SHA1_KEY"
        const val DEVICE_ID = "DEVICE_ID"

        const val KEY_ACCEPT_HEADER = "ACCEPT_HEADER"
        const val KEY_APP_SHA1 = "APP_SHA1"
        const val KEY_DEVICE_ID_ENC = "DEVICE_ID_ENC"
        const val KEY_IMEI_ENC = "IMEI_ENC"
        const val VALUE_ACCEPT_HEADER = "application/json"
        const val GRAPHQL_ENDPOINT = "GRAPHQL_ENDPOINT"

        const val REQUEST_CODE_PREFILL_MOBILE_NUMBER =
            1001

        const val SCROLL_DOWN = "scrollDown"
        const val SCROLL_UP = "scrollUp"

        const val SCROLL_START = "scrollStart"
        const val SCROLL_END = "scrollEnd"

        lateinit var reactApplication: WeakReference<ReactApplicationContext>

        /**
         * This runs once, when the companion is first initialized, before any of its members are
         * used.
         */
        init {
            initStringKey()
        }
    }
}
