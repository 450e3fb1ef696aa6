/*
 * Declares the contract between a feature-flag mediator and its host: where default and stored
 * flag configs and long values are read and written, when a refresh is due, and how flags are
 * fetched through an ApiService. Stored configs come back as concurrent maps, so several threads
 * can read and update them. fetchFlags suspends and reports its outcome as a NetworkResult.
 */
package featureflag

import com.google.gson.JsonElement
import java.util.concurrent.ConcurrentHashMap

/** A feature flag's config object, as the server sends it. */
typealias RemoteConfigValue = JsonElement

/**
 * What the feature-flag mediator needs: the consumers' defaults, the stored configs and timestamps,
 * the refresh rules and the fetch of the flags.
 */
interface FeatureFlagRepository {
    fun defaultConfigs(): HashMap<String, HashMap<String, Any>>

    fun loadLegacyConfigs(name: String): ConcurrentHashMap<String, String>

    fun loadConfigs(name: String): ConcurrentHashMap<String, RemoteConfigValue>

    fun loadLong(name: String): Long

    fun saveLong(name: String, value: Long)

    fun <T> saveMap(name: String, map: Map<String, T>)

    /** Prepares the fetch path ahead of the first fetch. */
    fun warmUp()

    fun apiService(): ApiService

    /** Whether coming to the foreground may trigger a fetch. */
    fun shouldRefresh(): Boolean

    /** Seconds between fetches. */
    fun getRefreshInterval(): Long

    fun setRequestHeaders(headers: Map<String, String>)

    /**
     * The star projection means callers must check which NetworkResult subclass came back and cast
     * its data themselves.
     */
    suspend fun fetchFlags(): NetworkResult<*>
}

/** The network side the repository uses; its context is the application. */
interface ApiService {
    fun getContext(): android.content.Context?
}
