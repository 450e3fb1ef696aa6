/*
 * Stores typed key-value settings in two backends: an encrypted pref table that is always written,
 * and an MMKV store used only while encryption is enabled. Every typed getter and putter goes
 * through the generic get/put pair. Reads take a value from MMKV when the key is there, otherwise
 * from the pref table, and copy pref-table hits into MMKV. migrate() bulk-copies the pref table
 * into MMKV once, keeping its done flag in the pref table, and reports counts and timing to
 * analytics on a background executor. On top of this sit session reset, JSON object storage and
 * auth-response persistence.
 */
package common

import android.content.Context
import com.app.dream11.core.device.store.database.ValueType
import com.app.dream11.firebase.FirebaseConfig
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.AuthResponse
import com.app.dream11.model.RegisteredUserInfo
import java.io.Serializable
import app.KeyValueStorage as MmkvStorage
import o.PreferenceEncryptor as Crypt
import o.SharedPrefTable
import o.TaggedLog as StorageLogger
import common.SafeExecutor as BackgroundExecutor

/**
 * encryptionEnabled is mutable through setEncryptionEnabled, so every read and write checks the
 * current flag rather than the one passed at construction.
 */
class StorageImpl(
    private val context: Context,
    private val crypt: Crypt,
    private var encryptionEnabled: Boolean,
    private val encryptionKey: String
) : Storage {
    /**
     * Lazy, so the MMKV instance is only opened on first access; with encryption disabled,
     * checkTinkStorage short-circuits and never touches it.
     */
    val tinkStorage: MmkvStorage by lazy { MmkvStorage.getInstance(context, encryptionKey) }
    val sharedPrefTable: SharedPrefTable by lazy { SharedPrefTable(context, crypt) }

    private val migrationHelper = StorageLogger(this)

    /**
     * True only when encryption is on and MMKV already holds the key; otherwise reads fall through
     * to the pref table.
     */
    private fun checkTinkStorage(key: String): Boolean {
        return encryptionEnabled && tinkStorage.contains(key)
    }

    override fun getInt(key: String, default: Int): Int {
        return get(key, default, ValueType.INT)
    }

    override fun getLong(key: String, default: Long): Long {
        return get(key, default, ValueType.LONG)
    }

    override fun getString(key: String, default: String?): String {
        // A null default becomes an empty string, so this getter never yields null from the stored
        // path.
        return get(key, default ?: "", ValueType.STRING)
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return get(key, default, ValueType.BOOLEAN)
    }

    /**
     * For example, getInt("x", 5) with encryption on and "x" only in the pref table returns the
     * pref value (say 7) and copies 7 into MMKV. The next call then finds "x" in MMKV and reads it
     * from there.
     */
    private fun <T> get(key: String, default: T, type: ValueType): T {
        return when (checkTinkStorage(key)) {
            true -> getFromTinkStorage(key, default, type)
            false -> getFromPrefTable(key, default, type)
        }
    }

    /**
     * The pref table is written even when encryption is on, so it stays complete and can serve
     * reads if encryption is later turned off.
     */
    private fun put(key: String, value: Any?) {
        if (encryptionEnabled) putInTinkStorage(key, value)
        putInPrefTable(key, value)
    }

    // a value read from the pref table is copied to MMKV while encryption is enabled
    @Suppress("UNCHECKED_CAST")
    private fun <T> getFromPrefTable(key: String, defaultV: T, type: ValueType): T {
        val res: T = when (type) {
            ValueType.BOOLEAN -> sharedPrefTable.getBoolean(key, defaultV as Boolean)
            ValueType.INT -> sharedPrefTable.getInt(key, defaultV as Int)
            ValueType.FLOAT -> sharedPrefTable.getFloat(key, defaultV as Float)
            ValueType.LONG -> {
                // A LONG read with an Int default widens it, for example 3 becomes 3L. Any other
                // default type is returned unchanged without a lookup.
                when (defaultV) {
                    is Long -> sharedPrefTable.getLong(key, defaultV)
                    is Int -> sharedPrefTable.getLong(key, defaultV.toLong())
                    else -> defaultV
                }
            }

            ValueType.STRING -> sharedPrefTable.getString(key, defaultV.toString())
        } as T
        // The copy happens only when the key really exists in the pref table, so a returned
        // default is never persisted into MMKV.
        if (encryptionEnabled && sharedPrefTable.contains(key)) {
            putInTinkStorage(key, res)
        }
        return res
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getFromTinkStorage(key: String, defaultV: T, type: ValueType): T {
        val res: T = when (type) {
            ValueType.BOOLEAN -> tinkStorage.getBoolean(key, defaultV as Boolean, type)
            ValueType.INT -> tinkStorage.getInt(key, defaultV as Int, type)
            ValueType.FLOAT -> tinkStorage.getFloat(key, defaultV as Float, type)
            ValueType.LONG -> {
                when (defaultV) {
                    is Long -> tinkStorage.getLong(key, defaultV, type)
                    is Int -> tinkStorage.getLong(key, defaultV.toLong(), type)
                    else -> defaultV
                }
            }

            ValueType.STRING -> tinkStorage.getString(key, defaultV.toString(), type)
        } as T
        return res
    }

    private fun putInTinkStorage(key: String, value: Any?) {
        // Values of any other type, including null, match no branch and are dropped without a
        // write.
        when (value) {
            is String -> tinkStorage.putString(key, value.toString())
            is Boolean -> tinkStorage.putBoolean(key, value)
            is Float -> tinkStorage.putFloat(key, value)
            is Int -> tinkStorage.putInt(key, value)
            is Long -> tinkStorage.putLong(key, value)
        }
    }

    private fun putInPrefTable(key: String, value: Any?) {
        when (value) {
            is String -> sharedPrefTable.putString(key, value.toString())
            is Boolean -> sharedPrefTable.putBoolean(key, value)
            is Float -> sharedPrefTable.setFloat(key, value)
            is Int -> sharedPrefTable.setInt(key, value)
            is Long -> sharedPrefTable.setLong(key, value)
        }
    }

    override fun putInt(key: String, value: Int) {
        put(key, value)
    }

    override fun putLong(key: String, value: Long) {
        put(key, value)
    }

    override fun putString(key: String, value: String?) {
        // A null value is ignored, leaving any existing entry for the key unchanged.
        value?.let { put(key, value) }
    }

    override fun putBoolean(key: String, value: Boolean) {
        put(key, value)
    }

    override fun clearAll() {
        // Mirrors put: MMKV is only touched while encryption is on.
        if (encryptionEnabled) {
            tinkStorage.clear()
        }
        sharedPrefTable.clear()
    }

    override fun remove(key: String) {
        if (encryptionEnabled) {
            tinkStorage.remove(key)
        }
        sharedPrefTable.remove(key)
    }

    override fun contains(key: String): Boolean {
        // Only one store is consulted, chosen by the current flag.
        return if (encryptionEnabled) {
            tinkStorage.contains(key)
        } else {
            sharedPrefTable.contains(key)
        }
    }

    override fun setEncryptionEnabled(enabled: Boolean) {
        encryptionEnabled = enabled
    }

    /**
     * The migration flag lives in the pref table, not MMKV, so clearing MMKV at the start of
     * migration does not reset it. clearAll() does reset it, because it clears the pref table.
     */
    private val hasMigrated: Boolean get() = sharedPrefTable.getBoolean(HAS_MIGRATED_KEY, false)
    private fun setMigrated(value: Boolean) = sharedPrefTable.putBoolean(HAS_MIGRATED_KEY, value)
    private fun logMigrationMetrics(
        sharedPrefEntryCount: Int,
        mmkvEntryCount: Int?,
        migrationPercentage: Int,
        totalKeys: Set<String>,
        unMigratedKeys: Set<String>,
        migrationDuration: String
    ) {
        // Tracking runs on the background executor, so the caller does not wait for analytics. A
        // null MMKV count is reported as 0.
        BackgroundExecutor.execute {
            AnalyticsProvider.get().tracker().trackEvent(
                StorageMigrationEvent(
                    MmkvEntryCount(mmkvEntryCount ?: 0),
                    MigrationDuration(migrationDuration),
                    MigrationPercentage(migrationPercentage.toDouble()),
                    SharedPrefEntryCount(sharedPrefEntryCount),
                    TotalKeys(totalKeys.toString()),
                    UnMigratedKeys(unMigratedKeys.toString())
                ),
                EventTracker.IN_HOUSE
            )
        }
    }

    private fun logMigrationError(message: String) {
        BackgroundExecutor.execute {
            AnalyticsProvider.get().tracker().trackEvent(
                StorageMigrationErrorEvent(ErrorMessage(message)),
                EventTracker.IN_HOUSE
            )
        }
    }

    // copies the shared pref table into MMKV once, while encryption is enabled
    override fun migrate() {
        // Turning encryption off drops the flag, so the next run with encryption on repeats the
        // full copy and does not reuse a possibly stale MMKV.
        if (!encryptionEnabled) {
            setMigrated(false)
        }
        if (!encryptionEnabled || hasMigrated) return
        try {
            val startTime = System.currentTimeMillis()
            val unMigratedKeys: MutableSet<String> = mutableSetOf()
            val totalKeys: MutableSet<String> = mutableSetOf()
            // clear Mmkv before migrating
            if (tinkStorage.allKeys() != null) {
                val mmkvKeysBeforeMigration = tinkStorage.allKeys()
                if (!mmkvKeysBeforeMigration.isNullOrEmpty()) {
                    tinkStorage.clear()
                }
            }

            StorageLogger.logDebug("D11Storage.SharedPrefTable: ${sharedPrefTable.entries.size} entries")
            // Pref-table keys are stored encrypted and are decrypted before use as MMKV keys. Only
            // String values are decrypted as well; Boolean, Int, Float and Long values are copied
            // as they are.
            for ((key, value) in sharedPrefTable.entries) {
                val dKey = crypt.decrypt(key)
                totalKeys.add(dKey)
                when (value) {
                    is Boolean -> tinkStorage.putBoolean(crypt.decrypt(key), value)
                    is Int -> tinkStorage.putInt(crypt.decrypt(key), value)
                    is Float -> tinkStorage.putFloat(crypt.decrypt(key), value)
                    is Long -> tinkStorage.putLong(crypt.decrypt(key), value)
                    is String -> tinkStorage.putString(
                        crypt.decrypt(key), crypt.decrypt(value) as String
                    )

                    else -> {
                        // Entries of any other type are not copied; their decrypted keys are
                        // collected for the metrics event.
                        unMigratedKeys.add(crypt.decrypt(key))
                        AppLogger.warn("SharedPrefTable found object of unknown type key $key value $value")
                    }
                }
            }
            // The flag is set only after the loop finishes; an exception thrown earlier leaves it
            // false, so the next migrate() call retries.
            setMigrated(true)

            // fetch keys from shared preference to compare
            val listOfPref = sharedPrefTable.entries
            // Counts are read after the copy, so they describe the final state of both stores
            // rather than the state before migration.
            val sharedPrefEntryCount = listOfPref.size

            // fetch keys from mmkv to compare
            val listOfMmkv = tinkStorage.allKeys()
            val mmkvEntryCount = listOfMmkv?.size ?: 0

            val migrationPercentage = (mmkvEntryCount / sharedPrefEntryCount) * 100

            val endTime = System.currentTimeMillis()
            // The duration is in milliseconds, from the wall-clock readings before and after the
            // work.
            val migrationDuration = (endTime - startTime)
            logMigrationMetrics(
                sharedPrefEntryCount,
                mmkvEntryCount,
                migrationPercentage,
                totalKeys,
                unMigratedKeys,
                migrationDuration.toString()
            )
        } catch (e: Exception) {
            // Any exception from the copy or from the metrics preparation ends up here; it is
            // reported to analytics and the error logger but not rethrown.
            logMigrationError(e.message.toString())
            AppLogger.error(e)
        }
    }

    override fun clearSession() {
        // These five values are read before clearAll() wipes both stores and are written back
        // afterwards, so they survive a session reset.
        val accessToken = getString(StorageKeys.AUTH_TOKEN)
        val appLanguage = getString("app_language")
        val firebaseTok = getString("fcm_token")
        val oldGameConfig = getString("game_config_new")
        val phoneNumber = getString("unifiedCachedPhoneNumber")
        clearAll()
        putString(StorageKeys.AUTH_TOKEN, accessToken)
        putString("app_language", appLanguage)
        putString("fcm_token", firebaseTok)
        putString("unifiedCachedPhoneNumber", phoneNumber)
        putString("game_config_new", oldGameConfig)
        // After the reset, the session counter starts again at 0, and is_encrypted records the
        // encryptor's current state.
        putInt(StorageKeys.SESSION_COUNTER, 0)
        putBoolean("is_encrypted", crypt.isEnabled())
    }

    /**
     * The stored string is parsed with the shared JSON converter. A conversion failure is logged
     * and yields null instead of throwing.
     */
    override fun <M : Serializable> getObject(key: String, classOfModelObject: Class<M>): M? {
        val str = getString(key, "")
        var ret: M? = null
        if (str != null) {
            try {
                ret = JsonConverterProvider.getInstance().getConverter().fromJson(str, classOfModelObject)
            } catch (e: Exception) {
                ret = null
                val className = classOfModelObject.name
                StorageLogger.logErrorMessage("Cannot convert string obtained from prefs into collection of type $className", e)
            }
        }
        return ret
    }

    override fun getUserId(): Int {
        return getInt("user_id")
    }

    override fun getEmailId(): String? {
        return getString("email_id")
    }

    override fun getUserFullName(): String? {
        return getString("user_full_name")
    }

    override fun getAccessToken(): String? {
        return getString("access_token")
    }

    override fun getTeamName(): String? {
        return getString("team_name")
    }

    override fun getRefreshToken(): String? {
        return getString("refresh_token")
    }

    /**
     * The object is serialized to JSON and stored through putString, so it is read back with
     * getObject and the same model class.
     */
    override fun putObject(key: String, modelObject: Serializable) {
        putString(key, JsonConverterProvider.getInstance().getConverter().toJson(modelObject))
    }

    /**
     * user_id, user_state_id and shouldShowOnboarding are always written. The nullable auth fields
     * are written only when present, so a missing field keeps whatever value was stored before.
     */
    override fun saveAuthResponse(authResponse: AuthResponse) {
        val userDetails = authResponse.getUserDetails()
        val userInfo: RegisteredUserInfo? = authResponse.getUserDetails()?.userInfo

        putInt("user_id", authResponse.userId)
        authResponse.email?.let { putString("email_id", it) }
        authResponse.teamName?.let { putString("team_name", it) }
        authResponse.accessToken?.let { putString("access_token", it) }
        authResponse.refreshToken?.let { putString("refresh_token", it) }
        putBoolean("shouldShowOnboarding", authResponse.isShouldShowOnboarding)
        authResponse.stateName?.let { putString("user_state_name", it) }
        putInt("user_state_id", authResponse.stateId)

        // The mobile-verified flag depends only on userInfo being present, unlike the fields saved
        // further down, which also need verifiedStatus.
        if (authResponse.getUserDetails() != null && userInfo != null) {
            putBoolean("is_mobile_number_phone_verified", userInfo.isMobileVerified)
        }

        val firebaseConfig: FirebaseConfig = authResponse.getFirebaseConfig()

        // The Firebase config is stored as JSON, so it is read back with getObject.
        putObject("firebase_config_new", firebaseConfig)
        // User info is saved only when verifiedStatus is non-null. Because it runs after the
        // earlier team_name write, userInfo.teamName overrides authResponse.teamName.
        userDetails?.let {
            userDetails.verifiedStatus?.let {
                putString("verified_status", userDetails.verifiedStatus)
                userDetails.userInfo?.let {
                    saveUserInfo(it)
                }
            }
        }

    }

    /**
     * Each field goes through putString or putInt, so a null string field is skipped rather than
     * clearing the stored value.
     */
    private fun saveUserInfo(userInfo: RegisteredUserInfo) {
        putString("referral_code", userInfo.shortRefCode)
        putString("mobile", userInfo.mobileNum)
        putString("user_full_name", userInfo.userFullName)
        putInt("segment", userInfo.userSegment)
        putString("utm_source", userInfo.utmSource)
        putString("utm_ref", userInfo.utmRef)
        putString("team_name", userInfo.teamName)
    }

    override fun setUtmTerm(value: String) {
        putString("utm_term", value)
    }

    override fun setInstallSourceChanged(isInstallSourceChanged: Boolean) {
        putBoolean(StorageKeys.INSTALL_SOURCE_CHANGED, isInstallSourceChanged)
    }

    override fun setClientConfigData(clientConfigData: String) {
        putString(StorageKeys.CLIENT_CONFIG, clientConfigData)
    }

    override fun getClientConfigData(): String {
        return getString(StorageKeys.CLIENT_CONFIG, "")
    }

    override fun setSiteId(siteId: String) {
        putString(StorageKeys.SITE_ID, siteId)
    }

    override fun setGeoSiteId(siteId: String) {
        putString(StorageKeys.GEO_SITE_ID, siteId)
    }

    override fun getGeoSiteId(): String? {
        return getString(StorageKeys.GEO_SITE_ID)
    }

    override fun markInstallSourceChanged() {
        putBoolean("isInstallSourceChanged", true)
    }

    override fun setFirebaseTokenSent(isTokenSent: Boolean) {
        putBoolean("firebase_token_sent", isTokenSent)
    }

    override fun isFirebaseTokenSent(): Boolean {
        return getBoolean("firebase_token_sent", false)
    }

    override fun getExperimentToken(): String? {
        return getString("experiment-token")
    }

    override fun setExperimentToken(token: String) {
        putString("experiment-token", token)
    }

    override fun getAdvertiserId(): String? {
        return getString("advertiser_id")
    }

    override fun setAdvertiserId(advertiserId: String) {
        putString("advertiser_id", advertiserId)
    }

    override fun setFcmToken(fcmToken: String) {
        putString("fcm_token", fcmToken)
    }

    override fun setFirstLaunch(isFirstLaunch: Boolean) {
        putBoolean("first_launch", isFirstLaunch)
    }

    override fun isFirstLaunch(): Boolean {
        return getBoolean("first_launch", false)
    }

    override fun setUserLanguage(language: String) {
        putString("user_language", language)
    }

    override fun getAppLanguage(): String? {
        return getString("app_language")
    }

    override fun getUserLanguage(): String? {
        return getString("user_language")
    }

    override fun isLanguageChanged(): Boolean {
        return getBoolean("lang_changed")
    }

    override fun setGeoLocationData() {
        // An empty string is stored under this key.
        putString("geo_location_data", "")
    }

    companion object {
        /**
         * The flag key is written straight to the pref table by setMigrated, bypassing put, so it
         * is never copied into MMKV.
         */
        private const val HAS_MIGRATED_KEY = "has_migrated_to_greenfield_mmkv"
    }
}
