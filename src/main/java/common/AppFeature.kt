/*
 * Gathers what the React bridge needs from the app into one object: event tracking, onboarding
 * state, remote switches, ad and device info, and the app-init answer. Every call reads
 * ServiceFactory afresh, so nothing is cached here: preferences come from the device database, and
 * switches come from a new feature store on each access. Most events go through a new
 * core.EventLogger each time. The overriding trackEvent with a destination goes straight to the
 * analytics tracker with the current event context. The onboarding-started flag is a preference
 * that callers set and clear themselves.
 */
package common

import android.net.TrafficStats
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.NewEvents
import core.EventLogger
import shared.AppEventSender
import io.reactivex.Observable
import com.google.gson.Gson
import com.app.dream11.model.VersionUpdateModel
import com.app.dream11.model.AppInit
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.DataHolderFactory
import o.BaseFeature

/**
 * The app-level feature the React bridge calls (Dream11ReactBridge, D11PaymentManager): its
 * events go to the app's in-house event tracker; the user, games, onboarding and remote switches
 * are the feature base's (o.BaseFeature).
 */
class AppFeature : BaseFeature(DataHolderFactory.getInstance().provider, ServiceFactory.getInstance().serviceProvider),
    AppEventSender {

    /** An event JS names, with its properties (values sent as text). */
    fun trackEvent(eventName: String, properties: Map<String, Any?>) {
        val event = NewEvents(eventName)
        // Null values become "" and others their toString, e.g. {count=3, tag=null} is sent as
        // count="3" and tag="".
        properties.forEach { (key, value) -> event.addProperty(key, value?.toString() ?: "") }
        EventLogger().log(event)
    }

    /** An event of a flow's page, e.g. ("DP_JIT", "withdraw") on the own-wallet pages. */
    fun trackEvent(eventName: String, flow: String) {
        EventLogger().log(NewEvents(eventName).addProperty("flow", flow))
    }

    /**
     * A getter, not a field: each use looks the preferences up again through ServiceFactory.
     */
    private val prefs: AppPreferences
        get() = ServiceFactory.getInstance().getDevice().database.prefs

    /**
     * Also looked up on each use; AppService.getFeatureStore returns a new FeatureStore every
     * time.
     */
    private val features: FeatureStore
        get() = ServiceFactory.getInstance().appService.get().getFeatureStore()

    /** An app event (e.g. the in-app review result). */
    fun trackEvent(event: NewEvents) {
        EventLogger().log(event)
    }

    /** The app's own network use since boot (bytes received and sent by its uid) as an event. */
    fun sendUsageStats() {
        val uid = android.os.Process.myUid()
        // Totals are cumulative, so two reports must be subtracted to get the use between them.
        // Where per-uid stats are unsupported, TrafficStats returns UNSUPPORTED (-1), which is
        // sent as it is.
        trackEvent(
            NewEvents("usage_stats")
                .addProperty("rxBytes", TrafficStats.getUidRxBytes(uid))
                .addProperty("txBytes", TrafficStats.getUidTxBytes(uid))
        )
    }

    fun saveOnBoardingFlag(isOnBoarding: Boolean) {
        // Written with apply, so a read right after sees the new value in memory while the disk
        // write happens later.
        prefs.putBoolean("shouldShowOnboarding", isOnBoarding)
    }

    /**
     * A missing advertiser id, or a null from the preferences, becomes "".
     */
    fun getAdInfo(): AdInfo = AdInfo(prefs.getString("advertiser_id", "") ?: "")

    /**
     * Flags of features not yet announced to the user are fetched again after onboarding, when
     * the remote config asks for it.
     */
    fun shouldUpdateUnannouncedFlags(): Boolean = features.getBoolean("update_unannounced_flags", false)

    fun updateUnannouncedFlags() {
        // Passes the switch's stored JSON text, or "{}" when the switch holds none.
        FlagManager.fetchFlags(features.getString("unannounced_flags", "{}"))
    }

    /** The crash reports' custom key value, tracked as an event too. */
    fun trackCustomKey(value: String) {
        // Goes through trackEvent(NewEvents), so a new EventLogger logs it.
        trackEvent(NewEvents("crash_custom_key").addProperty("value", value))
    }

    /** Onboarding is due and its first screen has not been opened yet. */
    fun isOnboardingPending(): Boolean = isOnBoarding() && !prefs.getBoolean("onboarding_started", false)

    /** Onboarding's first screen has been opened (o.MatchCentreLoader then asks for the onboarding offers). */
    fun isOnboardingStarted(): Boolean = prefs.getBoolean("onboarding_started", false)

    /**
     * isOnboardingPending turns false once this is set to true; nothing in this class sets it
     * back, so callers pass false to reset it.
     */
    fun setOnboardingStarted(started: Boolean) {
        prefs.putBoolean("onboarding_started", started)
    }

    /** Whether document verification runs on the React page (remote switch "is_rn_kyc_enabled"). */
    fun isRnKycEnabled(): Boolean = features.getBoolean("is_rn_kyc_enabled", false)

    /** Whether the home screen puts the rewards tab in the middle (remote switch). */
    fun isRewardPositionCenter(): Boolean = features.getBoolean("is_reward_position_center", false)

    /** The installed app's version code. */
    val appVersionCode: Int
        get() {
            // Asks the package manager for the app's own package on every read.
            val app = ServiceFactory.getInstance().application
            // Needed because the Int versionCode used here is deprecated in favour of
            // longVersionCode.
            @Suppress("DEPRECATION")
            return app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        }

    /** The site the user plays on, as the server stored it ("" before login). */
    val siteId: String
        get() = prefs.getString("site_id", "") ?: ""

    /** The device's identity (ids, app signature) and the app's encryption of them. */
    fun deviceInfo(): DeviceProvider = DeviceProvider(ServiceFactory.getInstance().application)

    /** The device's advertising id as stored at start. */
    class AdInfo(private val advertiserId: String) {
        fun getAdvertiserId(): String = advertiserId
    }

    // What the React bridge (Dream11ReactBridge) asks of the app feature.

    /** An app event to one destination (e.g. the installed-apps event to the in-house pipeline). */
    override fun trackEvent(event: NewEvents, tracker: EventTracker) {
        val services = ServiceFactory.getInstance()
        // The event context is built at this call, so it reflects the screen in front now; the
        // event is recorded once, for this one destination.
        services.getAnalytics().eventTracker.trackEvent(event, services.getAnalytics().eventContextProvider.get(), tracker)
    }

    /** After a sign-in: whether the user sees promotions (remote config, on unless switched off) is kept. */
    fun checkPromotionalVisibility() {
        // Copies the remote switch into preferences, so later reads see its value as of this call
        // even if the switch changes afterwards.
        prefs.putBoolean("is_promotion_visible", features.getBoolean("is_promotion_visible", true))
    }

    /**
     * The app-init answer: the version-update part from the remote config ("version_update", as
     * JSON) and the app's download URL ("app_url").
     */
    fun getAppInit(): Observable<AppInit> = Observable.fromCallable {
        // The callable runs on subscription, not when getAppInit is called, so each subscriber
        // gets fresh values.
        val versionUpdate = FlagManager.getFlag("version_update")?.toString()
        // A missing flag gives a default VersionUpdateModel. If Gson throws on the stored text,
        // the exception reaches the subscriber as onError.
        AppInit(
            versionUpdate?.let { Gson().fromJson(it, VersionUpdateModel::class.java) } ?: VersionUpdateModel(),
            features.getString("app_url", "")
        )
    }
}
