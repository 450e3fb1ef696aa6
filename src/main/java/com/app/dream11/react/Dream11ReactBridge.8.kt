package com.app.dream11.react

import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.app.dream11.R
import com.app.dream11.core.event.EventType
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.fclogin.AlneRenSSOLoginUtils
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.NewEvents
import com.garmeza.react.bridge.D11ReactNativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import java.net.URI
import java.util.HashMap
import o.AppUtils
import o.FeatureUpdateProvider
import o.HomeDataProvider
import o.InstallableWithLink
import o.VideoInfoProvider
import o.getString
import o.runOnUI
import o.toWritableArray
import o.toWritableMap

class Dream11ReactBridge(reactContext: ReactApplicationContext?) : D11ReactNativeModule(reactContext) {

    fun hideProgress() {
        runOnUI { standardIndefiniteProgressable.hide() }
    }

    fun showProgress() {
        // Progress is made non-cancelable before showing so the user cannot dismiss it while work
        // runs.
        runOnUI {
            standardIndefiniteProgressable.setCancelable(false)
            standardIndefiniteProgressable.show()
        }
    }

    /**
     * Runs synchronously on the JS thread, so the verified flag is set before the call returns.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    override fun verifyMobileNumber(args: Boolean) {
        loginFeature.setMobileNumberVerified(args)
    }

    @ReactMethod
    override fun getLocationValue(args: Promise) {
        val gson = Gson()
        val geoLocationData = d11Storage.getString("geo_location_data")
        val geoLocationMap: HashMap<String, Any> =
            gson.fromJson<HashMap<String, Any>>(geoLocationData, GeoLocationMapType().type) ?: HashMap()
        args.resolve(toWritableMap(geoLocationMap))
    }

    @ReactMethod
    override fun performAction(actionType: String, args: ReadableMap?) {
        when (actionType) {
            "showToast" -> {
                if (args != null) {
                    // Missing toast fields become empty strings, so a partial map still shows a
                    // toast.
                    val title = args.getString("title") ?: ""
                    val message = args.getString("message") ?: ""
                    val toastType = args.getString("toastType") ?: ""
                    showToast(title, message, toastType)
                }
            }
            "sendUsageStats" -> {
                appFeature.getExperimentListener()
            }
            "updateOnBoarding" -> {
                if (args != null) {
                    val isOnBoarding = args.getBoolean("onBoardingFlag")
                    appFeature.setIsOnBoarding(isOnBoarding)
                    appFeature.saveOnBoardingFlag(isOnBoarding)
                    // Unannounced flags change only for the onboarding journey and only when
                    // signup data is present.
                    if (args.getBoolean("is_from_onboard_journey")) updateUnannouncedFlags()
                }
            }
            "downloadAppUpdate" -> {
                // From Android R onward the update starts directly; older versions first request
                // the storage permission, with 203 as the request code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    startAppUpdate(args)
                } else {
                    InstallableWithLink.requestPermission(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        StoragePermissionCallback(args, this, this),
                        currentActivity,
                        203
                    )
                }
            }
            "clearAlnerenVideoInfo" -> VideoInfoProvider.clear()
            "createDpayWalletAccount" -> createWalletAccount(args)
        }
    }

    private fun updateUnannouncedFlags() {
        if (appFeature.getSignupData()) {
            appFeature.updateUnannouncedFlags()
        }
    }

    /**
     * Unknown scroll names map to null and post nothing to the feature bus.
     */
    private fun sendScrollEvent(arg: String) {
        val eventType : String = try { arg } catch (e: Exception) { throw e }
        when (eventType) {
            "scrollStart" -> EventType.SCROLLVIEW_SCROLL_STARTED
            "scrollUp" -> EventType.SCROLLVIEW_SCROLLED_UP
            "scrollDown" -> EventType.SCROLLVIEW_SCROLLED_DOWN
            "scrollEnd" -> EventType.SCROLLVIEW_SCROLL_ENDED
            else -> null
        }?.let {
            FeatureUpdateProvider.getInstance().getFeatureUpdateBus().postFeatureUpdate(FeatureUpdate(it))
        }
    }

    @ReactMethod
    override fun onTeamSwitchedSuccessfully() {
        FeatureUpdateProvider.getInstance().getFeatureUpdateBus()
            .postFeatureUpdate(FeatureUpdate(EventType.TEAM_SWITCH_SUCCESSFUL))
    }

    @ReactMethod
    override fun getDisabledLanguages(callback: Promise) {
        try {
            val disabledLanguages = appFeature.getDisabledLanguages()
            callback.resolve(disabledLanguages.toWritableArray())
        } catch (e: Exception) {
            throw e
        }
    }

    private fun showToast(title: String, message: String, toastType: String) {
        reactApplicationContext.currentActivity?.also { activity ->
            val contentView: View? = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            contentView?.let { view ->
                if (toastType == "warning") {
                    AppUtils.showWarningToast(activity, view, title, message)
                } else {
                    AppUtils.showToast(activity, view, title, message, toastType == "success")
                }
            }
        }
    }

    @ReactMethod
    override fun performPaymentAction(payMapData: ReadableMap, paymentResultCallback: Promise) {
        val actionMapData = payMapData.getMap("action")
        // With no "action" map the promise is neither resolved nor rejected, so the caller's
        // promise stays pending.
        if (actionMapData != null) {
            val instrument = payMapData.getString("instrument")
            val action: String? = actionMapData.getString("action")
            val data = actionMapData.getMap("data")
            // All three of instrument, action and data must be present; otherwise the promise is
            // rejected instead of starting the UPI flow.
            if (instrument != null && action != null && data != null) {
                D11PaymentManager.payViaUpiApp(instrument, action, data, paymentResultCallback)
            } else {
                paymentResultCallback.reject(ErrorModel("Insufficient arguments provided"))
            }
        }
    }

    @ReactMethod
    override fun fetchExperiments(callback: Promise) {
        try {
            val timeOut = ServiceFactory.getInstance().appService.getConfig().getBoolean("should_wait_drs_onlogin")
            // When the config flag is set, resolving is left to the experiment fetch; otherwise
            // the fetch is marked done and true resolves at once.
            if (timeOut) {
                fetchDrsExperiments(callback)
            } else {
                loginFeature.onExperimentsFetched()
                callback.resolve(true)
            }
        } catch (e: Exception) {
            throw e
        }
    }

    @ReactMethod
    override fun getCampaignParamsOnLoginRegister(
        isAppsFlyerCallSuccess: Boolean,
        isBranchIoCallSuccess: Boolean,
        campaignParamsMapData: Promise
    ) {
        try {
            val params = loginFeature.getCampaignParams(isAppsFlyerCallSuccess, isBranchIoCallSuccess)
            campaignParamsMapData.resolve(toWritableMap(params as Map<String, Any?>))
        } catch (e: Throwable) {
            // Rejection is attempted once; if rejecting itself throws, that exception propagates
            // to the bridge.
            try {
                campaignParamsMapData.reject(e)
            } catch (e2: Exception) {
                throw e2
            }
        }
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getGoogleLoginServerKey(): String {
        return reactApplicationContext.getString(R.string.server_client_id)
    }

    fun getAlnerenShopUrl(): String? {
        return try {
            val shopUrl: String = homeFeature.getAlnerenShopUrl()
            val shopUri = URI(shopUrl)
            val userId = appFeature.getUserId()
            val advertiserId: String = appFeature.getDeviceDetails().getAdvertiserId()
            // The user and advertiser ids are appended after any query already in the shop URL,
            // keeping the existing parameters first.
            var query = "userId=$userId&advertiser_id=$advertiserId"
            val scheme = shopUri.scheme
            val authority = shopUri.authority
            val path = shopUri.path
            if (shopUri.query != null) {
                query = shopUri.query + "&" + query
            }
            val fragment = shopUri.fragment
            // The multi-argument URI constructor re-quotes illegal characters in each component,
            // so ids with spaces or symbols still give a valid URL.
            URI(scheme, authority, path, query, fragment).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            homeFeature.getAlnerenShopUrl()
        }
    }

    @ReactMethod
    override fun getHomeData(
        homeDataInput: String,
        homeDataPromise: Promise
    ) {
        HomeDataProvider.getHomeData(homeDataInput, homeDataPromise)
    }

    private fun sendAlnerenAuthSuccessEvent(promoId: Int) {
        val events = NewEvents("UserLoggedInClient")
        events.addProperty("pageName", "FC_SSO")
        events.addProperty("promoId", promoId)
        events.addProperty("userType", AlneRenSSOLoginUtils.getUserType(appFeature.isOnBoarding()))
        appFeature.trackEvent(events)
    }

    @ReactMethod
    override fun updateUserSegmentAndSetUtmParams(args: String?, arg: Double?) {
        AppUtils.updateUserSegmentAndSetUtmParams(args, arg)
    }

    @ReactMethod
    override fun saveLocationValue(args: ReadableMap?) {
        // A null args stores the JSON text "null", which the reader turns back into an empty map.
        d11Storage.putString("geo_location_data", Gson().toJson(args?.toHashMap()))
    }
}
