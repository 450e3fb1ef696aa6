/*
 * Bridges React Native's JS side to native Android: each @ReactMethod answers through a Promise or
 * a return value, writes to storage or a service, or opens a screen on the current activity.
 * Navigation from startFlow, deeplinks, back presses and language changes ends in
 * getIntentForScreen, which turns a FlowState into an Intent, unless
 * ScreenResolver.handlePostHomeActivity reports it took the state itself. Local storage, tokens
 * and location go through the lazily created d11Storage, while contacts, experiments, payments and
 * sharing go to their own helpers. getConstants builds the map JS reads as constants, and the
 * companion's weak React context, set in init, serves the wallet methods.
 */
package com.app.dream11.react

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.app.dream11.R
import com.app.dream11.chat.gif.GifBottomSheet
import com.app.dream11.core.event.EventType
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.fclogin.AlneRenSSOLoginUtils
import com.app.dream11.integration.EventTracker
import com.app.dream11.localeManager.D11Locale
import com.app.dream11.model.AppInit
import com.app.dream11.model.AuthResponse
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.model.UPCActionEvent
import com.app.dream11.pdfviewer.PDFViewerActivity
import com.app.dream11.utils.FlowStates
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BaseActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.garmeza.feature.downloader.FileType
import com.garmeza.feature.react.ReactRoute
import com.garmeza.react.bridge.D11ReactNativeModule
import com.giphy.sdk.ui.Giphy
import com.google.gson.Gson
import o.ReactNativeManager as ActivityCallbacks
import com.app.dream11.social.contactsync.db.ContactDatabase
import common.AppFeature
import common.AppUtils
import io.reactivex.schedulers.Schedulers
import common.CallbackKey
import common.CallbackListener
import common.ContactConverter
import o.ContactsDBModel as ContactItem
import common.ContactRepository
import common.ContactSearch
import common.StorageImpl as D11Storage
import common.ExperimentManager
import common.DeepLinkingFeature
import common.EventPayload
import common.FlowStateRequest
import common.HomeFeature
import common.LocalisationUtil
import common.LoginFeature
import common.LogoutUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import common.MapUtils
import common.OnPermissionListener
import common.PendingNavigation
import common.PermissionHelper
import common.ReactDelegate
import common.ReactEventEmitter
import common.SessionHandler
import o.ProgressHelper
import common.GameKeys
import common.toBridgeValue
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.URI
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import o.ActivityGuard
import common.AppLogger
import o.DeeplinkSupport
import com.facebook.react.bridge.UiThreadUtil
import o.ExtrasConverter
import o.InitialParamsBundler
import common.FeatureUpdateBus
import o.HomeDataProvider
import o.LinkBuilder
import o.Logger
import o.MapConverter
import o.MatchInfoMapper
import o.RouteParams
import o.ScreenResolver
import o.VideoSessionStore as VideoInfoProvider
import o.runOnUI
import o.toWritableArray
import o.toWritableMap
import org.json.JSONObject
import shared.AppEventSender
import common.AppInfoProvider
import shared.BuildVariant
import shared.DownloadClient
import shared.FileDownloads
import shared.InstalledAppsEvents
import shared.InstalledAppsHelper
import shared.ReactNativeFeatureFlags
import io.reactivex.functions.Consumer
import shared.ReusableBottomSheet
import shared.UiSchedulers
import o.VersionUpdateHelper.toNativeMap
import shared.WalletLinkHandler
import shared.getApiEndpoint
import shared.getEncryptionKey
import shared.getGraphqlEndpoint
import shared.initGifSupport
import shared.isPlayStoreBuild
import shared.logException
import shared.logMessage
import shared.toInt

class Dream11ReactBridge(reactApplicationContext: ReactApplicationContext) :
    D11ReactNativeModule(reactApplicationContext) {

    /**
     * Every new module instance overwrites the shared companion reference, so the wallet methods
     * read the context of the latest instance; the reference is weak, so it does not keep that
     * context alive.
     */
    init {
        reactApplication = WeakReference(reactApplicationContext)
        // Results of screens started for JS (the wallet link screen) reach the listener waiting on them.
        reactApplicationContext.addActivityEventListener(object : BaseActivityEventListener() {
            override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
                // Only the request and result codes go on; the result Intent and the activity are
                // dropped, so the handler cannot read returned data.
                WalletLinkHandler.onActivityResult(requestCode, resultCode)
            }
        })
    }

    /**
     * Each feature helper below is created on first access and reused for the rest of this
     * module's life; lazy's default mode synchronizes that first creation across the JS and
     * native-module threads.
     */
    val delegate: ReactDelegate by lazy { ReactDelegate(reactApplicationContext) }

    val loginFeature: LoginFeature by lazy { LoginFeature() }

    val deepLinkingFeature: DeepLinkingFeature by lazy { DeepLinkingFeature() }

    val appFeature: AppFeature by lazy { AppFeature() }

    val homeFeature: HomeFeature by lazy { HomeFeature() }

    /**
     * Bound to the React application context and only touched inside runOnUI, from showProgress
     * and hideProgress.
     */
    val progressHelper: ProgressHelper by lazy {
        ProgressHelper(reactApplicationContext)
    }

    /**
     * Created through the D11StorageProvider delegate on first read; every local-storage, token,
     * referral-code and location method below reads or writes through this one instance.
     */
    val d11Storage: D11Storage by lazy(D11StorageProvider)

    /**
     * Holds the last link-preview subscription; getURLPreview disposes it, if still running,
     * before replacing it, so a disposed earlier request never settles its promise.
     */
    var urlPreviewDisposable:
            Disposable? = null
    var referralSummaryDisposable: Disposable? =
        null

    /**
     * sendEvent, onEvent and sendCodegenEvent all forward the event name and the JS map, turned
     * into a HashMap, to the same appFeature.trackEvent; they differ only in what JS gets back.
     */
    @ReactMethod
    override fun sendEvent(name: String, properties: ReadableMap) {
        appFeature.trackEvent(name, properties.toHashMap())
    }

    /**
     * Blocking synchronous: JS waits for this map, and every getter below runs on the JS thread
     * while it waits.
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
        map.putString("utm_source", loginFeature.getUtmRedirection())
        return map
    }

  /**
   * Priority order: the special names in checkAngGetExternalIntent act first, then the flow
   * processors run, then a configured redirect, a known FlowStates screen, or the JS navigation
   * API takes the flow.
   */
  @ReactMethod
  override fun startFlow(flow: String, props: ReadableMap?) {
    Logger.log("Dream11ReactBridge::startFlow::$flow::props::${props?.toString()}")
    // Activities are started and finished here, so the whole decision runs on the UI thread rather
    // than on the thread the call arrives on.
    UiThreadUtil.runOnUiThread {
      // Only SHARE_EXTERNAL yields an Intent; the other special names do their work and return
      // null, so the run block below still executes for them, e.g. DISMISS_FLOW finishes the
      // activity and then goes through the redirect and screen lookup under its own name.
      checkAngGetExternalIntent(flow, props)?.let {
        reactApplicationContext.currentActivity?.startActivity(it)
      } ?: kotlin.run {
        checkForFlowProcessors(flow, props)

        // A non-empty redirect registered for this flow name beats any native screen; it is
        // wrapped as an EXTERNAL_OUTSIDE_DEEPLINK map so redirectToDeepLink opens it with
        // ACTION_VIEW outside the app.
        val redirectUrl = ServiceFactory.getInstance().platformService.get().getRedirections(flow)
        if(!redirectUrl.isNullOrEmpty()) {
          redirectToDeepLink(Arguments.createMap().also { map ->
            map.putString("type", EXTERNAL_OUTSIDE_DEEPLINK)
            map.putString("url", redirectUrl)
          })
        } else if(navigationApiEnabled().not() || FlowStates.values().find { it.name == flow } != null) {
          // An unknown flow name opens nothing; JS's props go to the screen as its extras.
          FlowStates.findFlowStateFromString(flow)?.let { FlowState(it, MapConverter.toAbstractMap(props)) }?.let { state ->
            if (!(ScreenResolver.handlePostHomeActivity(state, currentActivity)))
              // handlePostHomeActivity returning true means it handled the state itself; only on
              // false is the activity for the state started here. The deeplink, back-press,
              // match-info and language paths use the same check.
              reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(state))
          }
        } else {
          // Reached only when the navigation API switch is on and no FlowStates entry has this
          // name; the raw name and props go to RNReactNativeApi.startOnboardingFlow.
          RNReactNativeApi.startOnboardingFlow(flow, props)
        }
      }
    }
  }

  /**
   * Only type EXTERNAL_OUTSIDE_DEEPLINK goes straight to the system viewer; any other type, a
   * missing type or a null map is passed to startDeeplinkFlow, which does nothing without a url.
   */
  private fun redirectToDeepLink(url: ReadableMap?) {
    when(url?.getString("type")) {
      EXTERNAL_OUTSIDE_DEEPLINK -> {
        val deeplinkUrl = url!!.getString("url")
        // ACTION_VIEW lets the platform pick the handler for the url; with no current activity
        // nothing starts.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl))
        reactApplicationContext.currentActivity?.startActivity(intent)
      }
      else -> startDeeplinkFlow(url)
    }
  }

  /**
   * called when a deeplink is invoked
   */
  private fun startDeeplinkFlow(args: ReadableMap?) {
    val url = args?.getString("url")
    if (url != null) {
      // The url is resolved to a FlowState asynchronously; a null state stops the flow, and an
      // error is only logged, so JS gets no signal either way.
      ActivityGuard().of(url).with(DeeplinkSupport.instance())
          .subscribe({ flowState ->
            if (flowState == null) return@subscribe
            // Every key of the JS map, including url and type themselves, is copied into the
            // state's extras, each value cast to Serializable, so the opened screen sees them all.
            args!!.entryIterator.forEach {
              flowState.putExtra(it.key, it.value as Serializable)
            }
            /**
             * handles clear task flag
             */
            if (args.hasKey("clearTask") && args.getBoolean("clearTask"))
              // clearTask marks the state so getIntentForScreen adds CLEAR_TASK and NEW_TASK,
              // wiping the back stack.
              flowState.clearTask()

            /**
             * fetching the roundID for the tourID before redirecting
             */
            if (flowState.containsKey("tourID") && flowState.getBoolean("genericRedirectionUrl")) {
              // A state with a tourID and genericRedirectionUrl set needs a round ID first; when
              // generic redirection is switched off, this path opens nothing at all.
              checkForGenericUrlRedirection(flowState)
            } else if (!(ScreenResolver.handlePostHomeActivity(flowState, currentActivity))) {
              reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(flowState))
            }
          }, { it.logException() })
    }
  }

  /**
   * redirects only when generic url redirection is enabled
   */
  private fun checkForGenericUrlRedirection(flowState: FlowState) {
    if (enableGenericUrlRedirection()) {
      // The state goes along so the fetched round ID is added to it before the screen opens.
      fetchMatchInfo(getTourId(flowState), flowState)
    }
  }

  /**
   * fetches the match info for the tourID to get the roundID
   */
  private fun fetchMatchInfo(tourId: Int, flowState: FlowState) {
    // A failed lookup is only logged, so the deeplink then opens nothing.
    MatchInfoMapper.provider().invoke().getMatchInfo(tourId)
      .subscribe({ onSuccessMatchInfo(it, flowState) }, { it.logException() })
  }

  /**
   * on success of the above call the next flow is started
   */
  private fun onSuccessMatchInfo(data: FetchMatchInfoFromTourIdQuery.Data, flowState: FlowState) {
    flowState.apply {
      // Only the first tour is read. For example, a first tour whose nextActiveMatchDetails has id
      // 42 adds roundID 42 and opens the screen; with no tours, or no next active match, nothing
      // opens.
      if (data.tours.size > 0 && data.tours[0]?.nextActiveMatchDetails != null) {
        putExtra("roundID", data.tours[0]?.nextActiveMatchDetails?.id)
        if(ScreenResolver.handlePostHomeActivity(this, currentActivity).not()){
          reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(this))
        }
      }
    }

  }

  /**
   * Two intent shapes: normally the state's parentActivity gets the whole FlowState under
   * Flow_State plus its extras; for a HomeActivity state with RN bottom tabs on, the RN_HOME
   * activity gets only a bundle of initial params for the BottomTabs route, built from
   * ScreenResolver's extras and the state's extras, and no FlowState.
   */
  fun getIntentForScreen(flowState: FlowState): Intent {
    AppLogger.log("Get Intent called for Flow state $flowState")

    var intent = Intent(reactApplicationContext, flowState.flowState.parentActivity)
    // If flow has to go to home, with RN tabs implementation, launch with initial route
      if (flowState.flowState.parentActivity.simpleName == "HomeActivity" && appFeature.isRNBottomTabsEnabled()) {
      // A throwaway FlowState is built just to read the RN_HOME flow's parent activity class.
      intent = Intent(reactApplicationContext, FlowState(FlowStates.RN_HOME).flowState.parentActivity)
      val extras = ScreenResolver.provideExtras().apply {
        // putAll runs after provideExtras, so on a shared key the state's own extra wins; e.g.
        // provider tab=a and state tab=b gives tab=b.
        putAll(ExtrasConverter.toMap(flowState.extras))
      }
      intent.putExtras(InitialParamsBundler.toBundle(RouteParams(ReactRoute.BottomTabs.name, extras).toInitialParams()))
    } else {
      intent.putExtra("Flow_State", flowState)
      AppUtils.putExtrasInIntent(flowState.extras, intent)
    }

    // Should clear all previous activity instances from the current task
    if (flowState.isClearTask)
      // Android ignores CLEAR_TASK unless NEW_TASK is also set, so both flags go together.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

    return intent
  }

  /**
   * checks for external intents to be handled with the help of flow being launched
   */
  private fun checkAngGetExternalIntent(flow: String, props: ReadableMap?): Intent? =
      when (flow) {
        "DISMISS_FLOW" -> {
          // calling activity finish from here
          currentActivity?.finish()
          null
        }
        "ALNEREN_SHOP" -> {
          // opens the alneren shop url
          val flowState = AppUtils.createFlowState(getAlnerenShopUrl(), homeFeature.getShopPageExtras(), true)
          reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(flowState))
          null
        }
        "ALNEREN" -> {
          ServiceFactory.getInstance().platformService.get().getPlatform().openPlatform()
          null
        }
        "SHARE_EXTERNAL" -> {
          // A missing msg becomes an empty string; without resourcePath share builds a text-only
          // intent.
          share(props?.getString("msg") ?: "",
                  props?.getString("resourcePath"))
        }
        "UPC_SUCCESS_BS" -> {
          // Dispatches a UPCActionEvent carrying this flow name and opens nothing itself.
          LinkBuilder.getInstance().dispatch(UPCActionEvent(flow))
          null
        }
        else -> null
      }

  /**
   * returns the tour ID with default value of -1 if not present
   */
  private fun getTourId(flowState: FlowState): Int {
    return flowState.getInt("tourID", -1)
  }

  /**
   * whether generic url redirection is enabled
   */
  private fun enableGenericUrlRedirection(): Boolean {
    return MatchInfoMapper.provider().invoke().isGenericUrlRedirectionEnabled()
  }

    /**
     * A pending navigation is opened through openNext; otherwise the pending store is cleared. In
     * both cases ExitReactNative is emitted one second later.
     */
    @ReactMethod
    override fun handleBackPress() {
        if (PendingNavigation.hasPending()) {
            openNext(FlowStateRequest())
        } else {
            PendingNavigation.clear()
        }
        // the exit event is sent after a one second delay
        val exitExecutor = Executors.newSingleThreadScheduledExecutor()
        // A one-thread scheduled executor is made per back press only to delay this emit.
        exitExecutor.schedule(Runnable {
            ReactEventEmitter.emit(reactApplicationContext, "ExitReactNative", EventPayload.Types.MapPayload(HashMap()), false)
        }, 1, TimeUnit.SECONDS)
        // shutdown does not cancel the delayed task, since a ScheduledThreadPoolExecutor by
        // default still runs delayed tasks scheduled before shutdown; the thread ends once the
        // emit has run.
        exitExecutor.shutdown()
    }

    private fun openNext(request: FlowStateRequest) {
        // Results are moved to the main thread because an activity may be started;
        // PendingNavigation is cleared after each emitted state, whether or not
        // handlePostHomeActivity took it.
        request.observe().observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<FlowState> { flowState ->
            if (!ScreenResolver.handlePostHomeActivity(flowState, currentActivity))
                reactApplicationContext.currentActivity?.startActivity(getIntentForScreen(flowState))
            PendingNavigation.clear()
        })
    }

    /**
     * JS always receives an empty string back.
     */
    @ReactMethod
    override fun onEvent(eventName: String, props: ReadableMap): String {
        appFeature.trackEvent(
            eventName,
            props.toHashMap()
        )
        return ""
    }

    @ReactMethod
    override fun sendCodegenEvent(eventName: String, props: ReadableMap) {
        appFeature.trackEvent(eventName, props.toHashMap())
    }

    /**
     * Both token getters block the JS thread until loginFeature answers and may return null.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getAuthToken(): String? {
        return loginFeature.getAuthToken()
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getRefreshToken(): String? {
        return loginFeature.getRefreshToken()
    }

    /**
     * With forceUpdate a fresh token is fetched and its value picks the outcome: a real token
     * resolves {type: Bearer, token}, the text 500 rejects with the general error message, and
     * null or blank rejects and starts invalid-session handling. Without forceUpdate the cached
     * token is resolved as is, even when null.
     */
    @ReactMethod
    override fun getAuthenticationToken(forceUpdate: Boolean, callback: Promise) {
        if (forceUpdate) {
            val token = loginFeature.fetchAuthToken()
            // The literal 500 is treated as a failure value, not a token; fetchAuthToken returning
            // 500 lands in the next branch, never in this one.
            if (!token.isNullOrBlank() && token != "500") {
                val map = WritableNativeMap()
                map.putString("type", "Bearer")
                map.putString("token", token)
                callback.resolve(map)
            } else if (token == "500") {
                callback.reject(ErrorModel(reactApplicationContext.getString(R.string.general_err_msg)))
            } else {
                callback.reject(ErrorModel())
                /*return on main thread*/
                Handler(Looper.getMainLooper()).post {
                    SessionHandler.getInstance().handleInvalidSession(currentActivity)
                }
            }

        } else {
            val token = loginFeature.getCachedAuthToken()
            val map = WritableNativeMap()
            map.putString("type", "Bearer")
            map.putString("token", token)
            callback.resolve(map)
        }
    }

    // SHARE PROCESSES
    private fun share(message: String?, image: String?): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        if (image.isNullOrBlank()) {
            intent.setType("text/*")
        } else {
            val path = reactApplicationContext.getCacheDir()
            val shareFile = File(path, File(image.replace("file:///", "")).name)
            val uri = FileProvider.getUriForFile(
                reactApplicationContext,
                reactApplicationContext.getPackageName() + ".provider",
                shareFile
            )
            intent.setType("image/*")
            intent.setDataAndType(uri, reactApplicationContext.getContentResolver().getType(uri))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_TITLE, message)

        }
        intent.putExtra(Intent.EXTRA_TEXT, message)
        // The read grant lets the receiving app open the content uri; the chooser uses the message
        // as its title.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return Intent.createChooser(intent, message)
    }

    /**
     * type picks the typed getter; blob ignores variableKey and returns the experiment's blob as
     * JSON text, and any other type returns getValue converted by toBridgeValue. The same promise
     * is also returned.
     */
    @ReactMethod
    override fun getExperimentValue(
        variableKey: String,
        experimentIdentifier: String,
        type: String,
        callback: Promise
    ): Promise {
        val experimentValues = ServiceFactory.getInstance().experimentServices.get().getExperiments().getListener()
        when (type) {
            "string" -> {
                callback.resolve(experimentValues.getStringFallback(experimentIdentifier, variableKey))
            }
            "boolean" -> {
                callback.resolve(experimentValues.getBoolean(experimentIdentifier, variableKey))
            }
            "number" -> {
                callback.resolve(experimentValues.getNumber(experimentIdentifier, variableKey))
            }
            "blob" -> {
                val data = experimentValues.getBlob(experimentIdentifier)
                // The blob goes through JSONObject and back to a string, so JS receives JSON text
                // rather than a map.
                callback.resolve(JSONObject(data).toString())
            }
            else -> {
                callback.resolve(
                    toBridgeValue(
                        experimentValues.getValue(
                            experimentIdentifier,
                            variableKey
                        )
                    )
                )
            }
        }
        return callback
    }

    /**
     * Returns the same promise it settles. Language keys are answered first by handleAppLanguage,
     * whatever type is asked; other keys are read by type, and when storage lacks the key the
     * defaultValue is parsed to that type.
     */
    @ReactMethod
    override fun getValueFromLocalStorage(
        key: String,
        type: String,
        defaultValue: String,
        callback: Promise
    ): Promise {
        if (handleAppLanguage(key, defaultValue, callback)) {
            return callback
        }
        when (type) {
            "number" -> {
                try {
                    if (d11Storage.contains(key)) {
                        callback.resolve(d11Storage.getInt(key))
                    } else {
                        if (defaultValue.toLong() <= Int.MAX_VALUE)
                            callback.resolve(defaultValue.toInt())
                        else
                            callback.reject("error", "Long value does not supported")
                    }
                } catch (e: Exception) {
                    // Also reached when defaultValue is not a number, since toLong throws inside
                    // the same try.
                    try {
                        callback.resolve(d11Storage.getLong(key).toString())
                    } catch (e: Exception) {
                        callback.reject("error", "Key does not have number value")
                    }
                }
            }
            "boolean" -> {
                try {
                    if (d11Storage.contains(key)) {
                        callback.resolve(d11Storage.getBoolean(key))
                    } else {
                        // toBoolean gives true only for true in any letter case; any other default
                        // text gives false.
                        callback.resolve(defaultValue.toBoolean())
                    }
                } catch (e: Exception) {
                    callback.reject("error", "Key does not have boolean value")
                }
            }
            "string" -> {
                try {
                    if (d11Storage.contains(key)) {
                        // Two keys are answered from the game config service instead of storage,
                        // but only when storage holds the key; otherwise defaultValue is resolved
                        // for them too.
                        when (key) {
                            "game_config_new" -> {
                                generateGames(callback)
                            }
                            // GameKeys.getSelectedGameKey() is a when branch value, so it is
                            // evaluated and compared on each call.
                            GameKeys.getSelectedGameKey() -> {
                                callback.resolve(fetchGameName())
                            }
                            else -> {
                                callback.resolve(d11Storage.getString(key))
                            }
                        }
                    } else {
                        callback.resolve(defaultValue)
                    }
                } catch (e: Exception) {
                    callback.reject("error", "Key does not have string value")
                }
            }
            else -> {
                callback.reject("error", "wrong type requested, use either boolean or string")
            }
        }
        return callback
    }

    /**
     * Returns true when it has settled the promise. For app_language and user_language the value,
     * which is the caller's defaultValue, is mapped to a locale and resolved by the manager, and
     * an UNKNOWN result echoes the value back; lang_changed resolves the manager's change status.
     */
    private fun handleAppLanguage(
        type: String,
        value: String,
        promise: Promise
    ): Boolean {
        val localisationManager = LocalisationUtil.getManager()
        when (type) {
            "app_language" -> {
                val langName: D11Locale =
                    localisationManager.resolveAppLocale(getD11Locale(value))
                promise.resolve(if (langName != D11Locale.UNKNOWN) langName.langKey else value)
                return true
            }
            "user_language" -> {
                val langName: D11Locale = localisationManager.resolveUserLocale(getD11Locale(value))
                promise.resolve(if (langName != D11Locale.UNKNOWN) langName.langKey else value)
                return true
            }
            "lang_changed" -> {
                promise.resolve((localisationManager.getLangChangeStatus()))
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Only four locales are recognised by their langKey; any other key maps to UNKNOWN.
     */
    private fun getD11Locale(langKey: String): D11Locale {
        return when (langKey) {
            D11Locale.ENGLISH.langKey -> D11Locale.ENGLISH
            D11Locale.HINDI.langKey -> D11Locale.HINDI
            D11Locale.KANNADA.langKey -> D11Locale.KANNADA
            D11Locale.MARATHI.langKey -> D11Locale.MARATHI
            else -> D11Locale.UNKNOWN
        }
    }

    /**
     * User id and full name come from storage, a null name becoming empty, and are sent together
     * with the JS properties in one call.
     */
    @ReactMethod
    fun setGlobalProperties(userProperties: ReadableMap) {
        val userId = d11Storage.getUserId()
        val userName = d11Storage.getUserFullName().orEmpty()
        loginFeature.setUserProperties(
            userId,
            userName,
            MapUtils.toHashMap(userProperties)
        )
    }

    /**
     * Builds JSON array text: one object per configured game, with slug and wlsSlug both the
     * game's wlsSlug, imgUrl empty, the same icon for both icon fields, and isSelected true where
     * the slug equals the current game's. The list's toString joins the objects with commas, so
     * the text still reads as a JSON array.
     */
    private fun generateGames(promise: Promise) {
        val gamesMap = ServiceFactory.getInstance().gameConfigService.get().getGameConfigs()
        val allGames = gamesMap.games
        val selectedGame = gamesMap.current

        val gamesList = mutableListOf<JSONObject>()
        allGames.forEach {
            val gameJson = JSONObject()
            gameJson.put("id",it.wlsId)
            gameJson.put("slug",it.wlsSlug)
            gameJson.put("wlsSlug", it.wlsSlug)
            gameJson.put("imgUrl", "")
            gameJson.put("gameName", it.gameName)
            gameJson.put("displayName", it.displayName)
            gameJson.put("iconUrl", it.iconImage)
            gameJson.put("selectedIconUrl", it.iconImage)
            gameJson.put("isSelected", it.wlsSlug.equals(selectedGame.wlsSlug))
            gamesList.add(gameJson)
        }
        promise.resolve(gamesList.toString())
    }

    private fun fetchGameName(): String {
        return ServiceFactory.getInstance().gameConfigService.get()
            .getGameConfigs().current.gameName
    }

    /**
     * Order: promotional visibility check, Gson parse, storage save, then loginFeature is told; an
     * exception at any step rejects with it, and the earlier steps stay done.
     */
    @ReactMethod
    fun saveAuthResponse(
        authResponse: String,
        promise: Promise
    ): Promise {
        try {
            appFeature.checkPromotionalVisibility()
            val authResponseData = Gson().fromJson<AuthResponse>(authResponse, AuthResponse::class.java)
            d11Storage.saveAuthResponse(authResponseData)
            loginFeature.onAuthResponse(authResponseData)
            promise.resolve(true)
        } catch (exception: Exception) {
            promise.reject(exception)
        }
        return promise
    }

    @ReactMethod
    override fun setValueFromLocalStorage(key: String, type: String, value: String) {
        // Unknown types are ignored silently. For "number", a value that doesn't parse as a Long
        // is ignored as well.
        when (type) {
            "boolean" -> d11Storage.putBoolean(key, value.toBoolean())
            "string" -> d11Storage.putString(key, value)
            // numbers outside the Int range are stored as Long
            "number" -> value.toLongOrNull()?.let { number ->
                if (number > Int.MAX_VALUE || number < Int.MIN_VALUE) d11Storage.putLong(
                    key,
                    number
                ) else d11Storage.putInt(key, number.toInt())
            }
        }
    }

    @ReactMethod
    override fun logoutFromApp(callback: Promise) {
        // Logout runs on the io scheduler and reports back on the main thread; JS gets true on
        // success and on error alike, so it cannot tell them apart.
        LogoutUseCase().invoke().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback.resolve(true)
            }, {
                callback.resolve(true)
            })
    }

    @ReactMethod
    fun finishAllActivities() {
        currentActivity?.finishAffinity()
    }

    @ReactMethod
    override fun awaitCallback(name: String, params: ReadableMap?, callback: Promise) {
        CallbackListener.register(
            CallbackKey(name), callback
        )
    }

    @ReactMethod
    override fun triggerCallback(name: String, data: ReadableMap?) {
        // Delivers the JS map, turned into a HashMap, as the data event for whatever awaitCallback
        // registered under this name.
        CallbackListener.trigger(
            CallbackKey(name),
            CallbackListener.Event.Data(MapUtils.toHashMap(data))
        )
    }

    @ReactMethod
    override fun queryContacts(query: String, filter: String, callback: Promise) {
        // The contact-sync database refuses queries on the main thread, so the search runs on the io scheduler.
        Schedulers.io().scheduleDirect { searchContacts(query, filter, callback) }
    }

    /**
     * Each filter calls getContactsManager() first and discards the result, then queries; any
     * exception rejects with code 102, as does an unknown filter. The promise is settled from the
     * io thread.
     */
    private fun searchContacts(query: String, filter: String, callback: Promise) {
        when (filter) {
            "NON_DREAM11_CONTACTS" -> try {
                ContactRepository.instance.getContactsManager()
                callback.resolve(
                    ContactConverter.toResponse(ContactSearch.queryNonDream11Contacts(query))
                )
            } catch (exception: Exception) {
                callback.reject("102", "query failed")
            }

            "ALL_CONTACTS" -> try {
                ContactRepository.instance.getContactsManager()
                callback.resolve(
                    ContactConverter.toResponse(ContactSearch.queryAllContacts(query))
                )
            } catch (exception: Exception) {
                callback.reject("102", "query failed")
            }

            "DREAM11_CONTACTS" -> try {
                ContactRepository.instance.getContactsManager()
                callback.resolve(
                    ContactConverter.toResponse(ContactSearch.queryDream11Contacts(query))
                )
            } catch (exception: Exception) {
                callback.reject("102", "query failed")
            }

            else -> callback.reject("102", "No filter found")
        }
    }

    @ReactMethod
    override fun getAllContacts(callback: Promise) {
        // No scheduler is applied here. Either list may be null; the first getter's contacts come
        // before the second's, and any error rejects with 101.
        ContactRepository.instance.getContactsManager().fetchContacts()
            .subscribe({
                val contactsList: MutableList<ContactItem> = mutableListOf()
                it.getDream11Contacts()?.also { contactsList.addAll(it) }
                it.getNonDream11Contacts()?.also { contactsList.addAll(it) }
                callback.resolve(ContactConverter.toResponse(contactsList))
            }, {
                callback.reject("101", "Cannot fetch contacts")
            })
    }

    @ReactMethod
    override fun queryDream11Contact(query: String, callback: Promise) {
        // Same search as the matching filter branch of searchContacts, with the same io scheduling
        // and 102 rejection.
        Schedulers.io().scheduleDirect {
            try {
                ContactRepository.instance.getContactsManager()
                callback.resolve(
                    ContactConverter.toResponse(ContactSearch.queryDream11Contacts(query))
                )
            } catch (exception: Exception) {
                callback.reject("102", "query failed")
            }
        }
    }

  @ReactMethod
  override fun updatelocalDB(guid: String, connectionStatus: String) {
    ContactDatabase.instance.dao().updateSocialConnectionStatus(
        MyConnectionStatus.valueOf(connectionStatus).rawValue,
        guid)
  }

  @ReactMethod
  override fun requestPermission(permission: String, promise: Promise) {
    reactApplicationContext.currentActivity?.run {
        ActivityCallbacks.setPermissionResultCallback { req, _, granted ->
          PermissionHelper.onRequestPermissionsResult(
              reactApplicationContext.currentActivity,
              req,
              granted
          )
        }
        val permissionListener = object : OnPermissionListener {
          override fun onSuccess() {
            promise.resolve("success")
          }

          override fun onDenial() {
            promise.resolve("denied")
          }

          override fun onNeverAskAgain() {
            promise.resolve("blocked")
          }
        }
        PermissionHelper.requestPermission(
            permission,
            permissionListener,
            reactApplicationContext.currentActivity,
            getPermissionType(permission)
        )
      } ?: run { promise.resolve("failed") }
  }

    // Request code for the given permission; 0 when it has none.
    fun getPermissionType(permission: String): Int =
        when (permission) {
            Manifest.permission.READ_CONTACTS -> 210
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> 203
            else -> 0
        }

    @ReactMethod
    override fun getReferralLink(promise: Promise) {
        // The stored referral code, or the default when none is stored, is passed on. If
        // getReferralLink returns null, neither resolve nor reject runs.
        val referralCode = d11Storage.getString("referral_code", "")
        ServiceFactory.getInstance().eventServicesManager.get().appsFlyerManager
            .getReferralLink(referralCode)?.subscribe({
                promise.resolve(it)
            }, { promise.reject(it) })
    }

    @ReactMethod
    override fun getServerTimeStamp(promise: Promise) {
        // Server time in milliseconds, sent to JS as decimal text.
        promise.resolve(DreamApplication.getInstance().serverTimeMillis().toString())
    }

    /**
     * Tracks the completed phonebook sync and notifies React Native of the sync events.
     *
     * @param source Source of sync
     */
    @ReactMethod
    override fun syncContact(source: String) {
        appFeature
            .trackEvent(NewEvents("PhonebookSyncComplete", EventCategory.`$UNKNOWN`).apply { addProperty("source", source) })
        // All three events go out back to back with empty payloads on every call, so listeners see
        // progress, then error, then complete regardless of how the sync went.
        ReactEventEmitter.emit(reactApplicationContext, "CONTACT_SYNC_PROGRESS", EventPayload.Types.MapPayload(HashMap()), false)
        ReactEventEmitter.emit(reactApplicationContext, "CONTACT_SYNC_ERROR", EventPayload.Types.MapPayload(HashMap()), false)
        ReactEventEmitter.emit(reactApplicationContext, "CONTACT_SYNC_COMPLETE", EventPayload.Types.MapPayload(HashMap()), false)
    }

    @ReactMethod
    override fun registerContactSyncClose() {
        ReactEventEmitter.emit(reactApplicationContext, "CONTACT_SYNC_CLOSE", EventPayload.Types.MapPayload(HashMap()), false)
    }

    @ReactMethod
    override fun getGraphQLEndPoint(promise: Promise) {
        // Always resolves an empty string; JS finds the GraphQL endpoint in getConstants under
        // GRAPHQL_ENDPOINT.
        promise.resolve("")
    }

    @ReactMethod
    override fun openTextMessageAndroid(number: String, message: String) {

        try {
            // The number goes both into the smsto uri and the address extra, the text into
            // sms_body; a failure to start, such as no app handling smsto, is printed and not
            // reported to JS.
            val intentSMS = Intent(Intent.ACTION_VIEW)
            intentSMS.data = Uri.parse("smsto:$number")
            intentSMS.putExtra("address", number)
            intentSMS.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intentSMS.putExtra("sms_body", message)
            reactApplicationContext.currentActivity?.startActivity(intentSMS)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @ReactMethod
    override fun getSavedPaymentCards(base64: String, checkSum: String, callback: Promise) {
        // The three payment methods hand their arguments and promise straight to
        // D11PaymentManager.
        D11PaymentManager.getSavedPaymentCards(base64, checkSum, callback)
    }

    @ReactMethod
    override fun deleteSavedPaymentCard(base64: String, checkSum: String, cardToken: String, callback: Promise){
        D11PaymentManager.deleteSavedPaymentCard(base64, checkSum, cardToken, callback)
    }

    @ReactMethod
    override fun fetchWalletBalance(walletChannels: ReadableArray, callback: Promise) {
        D11PaymentManager.fetchWalletBalance(walletChannels, callback)
    }

    /**
     * Runs only with an activity from the companion's weak context and a non-null map. Missing
     * strings become empty; winnings are read only when isJITEnabled, so a JIT account sends the
     * winnings amount and tracks DP_JIT, while otherwise null is sent and DP_Withdrawal is
     * tracked.
     */
    private fun createWalletAccount(data: ReadableMap?) {
        val activity = reactApplication.get()?.currentActivity ?: return
        data?.run {
            val checkSum = getString("checkSum") ?: ""
            val base64ImageData = getString("base64") ?: ""
            val firstName = getString("firstName") ?: ""
            val lastName = getString("lastName") ?: ""
            val dob = getString("dob") ?: ""
            val panNumber = getString("pan") ?: ""
            val isJITEnabled = getBoolean("isJITEnabled")
            val userWithdrawableAmount =
                if (!isJITEnabled) null else getDouble("winnings")
            val eventPage = if (isJITEnabled) "DP_JIT" else "DP_Withdrawal"
            appFeature.trackEvent(eventPage, "withdraw")
            D11PaymentManager.createWalletAccount(
                activity,
                base64ImageData,
                checkSum,
                firstName,
                lastName,
                dob,
                panNumber,
                isJITEnabled,
                userWithdrawableAmount
            )
            // Registered after the account call; any later activity result tracks the same page
            // event a second time.
            ActivityCallbacks.setActivityResultCallback { _, _, _ ->
                appFeature.trackEvent(eventPage, "withdraw")
            }
        }
    }

    // React Native module exposing wallet, chat, sharing and app constant methods to JS.

    @ReactMethod
    override fun linkUnlinkWallet(
        isPhonePeLinking: Boolean,
        walletChannel: String,
        base64: String,
        checkSum: String,
        promise: Promise
    ) {
        stateIndex = (stateCounter + 111) % 128
        val reactContext = reactApplication.get()
        if (reactContext == null) {
            stateCounter = (stateIndex + 53) % 128
            return
        }
        // Without a React context the promise is left unsettled. Otherwise the call goes to
        // D11PaymentManager with the current activity, then WalletLinkHandler's listener is set;
        // the result reaches it through init's activity listener and resolves with the wallet
        // channel.
        D11PaymentManager.linkUnlinkWallet(
            reactContext.currentActivity,
            isPhonePeLinking,
            walletChannel,
            base64,
            checkSum,
            promise
        )
        WalletLinkHandler.setListener {
            promise.resolve(walletChannel)
        }
    }

    @ReactMethod
    override fun getURLPreview(source: String, callback: Promise) {
        // Drop a preview request that is still running before starting a new one
        val previousDisposable = urlPreviewDisposable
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
        // The new subscription replaces the stored one; success resolves title, description,
        // imageUrl, host and url.
        urlPreviewDisposable = ReusableBottomSheet.getInstance().getLinkPreviewService()
            .getUrlPreview(source)
            .subscribe(
                { preview ->
                    stateIndex = (stateCounter + 103) % 128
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
                    // On failure the error is logged and the callback is rejected.
                    error.logException()
                    callback.reject(error)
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
        // GIF support is set up before the sheet is built. The listener receives the promise, the
        // channel details and this bridge itself.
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
        // The cast needs a current FragmentActivity; a null or any other activity makes this cast
        // throw.
        val activity = reactApplicationContext.currentActivity as FragmentActivity
        stateIndex = (stateCounter + 19) % 128
        // Shown under the tag chat_gif in the activity's support fragment manager.
        bottomSheet.show(
            activity.supportFragmentManager,
            "chat_gif"
        )
        stateCounter = (stateIndex + 61) % 128
    }

    @ReactMethod
    override fun configureGiphyKey() {
        stateCounter = (stateIndex + 123) % 128
        // Configures the GIF SDK with the API key from the shared init settings.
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
        intent.putExtra(Intent.EXTRA_SUBJECT, subject ?: "")
        intent.putExtra(Intent.EXTRA_TEXT, message)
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

    /**
     * React Native reads this map and exposes it to JS as the module's constants. Any exception
     * while filling it replaces the map with one holding only APP_VERSION_CODE, so JS then finds
     * every other key missing.
     */
    override fun getConstants(): MutableMap<String, Any?> {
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
            map["DEVICE_ID"] = appSignatureProvider.deviceId ?: ""
            map["GUEST_ID"] = appSignatureProvider.guestId

            // APP_SHA1 encrypts deviceId, imei, appSignature and buildSignature joined by ###,
            // e.g. d###i###a###b; a null part is written as the text null by Kotlin's string
            // concatenation.
            var sha1 = appSignatureProvider.deviceId
            sha1 += "###" + appSignatureProvider.imei
            sha1 += "###" + appSignatureProvider.appSignature
            sha1 += "###" + appSignatureProvider.buildSignature
            map["APP_SHA1"] = appSignatureProvider.encrypt(sha1)

            map["ACCEPT_HEADER"] = "application/json"
            var imeiEnc = appSignatureProvider.encrypt(appSignatureProvider.imei)
            // A null encrypted IMEI is sent as 0, so the key always carries text.
            if (imeiEnc == null) {
                stateCounter = (stateIndex + 59) % 128
                imeiEnc = "0"
            }
            map["IMEI_ENC"] = imeiEnc
            map["DEVICE_ID_ENC"] = appSignatureProvider.encrypt(appSignatureProvider.deviceId)
            map["USER_AGENT"] = appSignatureProvider.userAgent

            map["IS_PLAYSTORE_BUILD"] = isPlayStoreBuild
            // Fixed text, not read from the build configuration.
            map["ANDROID_BUILD_FLAVOUR"] = "proProd"

            map["SITE_ID"] =
                ReusableBottomSheet.getInstance().appConfig.siteId
            map["SHA1_KEY"] = ReusableBottomSheet.getInstance().appConfig.sha1Key
            map["GRAPHQL_ENDPOINT"] = getGraphqlEndpoint()
            map["API_ENDPOINT"] = getApiEndpoint()
            // The key from getEncryptionKey is passed through encryptKey before JS sees it.
            map["ENCRYPTION_KEY"] =
                appSignatureProvider.encryptKey(getEncryptionKey())
            map["STORAGE_ID"] = "d11-app"
        } catch (e: Exception) {
            "D11RBridge  ${e.javaClass.simpleName}".logMessage()
            e.logException()

            map = HashMap()
            map["APP_VERSION_CODE"] = ReusableBottomSheet.getInstance().appConfig.versionCode
        }
        stateIndex = (stateCounter + 29) % 128
        return map
    }

    /**
     * Adds channelUrl, isAdmin through toInt, member count and custom type to the event;
     * other_user_id is added only for a channel that is not one-to-one and only when an id is
     * given.
     */
    internal fun addCommonEvents(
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
        if (!isOneToOneChannel) {
            stateIndex = (stateCounter + 11) % 128
            if (otherUserId != null) {
                event.addProperty("other_user_id", otherUserId)
            }
        }
    }

    @ReactMethod
    override fun sendInstalledAppsData(source: String, allowed: Boolean) {
        if (BuildVariant.isPlayStore) return
        InstalledAppsHelper.runInBackground {
            val feature = appFeature
            val hasIncludeApps = if (allowed) JSONObject(
                InstalledAppsHelper.getInstalledApps(
                    reactApplicationContext
                )
            )
                .toString() else ""
            InstalledAppsEvents.send(
                feature as AppEventSender,
                source,
                hasIncludeApps,
                allowed,
                EventTracker.IN_HOUSE
            )
        }
    }

    @ReactMethod
    override fun getInstalledApps(promise: Promise) {
        // The installed apps list is not offered by the Play Store build
        if (BuildVariant.isPlayStore) {
            promise.reject(Throwable("GetInstalledApps is not Available in Playstore variant"))
        } else {
            // Installed apps come back as JSON object text, not a map.
            promise.resolve(
                JSONObject(InstalledAppsHelper.getInstalledApps(reactApplicationContext)).toString()
            )
        }
    }

    @ReactMethod
    override fun getAppVersionName(promise: Promise) {
        promise.resolve(AppInfoProvider.getInstance().getAppInfo().getVersionName())
    }

    @ReactMethod
    override fun getAllReactNativeFeatureFlags(promise: Promise) {
        val reactApplicationContext = reactApplicationContext
        promise.resolve(ReactNativeFeatureFlags.getAll(reactApplicationContext))
    }

    @ReactMethod
    override fun setReactNativeDashboardFeatureFlag(key: String, value: Boolean) {
        ReactNativeFeatureFlags.setDashboardFlag(key, value)
    }

    @ReactMethod
    override fun shouldConstructBottomTabs() {
        // Intentionally does nothing
    }

    @ReactMethod
    override fun getAppInitData(callback: Promise) {
        appFeature.getAppInit()
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe(Consumer<AppInit> { appInit ->
                callback.resolve(appInit.versionUpdateModel.toNativeMap())
            }, Consumer<Throwable> { error ->
                callback.reject(error)
            })
    }

    @ReactMethod
    override fun checkPlayStoreAppUpdate(promise: Promise) {
        // Outside ReactHomeActivity the method returns without settling the promise.
        if (currentActivity !is ReactHomeActivity) return
        promise.resolve(
            Arguments.makeNativeMap((currentActivity as ReactHomeActivity).getAppUpdateInfo())
        )
    }

    @ReactMethod
    override fun onLanguageChanged(language: String, isChanged: Boolean) {
        if (!isChanged) return
        val context = currentActivity ?: return
        val flowStates = if (appFeature.isOnBoarding()) {
            FlowStates.ON_BOARDING_MATCH_CENTER
        } else {
            FlowStates.HOME
        }
        val flowState = FlowState(flowStates)
        flowState.clearTask()
        flowState.setActivityToBeFinished(appFeature.isOnBoarding())
        flowState.putExtra("shouldStartActivity", true)
        // Start the screen only when the navigator did not handle the state itself
        if (!ScreenResolver.handlePostHomeActivity(flowState, currentActivity)) {
            val intent = getIntentForScreen(flowState)
            // getIntentForScreen already adds these flags for a clear-task state, so adding them
            // again here changes nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    @ReactMethod
    override fun dismissProgressLoader() {
        // Posts HIDE_PROGRESS_REACT_FRAGMENT through a newly created FeatureUpdateBus.
        FeatureUpdateBus()
            .postFeatureUpdate(FeatureUpdate(EventType.HIDE_PROGRESS_REACT_FRAGMENT))
    }

    @ReactMethod
    override fun sendPerformanceData(tag: String, time: String) {
        // The time text is parsed as a Double and truncated toward zero, e.g. 12.9 logs 12; text
        // that is not a number throws NumberFormatException.
        DreamApplication.getInstance().logTime(tag, time.toDouble().toLong())
    }

    private fun requestWriteToExternal(
        bundle: ReadableMap,
        block: (ReadableMap) -> Unit,
        rejector: () -> Unit
    ) {
        // No write permission is requested from API 30 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            block(bundle)
        } else {
            PermissionHelper.requestPermission(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                WritePermissionListener(block, bundle, rejector),
                currentActivity,
                203
            )
        }
    }

    /**
     * Needs a current activity and a map with appUrl, otherwise it returns quietly. The download
     * is queued as an install-type APK under a fixed file name, with a title string from
     * resources.
     */
    internal fun startAppUpdate(appURL: ReadableMap?) {
        val context = reactApplicationContext.currentActivity ?: return
        if (appURL != null) {
            val appUrl = appURL.getString("appUrl") ?: return
            val updateStartName = reactApplicationContext.getString(2131886209)
            FileDownloads.enqueue(
                DownloadClient.getInstance(context),
                appUrl,
                "APK",
                "Dream11.apk",
                FileType.INSTALL,
                updateStartName
            )
        }
    }

    /**
     * Sends a downloadAppUpdate event whose payload holds only a message read from resources.
     */
    internal fun appUpdateError() {
        val eventData = EventPayload.Types.MapPayload(HashMap())
        eventData.getValues().put(
            "message",
            reactApplicationContext.getString(2131886199)
        )
        ReactEventEmitter.emit(reactApplicationContext, "downloadAppUpdate", eventData, false)
    }

    @ReactMethod
    override fun openPdfFromWeb(url: String, title: String?) {
        val context = reactApplicationContext.currentActivity ?: return
        val flowState = FlowState(FlowStates.VIEW_PDF)
        flowState.putExtra(PDFViewerActivity.Companion.getUrlKey(), url)
        flowState.putExtra(
            PDFViewerActivity.Companion.getHeaderKey(),
            reactApplicationContext.getString(2131887190)
        )
        flowState.putExtra(PDFViewerActivity.Companion.getTitleKey(), title)
        context.startActivity(getIntentForScreen(flowState))
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    override fun saveAuthTokens(
        refreshToken: String,
        accessCode: String
    ) {
        d11Storage.putString("access_token", accessCode)
        d11Storage.putString("refresh_token", refreshToken)
    }

    @ReactMethod
    fun loginWithAlneren(promise: Promise) {
        promise.resolve(false)
    }

    fun hideProgress() {
        // Both progress helpers post to the UI thread, so they can be called from any thread; the
        // loader is shown non-cancelable.
        runOnUI { progressHelper.hide() }
    }

    fun showProgress() {
        runOnUI {
            progressHelper.setCancelable(false)
            progressHelper.show()
        }
    }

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
        args.resolve(geoLocationMap.toWritableMap())
    }

    @ReactMethod
    override fun performAction(actionType: String, args: ReadableMap?) {
        when (actionType) {
            "showToast" -> {
                if (args != null) {
                    val title = args.getString("title") ?: ""
                    val message = args.getString("message") ?: ""
                    val toastType = args.getString("toastType") ?: ""
                    showToast(title, message, toastType)
                }
            }
            "sendUsageStats" -> {
                appFeature.sendUsageStats()
            }
            "updateOnBoarding" -> {
                if (args != null) {
                    val isOnBoarding = args.getBoolean("onBoardingFlag")
                    appFeature.setIsOnBoarding(isOnBoarding)
                    appFeature.saveOnBoardingFlag(isOnBoarding)
                    if (args.getBoolean("is_from_onboard_journey")) updateUnannouncedFlags()
                }
            }
            "downloadAppUpdate" -> {
                // From API 30 the update starts at once; below it, the write permission is
                // requested with code 203, and StoragePermissionCallback, which gets this bridge
                // twice, continues from there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    startAppUpdate(args)
                } else {
                    PermissionHelper.requestPermission(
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
        // Unannounced flags are updated only when appFeature says they should be.
        if (appFeature.shouldUpdateUnannouncedFlags()) {
            appFeature.updateUnannouncedFlags()
        }
    }

    private fun sendScrollEvent(arg: String) {
        val eventType : String = try { arg } catch (e: Exception) { throw e }
        when (eventType) {
            "scrollStart" -> EventType.SCROLLVIEW_SCROLL_STARTED
            "scrollUp" -> EventType.SCROLLVIEW_SCROLLED_UP
            "scrollDown" -> EventType.SCROLLVIEW_SCROLLED_DOWN
            "scrollEnd" -> EventType.SCROLLVIEW_SCROLL_ENDED
            else -> null
        }?.let {
            FeatureUpdateBus().postFeatureUpdate(FeatureUpdate(it))
        }
    }

    @ReactMethod
    override fun onTeamSwitchedSuccessfully() {
        FeatureUpdateBus()
            .postFeatureUpdate(FeatureUpdate(EventType.TEAM_SWITCH_SUCCESSFUL))
    }

    @ReactMethod
    override fun getDisabledLanguages(callback: Promise) {
        try {
            // The disabled languages are sent as a JS array; an exception is rethrown rather than
            // rejecting the promise.
            val disabledLanguages = appFeature.getDisabledLanguages()
            callback.resolve(toWritableArray(*disabledLanguages.toTypedArray()))
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * The toast is shown on the first child of the activity's content view, and with no activity
     * or no child nothing shows. warning gets the warning style; any other type gets the normal
     * toast, marked as success only for success.
     */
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
        // A missing action map leaves the promise unsettled; a missing instrument, action or data
        // rejects with Insufficient arguments provided; otherwise the UPI app payment is handed to
        // D11PaymentManager.
        val actionMapData = payMapData.getMap("action")
        if (actionMapData != null) {
            val instrument = payMapData.getString("instrument")
            val action: String? = actionMapData.getString("action")
            val data = actionMapData.getMap("data")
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
            val timeOut = ServiceFactory.getInstance().appService.get().getFeatureStore().getBoolean("should_wait_drs_onlogin", false)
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
            // The params are cast to a map before conversion, so a result that is not a Map throws
            // and is rejected.
            val params = loginFeature.getCampaignParams(isAppsFlyerCallSuccess, isBranchIoCallSuccess)
            campaignParamsMapData.resolve((params as Map<String, Any?>).toWritableMap())
        } catch (e: Throwable) {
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

    /**
     * Adds userId and advertiser_id to the shop url's query, after any existing query, keeping
     * scheme, authority, path and fragment; e.g. query x=1 for user 7 and advertiser a becomes
     * x=1&userId=7&advertiser_id=a. Any exception, such as a malformed url, returns the url
     * unmodified.
     */
    fun getAlnerenShopUrl(): String? {
        return try {
            val shopUrl: String = homeFeature.getUrl()
            val shopUri = URI(shopUrl)
            val userId = appFeature.getUserId()
            val advertiserId: String = appFeature.getAdInfo().getAdvertiserId()
            var query = "userId=$userId&advertiser_id=$advertiserId"
            val scheme = shopUri.scheme
            val authority = shopUri.authority
            val path = shopUri.path
            if (shopUri.query != null) {
                query = shopUri.query + "&" + query
            }
            val fragment = shopUri.fragment
            // The five-argument URI constructor quotes characters that are not legal in each part.
            URI(scheme, authority, path, query, fragment).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            homeFeature.getUrl()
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
        // A null number from JS becomes 0.0.
        AppUtils.updateUserSegment(args, arg ?: 0.0)
    }

    @ReactMethod
    override fun saveLocationValue(args: ReadableMap?) {
        // Stored as JSON text that getLocationValue reads back; a null map is written as the text
        // null.
        d11Storage.putString("geo_location_data", Gson().toJson(args?.toHashMap()))
    }

    /**
     * Work a flow's props ask for before it opens: "setOnBoardingFlag" sets (and stores) the
     * onboarding state the next screens read.
     */
    private fun checkForFlowProcessors(flow: String, props: ReadableMap?) {
        // Only the setOnBoardingFlag key is acted on here; flow is not read.
        if (props != null && props.hasKey("setOnBoardingFlag")) {
            val isOnBoarding = props.getBoolean("setOnBoardingFlag")
            appFeature.saveOnBoardingFlag(isOnBoarding)
            appFeature.setIsOnBoarding(isOnBoarding)
        }
    }

    /** JS's navigation API opens the flows native code has no screen for (a remote switch, off unless set). */
    private fun navigationApiEnabled(): Boolean =
        ServiceFactory.getInstance().appService.get().getFeatureStore().getBoolean("is_navigation_api_enabled", false)

    /**
     * Login waits for the new user's experiments (DRS): the stored assignments are applied again,
     * then login is told they are in and JS hears true.
     */
    private fun fetchDrsExperiments(callback: Promise) {
        // The experiments JSON comes from the device prefs, or {} when none is stored.
        ExperimentManager.setExperiments(ServiceFactory.getInstance().getDevice().database.prefs.getString("experiments", "{}"))
        loginFeature.onExperimentsFetched()
        callback.resolve(true)
    }

    /**
     * The obfuscator's decoder of a hidden string. No decoder is written here: the text stays
     * encoded, so JS gets the encoded characters as the value.
     */
    private fun decryptString(encoded: CharArray, key: Int): String = String(encoded)

    companion object {
        private var stringKey: Long =
            0

        const val name = "Dream11ReactBridge"

        // Each constant's text matches a key getConstants writes, e.g. APP_VERSION_CODE_KEY is
        // APP_VERSION_CODE and VALUE_ACCEPT_HEADER is the ACCEPT_HEADER value.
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

        // Set by every module's init; reading it before any module is built throws
        // UninitializedPropertyAccessException, and get() returns null once the context is
        // collected, which both wallet readers handle.
        lateinit var reactApplication: WeakReference<ReactApplicationContext>

        // The deeplink type that startFlow writes and redirectToDeepLink checks to open a url
        // outside the app.
        private const val EXTERNAL_OUTSIDE_DEEPLINK = "EXT_OUTSIDEAPP"

        // Rolling counters updated on each bridge call
        private var stateIndex = 1
        private var stateCounter = 0

        /** The hidden strings' key, set once; unused while no decoder exists. */
        private fun initStringKey() {
            stringKey = 0
        }

        init {
            initStringKey()
        }
    }
}
