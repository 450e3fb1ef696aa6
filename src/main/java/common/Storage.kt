/*
 * Defines the contract of the app's key-value store: typed getters with defaults, matching
 * setters, removal and whole-store clearing. It also names accessors for the signed-in user and
 * for device, install, language and site facts. Reads and writes go to the preference table or the
 * encrypted store depending on setEncryptionEnabled. Paired setters and getters, such as the
 * first-launch and token-sent flags, read back what was last written.
 */
package common

import com.app.dream11.model.AuthResponse
import java.io.Serializable

/**
 * The app's key-value storage (StorageImpl): typed values by key, the signed-in user's values, and
 * the switch between the plain preference table and the encrypted store.
 */
interface Storage {
    /**
     * The defaults 0, 0L, empty string and false apply unless the caller passes another. Kotlin
     * overrides inherit these defaults and cannot redeclare them, so every implementation sees the
     * same ones.
     */
    fun getInt(key: String, default: Int = 0): Int
    fun getLong(key: String, default: Long = 0L): Long
    fun getString(key: String, default: String? = ""): String
    fun getBoolean(key: String, default: Boolean = false): Boolean

    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putString(key: String, value: String?)
    fun putBoolean(key: String, value: Boolean)

    fun clearAll()
    fun remove(key: String)
    fun contains(key: String): Boolean

    /** Turns the encrypted store on or off for later reads and writes. */
    fun setEncryptionEnabled(enabled: Boolean)

    /** Copies the preference table into the encrypted store, once, while encryption is on. */
    fun migrate()

    /** Clears everything but the values that outlive a sign-out. */
    fun clearSession()

    /** The object stored as JSON under key; null when there is none or it cannot be read. */
    fun <M : Serializable> getObject(key: String, classOfModelObject: Class<M>): M?
    fun putObject(key: String, modelObject: Serializable)

    fun getUserId(): Int
    fun getEmailId(): String?
    fun getUserFullName(): String?
    fun getAccessToken(): String?
    fun getTeamName(): String?
    fun getRefreshToken(): String?

    /** Saves the signed-in user's ids, tokens and details from the sign-in answer. */
    fun saveAuthResponse(authResponse: AuthResponse)

    fun setUtmTerm(value: String)
    fun setInstallSourceChanged(isInstallSourceChanged: Boolean)
    fun setClientConfigData(clientConfigData: String)
    fun getClientConfigData(): String
    fun setSiteId(siteId: String)
    fun setGeoSiteId(siteId: String)
    fun getGeoSiteId(): String?
    fun markInstallSourceChanged()
    fun setFirebaseTokenSent(isTokenSent: Boolean)
    fun isFirebaseTokenSent(): Boolean
    fun getExperimentToken(): String?
    fun setExperimentToken(token: String)
    fun getAdvertiserId(): String?
    fun setAdvertiserId(advertiserId: String)
    fun setFcmToken(fcmToken: String)
    fun setFirstLaunch(isFirstLaunch: Boolean)
    fun isFirstLaunch(): Boolean
    fun setUserLanguage(language: String)
    fun getAppLanguage(): String?
    fun getUserLanguage(): String?
    fun isLanguageChanged(): Boolean
    fun setGeoLocationData()
}
