/*
 * Exposes a React Native native module that lets JavaScript reach native app state: feature flags,
 * experiments, key-value storage, locale, deep links, navigation, sharing, toasts, screenshot
 * blocking, wallet creation, and app review and update. installJSIModule must succeed before the
 * native JSI bindings exist; it passes the JavaScript runtime pointer into the library loaded by
 * the companion's init block. Most methods delegate to lazily built feature objects held in
 * fields. They move to the main thread or a background thread before touching activities or slow
 * services. Deep links go from a URL or ReadableMap to a resolved FlowState, then through the
 * screen resolver or getIntentForScreen to start an activity from the current activity. Answers
 * reach JavaScript either as return values or as events emitted through ReactEventEmitter.
 */
package com.app.dream11.react

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.app.dream11.R
import com.app.dream11.chat.chatlist.ChatListFragment
import com.app.dream11.core.event.EventType
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.localeManager.D11Locale
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.FlowState
import com.app.dream11.model.UPCActionEvent
import com.app.dream11.utils.FlowStates
import com.clevertap.android.sdk.inbox.CTInboxActivity
import com.garmeza.feature.downloader.FileType
import com.garmeza.feature.react.ReactRoute
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import common.AppDataFlags
import common.AppFeature
import o.AppLocaleManager
import common.AppLogger
import com.google.android.play.core.review.ReviewManager
import io.reactivex.android.schedulers.AndroidSchedulers
import common.AppUtils
import common.AppsFlyerData
import common.AppsFlyerHelper
import common.BuildConfig
import common.CrashReporter
import common.StorageImpl as D11Storage
import common.DataHighwayHelper
import o.ActivityGuard
import o.ReactNativeManager as ActivityCallbacks
import o.DeeplinkSupport
import o.ScreenResolver as DeepLinkHandler
import common.DeepLinkingFeature
import common.DepositFeature
import common.DeviceInfoHelper
import shared.DownloadClient
import shared.FileDownloads
import common.FeatureFlagKeys
import common.FlowStateRequest as FlowResolver
import common.PendingNavigation as FlowStateManager
import common.GameKeys
import common.HaptikProvider
import common.HaptikSdkProvider
import common.HomeFeature
import common.IConfigKeys
import common.LeagueListingFeature
import common.AppLogger as LoggingHelperForRN
import common.LoginFeature
import common.PerformanceManager
import common.OnPermissionListener as PermissionCallback
import common.PermissionHelper
import common.EventPayload
import common.ReactEventEmitter
import common.ReviewEvent
import common.ReviewResult
import com.facebook.react.module.annotations.ReactModule
import o.InitialParamsBundler as RouteBundleBuilder
import o.RouteParams as RouteInfo
import o.LinkBuilder
import common.runOnBackgroundThread
import o.runOnUI as runOnMainThread
import common.toJsonValue
import common.toPropsMap
import java.io.File
import java.io.Serializable
import java.net.URI
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * The name in this annotation must stay equal to NAME, because getName at the bottom returns NAME
 * and React Native looks the module up by that string.
 */
@ReactModule(name = "D11JSIModule")
class D11ReactJSIModuleImpl(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {

    /**
     * Each feature field is built by its named initializer the first time a bridge method touches
     * it, so construction cost and any construction failure happen on that first call's thread.
     * Kotlin's default lazy mode is synchronized, so concurrent first calls from the main and
     * background threads still share one instance.
     */
    val d11Storage: D11Storage by lazy(D11StorageProvider)
    val loginFeature: LoginFeature by lazy(LoginFeatureProvider)
    val appFeature: AppFeature by lazy(AppFeatureProvider)
    val homeFeature: HomeFeature by lazy(HomeFeatureProvider)
    val depositFeature: DepositFeature by lazy(DepositFeatureProvider)
    val deepLinkingFeature: DeepLinkingFeature by lazy(DeepLinkingFeatureProvider)
    private val featureFlagMapping: FeatureFlagKeys = FeatureFlagKeys
    val leagueListingFeature: LeagueListingFeature by lazy(LeagueListingFeatureProvider)

    companion object {

        // Must match the @ReactModule name above, since getName returns this constant.
        const val NAME = "D11JSIModule"
        // The four scroll strings are the only states sendScrollEvent turns into feature updates;
        // any other string is dropped there.
        const val SCROLL_UP = "scrollUp"
        const val SCROLL_DOWN = "scrollDown"
        const val SCROLL_END = "scrollEnd"
        const val SCROLL_START = "scrollStart"

        // The companion's init block runs when the class is loaded, so the native library is
        // present before any instance can call nativeInstall. A load failure is swallowed so the
        // module can still be constructed, and any later nativeInstall call then has no native
        // implementation to bind to.
        init {
            try {
                System.loadLibrary("d11androidcpp")
            } catch (e: Throwable) {
                // Do nothing
            }
        }
    }

    /**
     * Implemented in the native library loaded above; it receives the raw pointer to the
     * JavaScript runtime and installs the JSI bindings into it.
     */
    private external fun nativeInstall(runtime: Long)

    /**
     * It is marked blocking synchronous so JavaScript receives the Boolean directly instead of
     * through a promise. A zero pointer means no runtime is attached yet, so nothing is installed
     * and false tells the caller the bindings are absent.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun installJSIModule(): Boolean {
        val jsContext = reactApplicationContext.javaScriptContextHolder
        if (jsContext.get() != 0L) {
            nativeInstall(jsContext.get())
            return true
        }
        return false
    }

    /**
     * Fetches a feature flag value based on the provided parameters.
     *
     * @param name The key associated with the feature flag.
     * @param type The data type of feature flag value. Accepted values are `"number"`, `"object"`, `"string"`, or `"boolean"`.
     * @param defaultValue The default value to return if the feature flag value cannot be fetched.
     * @return The feature flag value or the provided default value when fetching fails or type is unknown.
     */
    fun getFeatureFlag(name: String, type: String, defaultValue: Any): Any? {
        val featureStore = ServiceFactory.getInstance().appService.get().getFeatureStore()
        // Any exception from the store or from a failed cast is caught, so the caller always gets
        // a value back. Examples are a type "string" call with a numeric default, or a type
        // "boolean" call with a string default; in both cases the caller gets defaultValue.
        return try {
            when (type) {
                "string" -> {
                    featureStore.getString(name, defaultValue as String)
                }

                "number" -> {
                    // For "number" the getter is chosen by the runtime type of defaultValue. For
                    // example, 5 as an Int reads with getInt, 5.0 reads with getDouble, and 5L
                    // reads with getLong. A Float or any other Number is returned unchanged
                    // without reading the store.
                    when (defaultValue) {
                        is Int -> featureStore.getInt(name, defaultValue)
                        is Double -> featureStore.getDouble(name, defaultValue)
                        is Long -> featureStore.getLong(name, defaultValue)
                        else -> defaultValue
                    }
                }

                "boolean" -> {
                    featureStore.getBoolean(name, defaultValue as Boolean)
                }

                "object" -> {
                    // A null default passes the nullable HashMap cast and reaches getMap as null;
                    // a default that is not a HashMap throws here and ends in the catch.
                    featureStore.getMap(name, HashMap::class.java, defaultValue as HashMap<*, *>?)
                }

                else -> defaultValue
            }
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun getAppVersionName(): String {
        return HaptikSdkProvider.getInstance().appCore.getVersionName()
    }

    fun isFeatureSwitchEnabled(): Any? {
        return FeatureFlagKeys.isFeatureSwitchEnabled()
    }

    fun getExperimentValue(variableKey: String, experimentIdentifier: String, type: String): Any? {
        // The type string chooses the listener getter. Unknown types fall through to getValue,
        // whose result is converted with toJsonValue so JavaScript receives a JSON-compatible
        // value.
        val listener = ServiceFactory.getInstance().experimentServices.get().getExperiments().getListener()
        return when (type) {
            "string" -> {
                listener.getStringFallback(experimentIdentifier, variableKey)
            }
            "number" -> {
                listener.getNumber(experimentIdentifier, variableKey)
            }
            "boolean" -> {
                listener.getBoolean(experimentIdentifier, variableKey)
            }
            "blob" -> {
                // "blob" ignores variableKey and returns the whole experiment blob serialized as
                // JSON text. This method has no try, so a failure to build the JSONObject
                // propagates to the JavaScript caller.
                JSONObject(listener.getBlob(experimentIdentifier)).toString()
            }
            else -> listener.getValue(experimentIdentifier, variableKey).toJsonValue()
        }
    }

    fun getDatadogConfigValues(): HashMap<String, String> {
        val deviceInfo = DeviceInfoHelper.getDeviceInfo(DreamApplication.getInstance())
        // The capacity of 3 matches the three fixed entries. The token and application id are
        // looked up by config key on the device info, while environment is always the literal
        // "release".
        return HashMap<String, String>(3).apply {
            this["clientToken"] = deviceInfo.getConfigProperty(IConfigKeys.getDatadogClientToken())
            this["applicationId"] = deviceInfo.getConfigProperty(IConfigKeys.getDatadogApplicationId())
            this["environment"] = "release"
        }
    }

    fun sendPerformanceData(tag: String, time: String, shouldSendEventOnProd: Boolean) {
        PerformanceManager.send(tag, time)
    }

    fun getAppsFlyerUri() {
        // Nothing is returned directly; the answer arrives as an "appsFlyerListener" event. The
        // first callback sends a map holding the appsFlyerUri key, and the second sends an empty
        // map, so JavaScript must treat a missing key as the failure case.
        AppsFlyerHelper.getInstance(reactApplicationContext).load(
            {
                val dataMap = HashMap<String, Serializable>()
                dataMap["appsFlyerUri"] = AppsFlyerData.getUri()
                ReactEventEmitter.emit(
                    reactApplicationContext,
                    "appsFlyerListener",
                    EventPayload.Types.MapPayload(dataMap),
                    false
                )
            },
            {
                ReactEventEmitter.emit(
                    reactApplicationContext,
                    "appsFlyerListener",
                    EventPayload.Types.MapPayload(HashMap()),
                    false
                )
            }
        )
    }

    /**
     * Tracks an event with the given properties
     * @param name String
     * @param properties HashMap<String, Serializable>
     */
    fun sendEvent(name: String, properties: HashMap<String, Serializable>) {
        // Tracking runs off the calling thread so a slow tracker never blocks the JavaScript
        // thread.
        runOnBackgroundThread {
            appFeature.trackEvent(name, properties)
        }
    }

    fun startFlow(name: String, props: HashMap<String, Serializable>?) {
        // The flow name and props are logged before the hand-off, so the log still shows the
        // request if starting the flow later fails.
        LoggingHelperForRN.log("JSI::startFlow::$name::props::${props?.toString()}")
        // StartFlowTask receives the props, the name and this module, and runs on the main thread
        // because starting screens must happen there.
        runOnMainThread(StartFlowTask(props, name, this))
    }

    /**
     * Handle native back press implementation for React Native
     */
    fun handleBackPress() {
        runOnMainThread {
            // When a flow is pending, openNext resolves it, navigates, and clears the pending
            // state itself; otherwise the pending state is cleared here directly.
            if (FlowStateManager.hasPending()) {
                openNext(FlowResolver())
            } else {
                FlowStateManager.clear()
            }

            // Each back press creates its own single-thread scheduler, which emits
            // "ExitReactNative" one second later whichever branch ran above.
            val executor = Executors.newSingleThreadScheduledExecutor()
            executor.schedule(Runnable {
                ReactEventEmitter.emit(
                    reactApplicationContext,
                    "ExitReactNative",
                    EventPayload.Types.MapPayload(HashMap()),
                    false
                )
            }, 1, TimeUnit.SECONDS)
            // shutdown only stops new submissions. By default a ScheduledThreadPoolExecutor still
            // runs delayed tasks that were already queued, so the event still fires and the thread
            // then ends.
            executor.shutdown()
        }
    }

    /**
     * Handle team switch success call from react native
     */
    fun onTeamSwitchedSuccessfully() {
        // The team switch is reported as a TEAM_SWITCH_SUCCESSFUL feature update through the app
        // core, rather than returned to JavaScript.
        HaptikSdkProvider.getInstance().appCore.postFeatureUpdate(
            FeatureUpdate(
                EventType.TEAM_SWITCH_SUCCESSFUL
            )
        )
    }

    /**
     * Get value from local storage based on key and return default value if key is not found
     * @param key String
     * @param type String
     * @param defaultValue String
     */
    fun getValueFromLocalStorage(key: String, type: String, defaultValue: String): Any? {
        // Lookup order matters: the three language keys are answered first whatever type is
        // requested, then the timestamp key is read from its own preferences file, and only then
        // is the main storage read by type.
        handleAppLanguage(key, defaultValue)?.let { return it }
        if (key == "plugFeatureFlagLastFetchedTimeStamp") return handelDSPrefsStorage()

        return when (type) {
            "number" -> {
                // A present key is read as an Int. If that throws, it is retried as a Long and
                // returned as its decimal string, which covers values setValueFromLocalStorage
                // stored with putLong. A missing key returns defaultValue.toInt(); a non-numeric
                // default makes that throw too, and the Long retry then decides the result, ending
                // in the raw default string if that also fails.
                return try {
                    if (d11Storage.contains(key)) {
                        d11Storage.getInt(key)
                    } else {
                        defaultValue.toInt()
                    }
                } catch (e: Exception) {
                    try {
                        d11Storage.getLong(key).toString()
                    } catch (e: Exception) {
                        defaultValue
                    }
                }
            }
            "string" -> {
                return try {
                    if (d11Storage.contains(key)) {
                        // Two keys are computed from the game config service instead of the stored
                        // string, but only when the key already exists in storage; otherwise the
                        // default is returned.
                        when (key) {
                            "game_config_new" -> generateGames()
                            GameKeys.getSelectedGameKey() -> fetchGameName()
                            else -> d11Storage.getString(key)
                        }
                    } else {
                        defaultValue
                    }
                } catch (e: Exception) {
                    defaultValue
                }
            }
            "boolean" -> {
                return try {
                    // A missing key yields defaultValue.toBoolean(), which is true only for "true"
                    // in any letter case. A failure returns the raw default string rather than a
                    // Boolean.
                    if (d11Storage.contains(key)) {
                        d11Storage.getBoolean(key)
                    } else {
                        defaultValue.toBoolean()
                    }
                } catch (e: Exception) {
                    defaultValue
                }
            }
            else -> defaultValue
        }
    }

    /**
     * put can throw JSONException, which is declared here and caught by the "string" branch of
     * getValueFromLocalStorage, returning the default.
     */
    @Throws(JSONException::class)
    private fun generateGames(): String {
        val gameConfigManager = ServiceFactory.getInstance().gameConfigService.get().getGameConfigs()
        val gamesList = gameConfigManager.getGames()
        val selectedGame = gameConfigManager.getCurrent()

        // Builds one JSON object per configured game. isSelected is true only for the game whose
        // wlsSlug equals the current game's, so at most one entry is selected when slugs are
        // unique.
        val gamesJsonArray = gamesList.map { game ->
            JSONObject().apply {
                // id and slug come from the wls fields; slug and wlsSlug carry the same value, and
                // iconUrl and selectedIconUrl carry the same image.
                put("id", game.wlsId)
                put("slug", game.wlsSlug)
                put("wlsSlug", game.wlsSlug)
                put("imgUrl", "")
                put("gameName", game.gameName)
                put("displayName", game.displayName)
                put("iconUrl", game.iconImage)
                put("selectedIconUrl", game.iconImage)
                put("isSelected", game.wlsSlug.equals(selectedGame.wlsSlug))
                put("isDreamTeamEnabled", game.isDreamTeamEnabled)
            }
        }

        // Kotlin's List.toString joins each JSONObject's text inside brackets with ", ", so two
        // games give "[{...}, {...}]", which is valid JSON array text.
        return gamesJsonArray.toString()
    }

    private fun fetchGameName(): String {
        // Returns only the display name of the current game, used when the selected-game key is
        // requested as a string.
        return ServiceFactory.getInstance().gameConfigService.get().getGameConfigs().getCurrent().gameName
    }

    private fun handelDSPrefsStorage(): String {
        // This reads a separate preferences file rather than the main storage. It returns 0 as "0"
        // when the timestamp was never written, and ignores the requested type and default.
        val sharedPreferences = DreamApplication.getInstance().getSharedPreferences("DSPrefs", Context.MODE_PRIVATE)
        val key = "config_fetched_timestamp"
        return sharedPreferences.getLong(key, 0).toString()
    }

    /**
     * Returning null tells getValueFromLocalStorage to keep searching; any non-null result is
     * returned to JavaScript as is.
     */
    private fun handleAppLanguage(key: String, defaultValue: String): Any? {
        val localeManager = AppLocaleManager.getInstance()
        return when (key) {
            "app_language" -> {
                // The default string is parsed into a locale that the manager uses as its
                // fallback. If the manager still yields UNKNOWN, the caller receives defaultValue
                // itself, not a locale key.
                val locale = localeManager.getAppLocale(getD11Locale(defaultValue))
                if (locale != D11Locale.UNKNOWN) locale.langKey else defaultValue
            }
            "user_language" -> {
                val locale = localeManager.getUserLocale(getD11Locale(defaultValue))
                if (locale != D11Locale.UNKNOWN) locale.langKey else defaultValue
            }
            "lang_changed" -> localeManager.getChanged()
            else -> null
        }
    }

    /**
     * Only four locales are recognised by exact langKey match; every other string maps to UNKNOWN.
     */
    private fun getD11Locale(key: String): D11Locale {
        return when (key) {
            D11Locale.ENGLISH.langKey -> D11Locale.ENGLISH
            D11Locale.HINDI.langKey -> D11Locale.HINDI
            D11Locale.KANNADA.langKey -> D11Locale.KANNADA
            D11Locale.MARATHI.langKey -> D11Locale.MARATHI
            else -> D11Locale.UNKNOWN
        }
    }

    fun isDreamTeamEnabled(): Boolean {
        return appFeature.isDreamTeamEnabled()
    }

    fun isOnBoarding(): Boolean {
        return appFeature.isOnBoarding()
    }

    fun getDefaultGameIdToLandOn(): String {
        // A null default game id becomes an empty string, so JavaScript always receives a String.
        return deepLinkingFeature.getDefaultGameId() ?: ""
    }

    /**
     * redirects app on parsed flowSate
     * @param param ReadableMap in defaultDeepLinkFlow
     */
    internal fun redirectToDeepLink(param: ReadableMap?) {
        // "EXT_OUTSIDEAPP" opens the url with ACTION_VIEW from the current activity, and does
        // nothing when there is no activity. Every other type, including a null param, goes
        // through the in-app deep link flow.
        val type = param?.getString("type")
        if ("EXT_OUTSIDEAPP" == type) {
            val url = param?.getString("url")
            val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            reactApplicationContext.currentActivity?.startActivity(deepLinkIntent)
        } else {
            startDeeplinkFlow(param)
        }
    }

    /**
     * start the deeplink flow
     * @param param ReadableMap? in defaultDeepLinkFlow
     */
    private fun startDeeplinkFlow(param: ReadableMap?) {
        // Without a url there is nothing to resolve, so the method returns without navigating.
        val uri = param?.getString("url") ?: return
        // Resolution yields a FlowState that is handled on the main thread because it starts
        // activities. Errors are only sent to the crash reporter, and no navigation happens then.
        ActivityGuard().of(uri).with(DeeplinkSupport.instance())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ flowState ->
                startDeeplinkFlowResult(param, flowState)
            }, { error ->
                CrashReporter.report(error)
            })
    }

    /**
     * This is called from start deeplink
     * @param param ReadableMap? in defaultDeepLinkFlow
     * @param flowState FlowState? resolved for the deeplink
     */
    private fun startDeeplinkFlowResult(param: ReadableMap?, flowState: FlowState?) {
        // A null flow state or null param ends the method without navigation.
        flowState?.run {
            param?.let { readableMap ->
                val iterator = readableMap.entryIterator
                while (iterator.hasNext()) {
                    // Every entry of the JavaScript map, including type, url and clearTask, is
                    // copied into the flow state's extras; each value must be Serializable or the
                    // cast throws.
                    val (key, value) = iterator.next()
                    this.putExtra(key, value as Serializable)
                }
                // hasKey is checked first because getBoolean on a missing key throws in React
                // Native's ReadableMap.
                if (readableMap.hasKey("clearTask") && readableMap.getBoolean("clearTask")
                ) {
                    this.clearTask()
                }

                // A state that has a tourID and genericRedirectionUrl set to true is routed
                // through the match lookup. Any other state is offered to the screen resolver
                // first, and the intent from getIntentForScreen is started only if the resolver
                // returns false.
                if (this.containsKey("tourID") && this.getBoolean("genericRedirectionUrl")) {
                    checkForGenericUrlRedirection(this)
                } else {
                    if (!DeepLinkHandler.handlePostHomeActivity(this, currentActivity)) {
                        reactApplicationContext.currentActivity?.startActivity(
                            getIntentForScreen(
                                this
                            )
                        )
                    }
                }
            }
        }
    }

    private fun checkForGenericUrlRedirection(flowState: FlowState) {
        // When link redirection is disabled, a generic-url state is dropped and no screen opens at
        // all.
        if (enableGenericUrlRedirection()) {
            fetchMatchInfo(getTourId(flowState), flowState)
        }
    }

    private fun enableGenericUrlRedirection(): Boolean {
        return HaptikSdkProvider.getInstance().getLinkRedirection().isEnabled()
    }

    private fun getTourId(flowState: FlowState): Int {
        // Yields -1 when the state has no tourID, and -1 is still passed on to the match lookup.
        return flowState.getInt("tourID", -1)
    }

    private fun fetchMatchInfo(tourId: Int, flowState: FlowState) {
        val observable = HaptikSdkProvider.getInstance().getLinkRedirection().fetchMatchInfo(tourId)
        // No observeOn is applied, so onFetchMatchInfoSuccess runs on whichever thread the
        // match-info observable emits on.
        observable.subscribe({
            onFetchMatchInfoSuccess(it, flowState)
        }, { error ->
            CrashReporter.report(error)
        })
    }

    private fun onFetchMatchInfoSuccess(data: FetchMatchInfoFromTourIdQuery.Data, flowState: FlowState) {
        onSuccessMatchInfo(data, flowState)
    }

    private fun onSuccessMatchInfo(data: FetchMatchInfoFromTourIdQuery.Data, flowState: FlowState) {
        // Only the first tour is considered. With no tours, or with no next active match, nothing
        // is navigated; otherwise that match's id is stored as roundID before resolving the
        // screen.
        if (data.tours.size > 0 && data.tours[0]?.nextActiveMatchDetails != null) {
            flowState.putExtra("roundID", data.tours[0]?.nextActiveMatchDetails?.id)

            if (!DeepLinkHandler.handlePostHomeActivity(flowState, currentActivity)) {
                reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(flowState))
            }
        }
    }

    fun triggerFromNative(key: String, map: HashMap<String, Serializable>) {
        // The chat list fragment's simple class name is passed to the closure together with the
        // key, this module and the map; the closure runs on the main thread.
        val chatListName = ChatListFragment::class.simpleName
        runOnMainThread(D11ReactJSIModuleImplTriggerFromNativeClosure(key, this, map, chatListName))
    }

    /**
     * Only "SHARE_EXTERNAL" returns an Intent, a chooser built by share. Every other known value
     * acts immediately and returns null, and unknown values also return null.
     */
    internal fun checkAngGetExternalIntent(s: String, param: ReadableMap?): Intent? = when (s) {
            "ALNEREN" -> {
                ServiceFactory.getInstance().platformService.get().getPlatform().openPlatform()
                null
            }
            "DISMISS_FLOW" -> {
                currentActivity?.finish()
                null
            }
            "SHARE_EXTERNAL" -> {
                // A missing msg becomes an empty string, and a null resourcePath makes share build
                // a text-only intent.
                val extraMsg = (param?.getString("msg") ?: "")
                val resourcePath = (param?.getString("resourcePath"))
                share(extraMsg, resourcePath)
            }
            "UPC_SUCCESS_BS" -> {
                LinkBuilder.getInstance().dispatch(UPCActionEvent(s))
                null
            }
            "ALNEREN_SHOP" -> {
                // The shop state is built from the shop URL, with user and advertiser query
                // parameters added, plus the home feature's shop extras. It is started at once
                // from the current activity.
                val flowState = AppUtils.createFlowState(
                    getAlnerenShopUrl(),
                    homeFeature.getShopPageExtras(),
                    true
                )
                reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(flowState))
                null
            }
            else -> null
        }

    fun fetchAndUpdateLocalisationEnabled(): Boolean {
        // The flag is read once, pushed into the locale manager, and returned, so native code and
        // JavaScript see the same value.
        val value = appFeature.isLocalisationEnabled()
        AppLocaleManager.getInstance().setLocalisation(value)
        return value
    }

    internal fun updateUnannouncedFlags() {
        // The update runs only when the app feature reports it is due.
        if (appFeature.shouldUpdateUnannouncedFlags()) {
            appFeature.updateUnannouncedFlags()
        }
    }

    fun pushCTProfile() {
        loginFeature.pushCleverTapProfile()
    }

    internal fun toggleScreenShot(show: Boolean) {
        // This uses the react context stored on the bridge, not this module's own context, and
        // does nothing when that context or its current activity is gone.
        val context = Dream11ReactBridge.reactApplication.get()
        context?.let { reactApplicationContext ->
            reactApplicationContext.currentActivity?.let { activity ->
                if (show) {
                    if (BuildConfig.automator) {
                        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    } else {
                        activity.window.setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE
                        )
                    }
                } else {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }
    }

    fun fetchSlugAndGameIdFromUri(url: String): HashMap<String, Serializable> {
        // URI.create throws IllegalArgumentException for a malformed url, and that exception
        // propagates to the JavaScript caller. The slug is looked up from the derived gameId, not
        // from the url.
        val convertedUri = URI.create(url)
        val gameId = deepLinkingFeature.getGameId(convertedUri)
        val slug = deepLinkingFeature.getSlug(gameId)
        val returnMap = HashMap<String, Serializable>()
        returnMap["gameId"] = gameId
        returnMap["slug"] = slug
        return returnMap
    }

    private fun sendScrollEvent(state: String) {
        // Any state other than the four scroll constants maps to null, and nothing is posted.
        val eventType: EventType? = when (state) {
            SCROLL_UP -> EventType.SCROLLVIEW_SCROLLED_UP
            SCROLL_DOWN -> EventType.SCROLLVIEW_SCROLLED_DOWN
            SCROLL_END -> EventType.SCROLLVIEW_SCROLL_ENDED
            SCROLL_START -> EventType.SCROLLVIEW_SCROLL_STARTED
            else -> null
        }
        eventType?.let {
            HaptikSdkProvider.getInstance().appCore.postFeatureUpdate(FeatureUpdate(it))
        }
    }

    internal fun showToast(message: String, icon: String, type: String) {
        // The toast is attached to the first child of the activity's content view. It is skipped
        // silently when there is no activity or the content view has no child.
        val currentActivity = reactApplicationContext.currentActivity ?: return
        val rootView = (currentActivity.findViewById<View>(android.R.id.content) as ViewGroup?)
            ?.getChildAt(0) ?: return
        // "warning" uses the warning toast. Every other type uses the plain toast, whose last
        // argument is true only for "success".
        if (type == "warning") {
            AppUtils.showWarningToast(
                currentActivity,
                rootView,
                message,
                icon
            )
        } else {
            AppUtils.showToast(
                currentActivity,
                rootView,
                message,
                icon,
                type == "success"
            )
        }
    }

    fun openChatbotSdk(
        hpAttributes: HashMap<String, Serializable>?,
        customData: HashMap<String, String>?,
        title: String,
        launchMessage: String
    ) {
        runOnMainThread {
            // Opening the chatbot needs an activity on the main thread, so the task returns
            // without opening anything if none is current.
            val activity = currentActivity ?: return@runOnMainThread
            HaptikProvider.openChatbot(
                activity,
                launchMessage,
                hpAttributes,
                customData
            )
        }
    }

    /**
     * A sport with no known game id maps to an empty string.
     */
    fun mapWlsSlugToGameId(sport: String): String = deepLinkingFeature.getGameIdForSport(sport) ?: ""

    fun dismissCleverTapAppInbox(){
        // The inbox activity is taken from the application object; the cast returns null when the
        // application is not a DreamApplication, and then nothing happens.
        val inboxActivity = (this.reactApplicationContext.applicationContext as? DreamApplication)
            ?.getCurrentInboxActivity()

        // The inbox is finished only when it is a CTInboxActivity and the current activity exists
        // and is not already finishing; that check is on the current activity, not on the inbox.
        if(inboxActivity is CTInboxActivity){
            currentActivity?.let { activity ->
                if(!activity.isFinishing){
                    inboxActivity.finish()
                }
            }
        }
    }

    fun updateUserSegmentAndSetUtmParams(key: String?, value: Number?) {
        // A null value is sent as 0.0; the key is passed through even when null.
        AppUtils.updateUserSegment(key, value?.toDouble() ?: 0.0)
    }

    fun isNotificationUnsubscribed(): Boolean = appFeature.isNotificationUnsubscribed()

    fun sendCrashLogs(error: String) {
        // Logs are pushed under the "REACT_NATIVE_CRASH" tag and the crash is reported, both on a
        // background thread.
        runOnBackgroundThread {
            appFeature.pushLogsDataHighway("REACT_NATIVE_CRASH", error)
            CrashReporter.report(Throwable(error))
        }
    }

    fun setValueFromLocalStorage(key: String, type: String, value: String) {
        // Unknown types are ignored without writing. The read side in getValueFromLocalStorage
        // reads a number with getInt first and falls back to getLong, which matches the split
        // below.
        when (type) {
            "string" -> d11Storage.putString(key, value)
            "number" -> {
                // A string that is not a number in the Long range is ignored.
                val longVal = value.toLongOrNull() ?: return
                // Values outside the Int range do not fit an Int, so they go to the Long slot; for
                // example "3000000000" is stored with putLong, while "42" is stored with putInt.
                if (longVal > Int.MAX_VALUE || longVal < Int.MIN_VALUE) {
                    d11Storage.putLong(key, longVal)
                } else {
                    d11Storage.putInt(key, longVal.toInt())
                }
            }

            "boolean" -> {
                // toBoolean stores true only for "true" in any letter case; every other string
                // stores false.
                d11Storage.putBoolean(key, value.toBoolean())
            }
        }
    }

    fun shouldFetchDataOnReact(): Boolean {
        return AppDataFlags.shouldFetchData()
    }

    fun performAction(actionType: String, props: HashMap<String, Serializable>?) {
        // PerformActionTask runs on the main thread with the props, the action type and this
        // module.
        runOnMainThread(PerformActionTask(props, actionType, this))
    }

    internal fun performAppReviewAction(
        task: Task<ReviewInfo>,
        reviewManager: ReviewManager,
        activity: Activity?
    ) {
        // On success the review flow is launched on the given activity, and its completion is
        // tracked with the completion task's success flag. With a null activity, nothing is
        // launched or tracked.
        if (task.isSuccessful) {
            val reviewInfo = task.result
            if (activity != null) {
                val reviewFlow = reviewManager.launchReviewFlow(activity, reviewInfo)
                reviewFlow.addOnCompleteListener { reviewTask ->
                    appFeature.trackEvent(ReviewEvent(ReviewResult(reviewTask.isSuccessful)))
                }
            }
        } else {
            val exception = task.exception
            // Only a ReviewException is tracked as a failed review and followed by opening the
            // store page. Other failures, and a null activity, open nothing.
            if (exception is ReviewException) {
                appFeature.trackEvent(ReviewEvent(ReviewResult(false)))
                if (activity != null) {
                    AppUtils.openPlayStorePage(activity)
                }
            }
        }
    }

    fun updateFirebaseAppInstanceId() {
        loginFeature.updateFirebaseAppInstanceId()
    }

    fun setDeviceIdForAutomation(device: String) {
        deepLinkingFeature.setDevice(device)
    }

    fun getEdgeMlConfigValues(): HashMap<String, String> =
        hashMapOf<String, String>().apply {
            this["neClientId"] = "YOUR_NE_CLIENT_ID"
            this["neClientSecret"] = "YOUR_NE_CLIENT_SECRET"
        }

    fun setAutomationFlagsOnNative(
        device: String,
        getLatestFlagValues: Boolean,
        getMockDRSExperiments: Boolean
    ) {
        runOnBackgroundThread {
            // The three automation values are set on the deep linking feature first, and commit is
            // called last, after all of them are in place.
            with(deepLinkingFeature) {
                setDevice(device)
                setLatestFlagValues(getLatestFlagValues)
                setMockDRSExperiments(getMockDRSExperiments)
                commit()
            }
        }
    }

    fun writeUserLogs(tag: String, time: String) {
        // The tag is prefixed with "RN::" so these entries can be told apart from native log
        // lines.
        LoggingHelperForRN.log("RN::$tag", time)
    }

    fun isAutomatorBuild(): Boolean {
        return BuildConfig.automator
    }

    fun isPerfBuild(): Boolean {
        return BuildConfig.perf
    }

    fun getCTUri(): String {
        return ServiceFactory.getInstance().eventServicesManager.get().getEventService().getUri()
    }

    fun playStoreAppUpdate() {
    }

    fun playStoreAppUpdateSideDrawer(type: String) {
        // This returns early unless the current activity is a ReactHomeActivity; only that
        // activity can show the update prompt.
        val activity = reactApplicationContext.currentActivity as? ReactHomeActivity ?: return
        (activity as? ReactHomeActivity)?.showAppUpdate(type)
    }

    fun isPipConditionEnabled(): Boolean {
        return try {
            // Picture-in-picture needs both web view settings enabled; any exception from the
            // provider yields false.
            HaptikSdkProvider.getInstance().getWebViewSettings().isEnabled() &&
                HaptikSdkProvider.getInstance().getWebViewSettings().isPipEnabled()
        } catch (e: Exception) {
            false
        }
    }

    fun setFirebaseCustomKey(value: String, key: String) {
        // SetFirebaseCustomKeyTask receives key before value, the reverse of this method's
        // parameter order.
        runOnBackgroundThread(SetFirebaseCustomKeyTask(key, value, this))
    }

    fun checkGpsState(): String {
        // There are three possible results: "GPS_ON", "GPS_OFF", or "GPS_UNAVAILABLE" when getting
        // the location service or checking the provider throws.
        var gpsState = "GPS_UNAVAILABLE"
        try {
            val locationManager =
                reactApplicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            gpsState = if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) "GPS_ON" else "GPS_OFF"
        } catch (e: Exception) {
        }
        return gpsState
    }

    fun onNewHomeOnBoardingInteracted(matchData: String) {
    }

    internal fun startAppUpdate(data: HashMap<String, Serializable>?) {
        // Both a current activity and an appUrl are required, or the method returns without
        // downloading. A non-String appUrl makes the cast throw.
        val activity = reactApplicationContext.currentActivity ?: return
        val downloadUrl = (data?.get("appUrl") as String?) ?: return
        val titleText = reactApplicationContext.getString(R.string.app_update)
        // The download is queued as "App.apk" under "APK" with FileType.INSTALL, with the
        // localized update title as its label.
        FileDownloads.enqueue(
            DownloadClient.getInstance(activity),
            downloadUrl,
            "APK",
            "App.apk",
            FileType.INSTALL,
            titleText
        )
    }

    internal fun appUpdateError() {
        // The failure reaches JavaScript as a "downloadAppUpdate" event whose message is the
        // localized failure title.
        val payload = EventPayload.Types.MapPayload(HashMap())
        payload.values["message"] = reactApplicationContext.getString(R.string.app_update_failed_title)
        ReactEventEmitter.emit(reactApplicationContext, "downloadAppUpdate", payload, false)
    }

    internal fun createWalletAccount(walletParams: ReadableMap?) {
        // It returns without action when the bridge context, its current activity, or the
        // parameters are missing.
        val context = Dream11ReactBridge.reactApplication.get() ?: return
        val activity = context.currentActivity ?: return
        if (walletParams == null) return
        // variables declaration start
        val checkSum = walletParams.getString("checkSum") ?: ""
        val base64 = walletParams.getString("base64") ?: ""
        val firstName = walletParams.getString("firstName") ?: ""
        val lastName = walletParams.getString("lastName") ?: ""
        val dob = walletParams.getString("dob") ?: ""
        val pan = walletParams.getString("pan") ?: ""
        // getBoolean throws if isJITEnabled is absent. winnings is read only in JIT mode and is
        // null otherwise.
        val isJITEnable = walletParams.getBoolean("isJITEnabled")
        val winnings = if (isJITEnable) walletParams.getDouble("winnings") else null
        // The same screen value is recorded as the payment flow source and handed to the result
        // callback, so the two stay consistent.
        val screen = if (isJITEnable) "DP_JIT" else "DP_Withdrawal"
        // variables declaration ends
        DataHighwayHelper.updateDpFlowSource(
            appFeature,
            screen,
            "withdraw"
        )
        D11PaymentManager.createAccount(
            activity,
            base64,
            checkSum,
            firstName,
            lastName,
            dob,
            pan,
            isJITEnable,
            winnings
        )

        // The activity result callback is registered after createAccount returns, and it carries
        // the screen value and this module.
        ActivityCallbacks.setActivityResultCallback(CreateWalletAccountCallback(screen, this))
    }

    private fun requestWriteToExternal(
        map: HashMap<String, Serializable>,
        success: (HashMap<String, Serializable>) -> Unit,
        fail: () -> Unit
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            success(map)
        } else {
            PermissionHelper.requestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                object : PermissionCallback {
                    override fun onSuccess() = success(map)
                    override fun onDenial() = fail()
                    override fun onNeverAskAgain() = fail()
                },
                currentActivity,
                203
            )
        }
    }

    private fun share(msg: String, resourcePath: String?): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            if (resourcePath.isNullOrBlank()) {
                type = "text/*"
            } else {
                val file = File(
                    reactApplicationContext.cacheDir,
                    File(resourcePath.replace("file:///", "")).name
                )

                // The content URI comes from a FileProvider whose authority is the package name
                // plus ".provider". getUriForFile throws if the file is outside that provider's
                // configured paths.
                val uri = FileProvider.getUriForFile(
                    reactApplicationContext,
                    "${reactApplicationContext.packageName}.provider",
                    file
                )
                type = "image/*"
                val mime = reactApplicationContext.contentResolver.getType(uri)
                setDataAndType(uri, mime)
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TITLE, msg)
            }
            putExtra(Intent.EXTRA_TEXT, msg)
            // The read grant lets the receiving app open the content URI, and NEW_TASK allows the
            // intent to be started from a non-activity context.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let {
            // The chooser uses msg as its title, so the user always picks the target app.
            Intent.createChooser(
                it,
                msg
            )
        }
    }

    private fun openNext(flowResolver: FlowResolver) {
        // Each resolved flow state is delivered on the main thread and offered to the screen
        // resolver, and an activity is started only if the resolver declines. The pending state is
        // cleared after each emission.
        flowResolver.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { flowState ->
                if (!DeepLinkHandler.handlePostHomeActivity(flowState, currentActivity)) {
                    reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(flowState))
                }
                FlowStateManager.clear()
            }
    }

    internal fun getIntentForScreen(state: FlowState): Intent {
        AppLogger.log("Get Intent called for Flow state $state")
        LoggingHelperForRN.log("Get Intent called for Flow state $state")
        // By default the intent targets the state's parent activity.
        var intent = Intent(reactApplicationContext, state.flowState.parentActivity)
        // Home is detected by the parent activity's simple class name, so renaming that class
        // changes which branch runs.
        if ("HomeActivity" == state.flowState.parentActivity.simpleName && appFeature.isRNBottomTabsEnabled()) {
            // Home is served by the React Native bottom tabs screen
            val homeState = FlowState(FlowStates.RN_HOME)
            intent = Intent(reactApplicationContext, homeState.flowState.parentActivity)
            val params = DeepLinkHandler.provideExtras()
            // The resolver's extras come first and the state's extras are added after them, so on
            // a key clash the state's value wins. The combined map is sent as the initial params
            // of the BottomTabs route.
            params.putAll(state.extras.toPropsMap())
            intent.putExtras(RouteBundleBuilder.build(RouteInfo(ReactRoute.BottomTabs.name, params)))
        } else {
            // Other screens receive the whole flow state under "Flow_State" plus each extra copied
            // into the intent.
            intent.putExtra("Flow_State", state as Serializable)
            AppUtils.putExtrasInIntent(state.extras, intent)
        }
        // A clear-task state starts a fresh task, removing the activities beneath it.
        if (state.isClearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        return intent
    }

    /**
     * This returns the Alneren Shop URL along with query parameters
     */
    fun getAlnerenShopUrl(): String {
        // The user and advertiser ids are appended to any existing query with "&", or become the
        // whole query. For example, a query "a=1" becomes "a=1&userId=7&advertiser_id=X", while
        // scheme, authority, path and fragment are kept.
        return try {
            val url = homeFeature.getUrl()
            val uri = URI(url)
            val userId = appFeature.getUserId()
            val advId = appFeature.getAdInfo().getAdvertiserId()
            val query = "userId=$userId&advertiser_id=$advId"
            val updatedUri = URI(
                uri.scheme,
                uri.authority,
                uri.path,
                if (uri.query == null) query else uri.query + "&" + query,
                uri.fragment
            )
            // This return exits the function directly from inside the try.
            return updatedUri.toString()
        } catch (e: Exception) {
            // On any failure, such as an unparsable url or a failing id lookup, the plain shop url
            // is returned without parameters.
            e.printStackTrace()
            homeFeature.getUrl()
        }
    }

    override fun getName(): String = NAME

}
