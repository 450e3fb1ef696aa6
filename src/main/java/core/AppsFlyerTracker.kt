/*
 * Receives campaign data from the attribution SDK on an IO thread and turns it into app state,
 * deep-link navigation and analytics events. Each payload rebuilds an AppsFlyerState in
 * handleDeepLink and registers it with appFeature. The postback, attribution and install-source
 * events then read that state, so deep-link handling has to run before them. Payloads carrying a
 * data_type key are handled as follow-up campaign postbacks and the rest as the initial result.
 * Game deep links also resolve a site id asynchronously and store it on appFeature.
 */
package core

import com.app.dream11.dream11.UTMParams
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.EventCategory
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import common.DeepLinkRequest
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.text.Regex

class AppsFlyerTracker(
    private val appFeature: AppFeature,
    private val loginFeature: LoginFeature,
    private val deepLinkingFeature: DeepLinkingFeature
){
    private val defaultString = ""
    private val deepLinkParser = DeepLinkParser()
    /**
     * Resolved on first use inside init, which works because appFeature is a constructor property
     * and is already assigned by then.
     */
    private val attributionSdk: AttributionSdk by lazy { getAppFeature().getAttributionSdk() }
    private var appsFlyerState: AppsFlyerState
    /**
     * Becomes true only after the first payload without data_type. While it is false, postback and
     * attribution events carry time_since_launch.
     */
    private var sentInitial = false

    init {
        // Starts with an empty data map so appFeature holds a state before any campaign data
        // arrives. handleDeepLink replaces it per payload.
        appsFlyerState = AppsFlyerState(
            HashMap(),
            getAttributionSdkInstance().getInstallTime(EventTracker.APPSFLYER),
            getAttributionSdkInstance().getSessionTime(EventTracker.APPSFLYER))
        appFeature.setAppsFlyerState(appsFlyerState)
    }

    private fun getAttributionSdkInstance(): AttributionSdk = attributionSdk

    fun observeAppsFlyerData() {
        // The subscription is not stored. Every emission is processed on an IO scheduler thread,
        // for as long as the source keeps emitting.
        getAttributionSdkInstance().getCampaignData(EventTracker.APPSFLYER).subscribeOn(Schedulers.io()).subscribe {
            handleAppsFlyerData(it)
        }
    }

    private fun handleAppsFlyerData(data: Map<String, String>) {
        // The presence of data_type alone picks the branch. Its value is never inspected.
        if (data.containsKey("data_type")) {
            if (appFeature.shouldHandleAllDeepLinks()) {
                handleDeepLink(data)
            } else if (data["af_adset"]?.contains("alneren/offers") == true) {
                handleDeepLink(data)
            }
            sendPostback(data)
        } else {
            // Must run first because it replaces appsFlyerState, and the following three calls
            // read it.
            handleDeepLink(data)
            trackPostback(data, getAttributionSdkInstance().getLaunchTime(EventTracker.APPSFLYER))
            trackAttribution(getAttributionSdkInstance().getLaunchTime(EventTracker.APPSFLYER))
            sendInstallSource()
            // Set last, so the events sent above still include time_since_launch on the first
            // payload.
            sentInitial = true
        }
    }

    private fun sendPostback(data: Map<String, String>) {
        val deepLink = if (data.containsKey("pid") || data.containsKey("media_source")) data else data["link"].divideDeepLinks()
        // pid wins over media_source when both are present, and af_siteid is sent as the UTM term.
        trackCampaign(
            if (deepLink.containsKey("pid")) deepLink["pid"] else deepLink["media_source"],
            deepLink["af_adset"],
            deepLink["c"],
            deepLink["af_ad"],
            deepLink["af_siteid"]
        )
    }

    fun getAppFeature() = appFeature

    fun getDeepLinkingFeature() = deepLinkingFeature

    fun getAppsFlyerState() = appsFlyerState

    private fun trackPostback(data: Map<String, String>, startTime: Long) {
        try {
            val newEvent = NewEvents("Appsflyer Postback Call", EventCategory.`$UNKNOWN`)
                .addProperty("User Registered", RegistrationStatus().isUserRegistered())
                .addProperty("metaData", appsFlyerState.getMetaData())

            for ((key, value) in data) {
                newEvent.addProperty(key, value)
            }
            if (!sentInitial) {
                // Elapsed milliseconds since launch. For example, a launch at 1000 and now at 4500
                // gives 3500.
                newEvent.addProperty("time_since_launch", (System.currentTimeMillis() - startTime))
            }
            deepLinkingFeature.trackEvent(newEvent, EventTracker.IN_HOUSE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackAttribution(startTime: Long) {
        // The persisted flag on appFeature limits this event to one send. If install data is not
        // ready yet, nothing is sent and nothing is marked, so a later payload can send it.
        if (appsFlyerState.isInstallReady() && !appFeature.isAttributionDataSent()) {
            val newEvent = NewEvents("AppsFlyer Attribution Data Received", EventCategory.`$UNKNOWN`)
                .addProperty("User Registered", RegistrationStatus().isUserRegistered())
                .addProperty("metaData", appsFlyerState.getMetaData())
            if (!sentInitial) {
                newEvent.addProperty("time_since_launch", (System.currentTimeMillis() - startTime))
            }

            deepLinkingFeature.trackEvent(newEvent, *EventTracker.values())
            // Marked only after trackEvent returns, so a throw there leaves the flag unset.
            appFeature.setAttributionDataSent(true)
        }
    }

    private fun sendInstallSource() {
        try {
            // Requires a ready state. Exceptions from the value getters are printed and the event
            // is skipped.
            if (appsFlyerState.isReady()) {
                sendInstallSourceEvent(
                    mediaSource(),
                    adSet(),
                    getCampaign(),
                    ad(),
                    installTime(),
                    false)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

   /**
    * The only call in this class passes isFromApi as false, and the AppsFlyer id is read from the
    * current state when the block runs.
    */
   private fun sendInstallSourceEvent(
        source: String,
        medium: String,
        campaign: String,
        content: String,
        installTime: String,
        isFromApi: Boolean
    ) {
        InstallSourceSenderHolder.runExecution {
            val newEvent = NewEvents("AppInstallSource", EventCategory.`$UNKNOWN`)
                .addProperty("install_source", source)
                .addProperty("install_medium", medium)
                .addProperty("install_campaign", campaign)
                .addProperty("install_content", content)
                .addProperty("installTime", installTime)
                .addProperty("api", isFromApi)
                .addProperty("AppsFlyerID", appsFlyerState.getAppsFlyerId())

            deepLinkingFeature.trackEvent(newEvent, *EventTracker.values())
        }
    }

    /**
     *  Sends the attribution values as a campaign event; missing values are sent as empty strings.
     */
    private fun trackCampaign(
        source: String?,
        medium: String?,
        campaign: String?,
        content: String?,
        term: String?
    ) {
        InstallSourceSenderHolder.runExecution {
            val event = CampaignEvent(
                campaign = UtmCampaign(campaign ?: ""),
                content = UtmContent(content ?: ""),
                medium = UtmMedium(medium ?: ""),
                source = UtmSource(source ?: ""),
                term = UtmTerm(term ?: "")
            )
             deepLinkingFeature.trackEvent(event)
        }
    }

    private fun handleDeepLink(data: Map<String, String>) {
        appsFlyerState = AppsFlyerState(
            data,
            getAttributionSdkInstance().getInstallTime(EventTracker.APPSFLYER),
            getAttributionSdkInstance().getSessionTime(EventTracker.APPSFLYER)
        )
        appFeature.setAppsFlyerState(appsFlyerState)
        val url = DeepLinkParser.getDeepLinkUrlFromAppsFlyer(data)
        val middlewareToggle = onMiddlewareToggleStatus()
        // Parsing happens when the middleware toggle is on, or when the URL is a valid deep link
        // and the user is logged out.
        val isValidDeeplinkForParsing = middlewareToggle || (deepLinkParser.isValidDeeplink(url) && !isUserLoggedIn())

        if (isValidDeeplinkForParsing) {
            // Game detection uses the ad set from the freshly built state, not the extracted URL.
            parseDeepLink(appsFlyerState.getAdSet())
            openDeepLink(DeepLinkRequest(url, true))
            // af_adset takes precedence over af_dp, and at most one of them is saved.
            data.apply {
                if (containsKey("af_adset")) CampaignLinkStore.save(get("af_adset").toString())
                else if (containsKey("af_dp")) CampaignLinkStore.save(get("af_dp").toString())
            }
        } else {
            if (url.isNotEmpty())
                appFeature.getSessionValue().trackEvent(
                    buildUtmParams(url, appFeature.getStoredUtmRef())
                )
        }
    }

    /**
     * Always wraps the current appsFlyerState, so results depend on the most recent handleDeepLink
     * call.
     */
    fun buildUtmParams(url: String?, storedUtmRef: String?): UTMParams = UTMParams(url, null, storedUtmRef, appsFlyerState)

    private fun openDeepLink(request: DeepLinkRequest) {
        deepLinkingFeature.openDeepLink(request)
    }

    private fun parseDeepLink(deepLink: String?) {
        try {
            // The lowercased copy is used only for the game check. extractGameId works on the
            // original casing.
            if (deepLink != null && deepLinkParser.isGameDeepLink(deepLink.lowercase(Locale.getDefault()))) {
                deepLink.extractGameId()
                    .subscribeOn(Schedulers.io())
                    .flatMap { resolveSiteId(it) }
                    .doOnNext { appFeature.setSiteId(it) }
                    .subscribe()
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * A link with no game id falls back to getSiteId(). Otherwise the game's config decides the
     * site id.
     */
    private fun resolveSiteId(gameId: MaybeValue<String>): Observable<String> = if (gameId.isAbsent) {
        Observable.just(getSiteId())
    } else {
        gameConfigById(gameId.get())
            .doOnNext {
                // With no config for this game, the id is stored on appFeature, and the site id
                // then falls back through resolveWlsId.
                if (it.isAbsent) {
                    appFeature.setGameId(gameId.get())
                }
            }
            .map { resolveWlsId(it) }
    }

    /**
     * Uses the config's wlsId when a config exists, otherwise the stored or default site id.
     */
    private fun resolveWlsId(maybeConfig: MaybeValue<GameConfig>) = if (maybeConfig.isAbsent) getSiteId() else maybeConfig.get().wlsId

    private fun gameConfigById(id: String): Observable<MaybeValue<GameConfig>> =
        Observable.just(MaybeValue(deepLinkingFeature.getGameByGameId(id)))

    private fun mediaSource() =
        if (appsFlyerState.getMediaSource() != null) appsFlyerState.getMediaSource()!! else defaultString

    private fun adSet() = if (appsFlyerState.getAdSet() != null) appsFlyerState.getAdSet()!! else defaultString

    private fun getCampaign() = if (appsFlyerState.getCampaign() != null) appsFlyerState.getCampaign()!! else defaultString

    /**
     * The ad value is kept only when it is not a URL. Otherwise an empty string is sent.
     */
    private fun ad() = if (appsFlyerState.getAd() != null && !appsFlyerState.getAd().isValidUrl()) appsFlyerState.getAd()!! else defaultString

    fun installTime(): String = if (appsFlyerState.getInstallTime() != null) appsFlyerState.getInstallTime()!! else defaultString

    /**
     * Null, empty or "0" (in any case) stored ids all yield "1". For example, "17" stays "17".
     */
    private fun getSiteId() = if (appFeature.getSiteId() != null && appFeature.getSiteId()!!
            .isNotEmpty() && !"0".equals(appFeature.getSiteId(), ignoreCase = true))
        appFeature.getSiteId()!!
    else "1"

    // The game id is the last "_"-separated part after "gameid_".
    private fun String.extractGameId(): Observable<MaybeValue<String>> {
        if (indexOf("gameid_") >= 0) {
            // Splits from "gameid_" onward. For example, "promo/gameid_42" gives ["gameid", "42"]
            // and so "42".
            val gameId = Regex("_").split(substring(indexOf("gameid_"))).toTypedArray()
            return Observable.just(MaybeValue(gameId[gameId.size - 1]))
        }
        // An absent value, which resolveSiteId turns into the fallback site id.
        return Observable.just(MaybeValue(null as String?))
    }

    fun isUserLoggedIn() = loginFeature.isUserLoggedIn()

    private fun onMiddlewareToggleStatus() : Boolean = true
}
