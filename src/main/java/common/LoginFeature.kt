/*
 * Answers session and device queries by delegating to AuthManager, and sends user data as
 * analytics events. Every prefs access re-reads the device database's preferences through
 * ServiceFactory, and AuthManager is built only on first use. Analytics methods build a NewEvents
 * with properties and log it through a new EventLogger. Campaign methods read the shared
 * attribution store.
 */
package common

import com.app.dream11.model.AuthResponse
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.NewEvents
import com.app.dream11.dream11.DreamApplication
import core.EventLogger
import o.BaseFeature
import o.MessagePool

/**
 * The signed-in user's side of the app that JS reaches: the session, the device and the token
 * refresh through AuthManager, and what AuthManager lacks (the user profile the analytics
 * services get, the attribution values).
 */
class LoginFeature : BaseFeature(DreamApplication.getInstance().dataProvider, ServiceFactory.getInstance().serviceProvider) {
    /**
     * A getter, not a stored field: each read goes through ServiceFactory, so the current device's
     * preferences are always used.
     */
    private val prefs: AppPreferences
        get() = ServiceFactory.getInstance().getDevice().database.prefs

    /**
     * Created on the first call that needs it, with its own new MessagePool; later calls reuse
     * that instance.
     */
    val authManager: AuthManager by lazy {
        AuthManager(DreamApplication.getInstance().dataProvider, ServiceFactory.getInstance().serviceProvider, MessagePool())
    }

    /**
     * The analytics instance id of this install (kept across runs, made on first use), re-sent
     * with the user id so events of this install join the user's.
     */
    fun updateFirebaseAppInstanceId() {
        // An empty stored value and a null read both mean no id has been made yet.
        var instanceId = prefs.getString("app_instance_id", "") ?: ""
        if (instanceId.isEmpty()) {
            // Generated locally once and stored, so later calls, including those of later app
            // runs, send the same id.
            instanceId = java.util.UUID.randomUUID().toString()
            prefs.putString("app_instance_id", instanceId)
        }
        // user_id reads 0 when no user is stored, so the event then carries userId 0.
        EventLogger().log(
            NewEvents("app_instance_id").addProperty("appInstanceId", instanceId)
                .addProperty("userId", prefs.getInt("user_id", 0))
        )
    }

    /** The signed-in user's profile (id, e-mail, team name) for the engagement service. */
    fun pushCleverTapProfile() {
        // A missing e-mail or team name is sent as an empty string rather than null, and a missing
        // user id as 0.
        EventLogger().log(
            NewEvents("profile_push")
                .addProperty("userId", prefs.getInt("user_id", 0))
                .addProperty("email", prefs.getString("email_id", "") ?: "")
                .addProperty("teamName", prefs.getTeamName() ?: "")
        )
    }

    // What the React bridge (Dream11ReactBridge) reads and tells about the device and the session.

    fun getDevice(): String = authManager.getDeviceModel()

    fun getDeviceImei(): String = authManager.getImei()

    /**
     * The id the server gave this device ("" until one is stored). Read here, not through AuthManager,
     * whose getter (like its attribution getters) must not meet the none a new install has.
     */
    fun getDeviceId(): String = prefs.getString("device_id", "") ?: ""

    fun getDeviceMac(): String = authManager.getMacAddress()

    /** 1 when an su binary is found on the device (rooted), else 0. */
    fun getRootedStatus(): Int =
        if (listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { java.io.File(it).exists() }) 1 else 0

    /** The channel this build is installed from: the website (not the Play Store). */
    fun getAppsFlyerChannelName(): String = "website"

    /** The attribution partner's id of this install. */
    fun getAppsFlyerId(): String = o.ServiceHolder.INSTANCE.component.sdk.haptikAnalytics.appsFlyerUid

    /** The UTM source the app was opened from ("" when none): the attribution store's, which the conversion data fills. */
    override fun getUtmRedirection(): String = SdkHolder.getInstance().attributionStore.source ?: ""

    /**
     * Passes AuthManager's nullable tokens through unchanged.
     */
    fun getAuthToken(): String? = authManager.getAccessToken()

    fun getRefreshToken(): String? = authManager.getRefreshToken()

    /** The access token as stored, without asking the server. */
    fun getCachedAuthToken(): String? = authManager.getAccessTokenValue()

    /** A fresh access token from the token endpoint (AuthManager's "500" marker when the server fails). */
    fun fetchAuthToken(): String? = authManager.refreshAccessToken()

    /** The user's profile properties (set from JS) go to the analytics destinations. */
    fun setUserProperties(userId: Int, userName: String, properties: Map<String, Any?>?) {
        // userId and userName are added before the JS properties.
        val event = NewEvents("UserProperties").addProperty("userId", userId).addProperty("userName", userName)
        // A null map adds nothing; null values are sent as empty strings and other values by
        // toString, e.g. 42 becomes "42".
        properties?.forEach { (key, value) -> event.addProperty(key, value?.toString() ?: "") }
        EventLogger().log(event)
    }

    fun onAuthResponse(authResponse: AuthResponse?) = authManager.onAuthResponse(authResponse)

    fun setMobileNumberVerified(verified: Boolean) = authManager.setMobileVerified(verified)

    /** The new user's experiments are in: login no longer waits for them. */
    fun onExperimentsFetched() {
        // Only ever set to true in this class.
        prefs.putBoolean("drs_experiments_fetched", true)
    }

    /** The campaign (UTM) values the app was opened with, and which attribution answers came in. */
    fun getCampaignParams(isAppsFlyerCallSuccess: Boolean, isBranchIoCallSuccess: Boolean): HashMap<String, Any?> {
        // Each utm value is passed as stored, null included; the two flags come from the caller,
        // not from the store.
        val attribution = SdkHolder.getInstance().attributionStore
        return hashMapOf(
            "utm_source" to attribution.source,
            "utm_campaign" to attribution.campaign,
            "utm_content" to attribution.content,
            "utm_term" to attribution.term,
            "utm_medium" to attribution.medium,
            "isAppsFlyerCallSuccess" to isAppsFlyerCallSuccess,
            "isBranchIoCallSuccess" to isBranchIoCallSuccess
        )
    }
}
