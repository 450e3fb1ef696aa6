/*
 * Gives callers one entry point to app-wide features held by the application's dependency
 * component. Most members delegate straight to the core feature object, while attribution, signup
 * state, tracking and the attribution data stream come from their own component accessors. Each
 * accessor is lazy and resolves on first use, except attributionData, whose initializer runs
 * during construction and so forces core to resolve at that point. getAppsFlyerData turns the
 * core's query-string stream into key-value maps.
 */
package o

import android.net.Uri
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import io.reactivex.Observable

class AppFeatures {

    private val core by lazy { DreamApplication.getInstance().appComponent.appFeature() }
    private val attributionFeatures by lazy { DreamApplication.getInstance().appComponent.attribution }
    val signupState by lazy { DreamApplication.getInstance().appComponent.signupState() }
    private val trackingFeatures by lazy { DreamApplication.getInstance().appComponent.trackingFeatures() }
    val appsFlyerSource by lazy { DreamApplication.getInstance().appComponent.appsFlyerDataStream }
    /**
     * Captured once when the instance is built, so queryParamsValue returns this snapshot rather
     * than re-reading core.
     */
    private val attributionData = core.getAttributionData()

    val storage
        get() = core.storage

    val appInitObservable
        get() = core.appInitObservable

    fun isLocalisationEnabled2() = core.isLocalisationEnabled

    fun isRNBottomTabsEnabled2() = core.isRNBottomTabsEnabled

    val isHaptikInitEnabled
        get() = core.isHaptikInitEnable

    fun resetSignupState(){
        signupState.clear()
    }

    /**
     * True if either core flag is set.
     */
    val isOnBoardingFlow
        get() = core.isOnBoarding || core.isOnBoardingRequired

    val gamesObservable
        get() = core.gamesObservable

    /**
     * Defaults to "Cricket" when no game config is active.
     */
    val activeGameName
        get() = core.activeGameConfig?.gameName ?: "Cricket"

    val userId
        get() = core.userId

    val userName
        get() = core.userName

    val versionFlag
        get() = core.cacheVersionFlag

    val siteId
        get() = core.siteId

    val session
        get() = core.session

    /**
     * Answered by the core's storage object, not by a core flag.
     */
    val isLogoutPending
        get() = storage.isPending()

    val isPostMessageReady
        get() = core.isPostMessageReady

    val isAttributionEnabled
        get() = attributionFeatures.isEnabled

    val queryParamsValue
        get() = attributionData

    fun setActiveGame(leagueId: String?) {
        core.setActiveGame(leagueId)
    }

    fun getGameByWlsId(wlsId: String?): GameConfig? {
        return core.getGameByWlsId(wlsId)
    }

    val activeGameConfig
        get() = core.activeGameConfig

    fun getGames(): List<GameConfig>{
        return core.games
    }

    fun buildQueryString(): String {
        return core.buildQueryString()
    }

    fun setFlagValue(boolean:Boolean){
        core.setFlagValue(boolean)
    }

    /**
     * Syncs through the tracking features, not through core.
     */
    fun syncGames() {
        trackingFeatures.sync()
    }

    fun setSiteId(siteId: String?) {
        core.siteId = siteId
    }

    fun setUserName(name: String?) {
        core.userName = name
    }

    // Falls back to the "control" group when no group is set
    fun getQueryOrDefault(): String {
        val group = core.experimentGroup
        return if (group.isEmpty()) {
            "control"
        } else {
            group
        }
    }

    fun coreFeatures() = core

    /** The app's event tracker (in-house pipeline). */
    fun getEventTracker() = AppEventTracker()

    /** The stored attribution data (a query string) as its key-value pairs. */
    fun getAppsFlyerData(): Observable<Map<String, String>> =
        appsFlyerDataStream.map { query ->
            val uri = Uri.parse("?$query")
            // Prefixing "?" lets Uri parse the raw string as a query. For example, "a=1&b=&a=2"
            // gives {a=1, b=""}, because parameter names form a set and getQueryParameter returns
            // the first value; orEmpty only turns a possible null into an empty string.
            uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        }

    /** Whether a signup flow's state is stored. */
    fun hasSignupData() = signupState.isSaved()

    fun mapError(throwable: Throwable?)
        = core.mapError(throwable)

    fun refreshCore() =
        core.refresh()

    val appsFlyerDataStream
        get() = core.appsFlyerParams

    /**
     * Subscribes on the io scheduler only for the stream's side effects; no handlers are passed
     * and the returned disposable is not kept.
     */
    fun observeUser() {
        core.userObservable
            .subscribeOn(AppSchedulers.io())
            .subscribe()
    }

    fun trackEvent(event: NewEvents?, vararg eventType: EventTracker) {
        core.trackEvent(event, *eventType)
    }

    fun trackEvent(trackable: Trackable) {
        core.trackEvent(trackable)
    }

    companion object {
        @JvmStatic
        fun isMobileNumberPhoneVerified(): Boolean {
            // Static so it can be called without an instance; it reads the device database's
            // storage, not core.
            val pref = DreamApplication.getInstance().device.database.storage
            return pref.readBoolean("is_mobile_number_phone_verified")
        }
    }
}
