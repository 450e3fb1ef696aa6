/*
 * Keeps feature-flag configuration for the app and answers key lookups. At construction it loads
 * stored and default values, and it fetches fresh flags when the app returns to the foreground or
 * a caller asks. A fetch runs on an IO coroutine through the repository. On success, headers are
 * captured, the flags are flattened into legacyConfigs.fallback and keyed into
 * serverConfigs.fallback, both maps are persisted, and the fetch time is saved. Two clocks gate
 * fetching: the repository refresh interval since the last success, and a server max-age window
 * held in cacheHeaders. Callbacks are held weakly and invoked on the main thread.
 */
package featureflag

import android.app.Application
import com.dream.sports.feature.constants.LogMetaConfigValueSource
import com.dream.sports.pluggermodule.PluggerLog
import java.lang.ref.WeakReference
import javax.inject.Inject
import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeatureFlagMediator @Inject constructor(private val featureFlagRepository: FeatureFlagRepository) {

    private val tag = "FeatureFlagMediator"
    /**
     * Consumer-supplied defaults grouped in named inner maps; getConfig scans the groups in this
     * map's iteration order and takes the first one that holds the key.
     */
    private var defaultConfigs = hashMapOf<String, HashMap<String, Any>>()

    /**
     * Wall-clock millis of the last successful fetch, restored from storage in init and replaced
     * by refreshTimestamp; isConfigFetchDue measures elapsed time from it.
     */
    private var configFetchedTimestamp = AtomicLong(0L)
    /**
     * Written and read only through the lifecycle listener's setActiveCount and getActiveCount
     * below.
     */
    var activeActivityCount: Int = 0

    /**
     * Held in memory only, so it starts empty on every construction; cache-window is an Int of
     * seconds and last-cached-response-timestamp a Long of millis.
     */
    private val cacheHeaders = ConcurrentHashMap<String, Any>()

    /**
     * Headers sent back on the next request through setRequestHeaders; only last-modified is put
     * here, from a successful response.
     */
    private val responseHeaders = ConcurrentHashMap<String, String>()

    private val legacyConfigs = ConfigStore<String>()
    private val serverConfigs = ConfigStore<RemoteConfigValue>()
    private val gson = GsonManager.gson()

    /**
     * Pairs values loaded from storage at construction (current) with values fetched during this
     * instance's lifetime (fallback).
     */
    class ConfigStore<T> {
        var current: ConcurrentHashMap<String, T> = ConcurrentHashMap()
        val fallback: ConcurrentHashMap<String, T> = ConcurrentHashMap()
    }

    /**
     * Defaults, stored values and the last fetch time are loaded before the lifecycle listener is
     * registered, so a later foreground event checks against the stored timestamp.
     */
    init {
        defaultConfigs = featureFlagRepository.defaultConfigs()
        legacyConfigs.current = featureFlagRepository.loadLegacyConfigs("feature_flag_plugger_legacy")
        serverConfigs.current = featureFlagRepository.loadConfigs("feature_flag_plugger")
        configFetchedTimestamp = AtomicLong(featureFlagRepository.loadLong("config_fetched_timestamp"))
        registerLifecycleCallbacks()
        featureFlagRepository.warmUp()
    }

    fun apiService() = featureFlagRepository.apiService()

    private fun registerLifecycleCallbacks() {
        apiService().getContext()?.let {
            // getContext must return the Application itself, or this cast throws; a null context
            // skips registration, so foreground refreshes never start.
            val application = (it as Application)
            application.registerActivityLifecycleCallbacks(object : ActivityTransitionsListener {
                override fun getActiveCount(): Int {
                    return activeActivityCount
                }

                override fun setActiveCount(count: Int) {
                    activeActivityCount = count
                }

                override fun onForeground() {
                    PluggerLog.debug(tag, "onApplicationInForeground")
                    // A foreground fetch needs shouldRefresh to pass as well as both due checks in
                    // fetchIfEligible.
                    if (featureFlagRepository.shouldRefresh()) {
                        fetchIfEligible()
                    }
                }

                override fun onBackground() {
                    PluggerLog.debug(tag, "onApplicationInBackground")
                }
            })
        }
    }


    /**
     * Foreground path only: no callback is passed, so results are only cached and persisted.
     */
    private fun fetchIfEligible() {
        PluggerLog.debug(tag, "isEligibleForConfigFetch :: ${isConfigFetchDue()}")

        if (!isConfigFetchDue()) {
            return
        }

        val cacheWindow = cacheHeaders["cache-window"]
        val lastCachedResponseTimeStamp = cacheHeaders["last-cached-response-timestamp"]

        PluggerLog.debug(tag, "CACHE_WINDOW :: $cacheWindow")
        PluggerLog.debug(tag, "LAST_CACHED_RESPONSE_TIMESTAMP :: $lastCachedResponseTimeStamp")


        // extractResponseHeaders writes both keys together and parseErrorResponse touches the
        // timestamp only when cache-window exists, so they are both absent or both set; absent
        // means no max-age has been seen yet.
        if (cacheWindow == null && lastCachedResponseTimeStamp == null) {
            fetchConfig(WeakReference(null))
            return
        }

        // Refetch only once the cache window (in seconds) sent by the server has elapsed
        if (cacheWindow != null && lastCachedResponseTimeStamp != null) {
            // Example: a max-age of 600 received at 1,000,000 ms gives 1,000,000 + 600 × 1000 =
            // 1,600,000, so a fetch starts only after that time.
            val allowedWaitTimeToRefreshConfigMs =
                (lastCachedResponseTimeStamp as Long) + ((cacheWindow as Int) * 1000)
            if (System.currentTimeMillis() > allowedWaitTimeToRefreshConfigMs) {
                fetchConfig(WeakReference(null))
            }
        }
    }

    /**
     * Holding the callback weakly means a caller that goes away is not kept alive; when the fetch
     * is not due, no callback fires at all.
     */
    fun fetchConfig(iRemoteConfigCallback: WeakReference<FeatureFlagCallback?>) {
        PluggerLog.debug(tag, "isEligibleForConfigFetch :: ${isConfigFetchDue()}")

        if (isConfigFetchDue()) {
            launchFetch(iRemoteConfigCallback)
        }
    }

    private fun isConfigFetchDue(): Boolean {
        val currentTimestamp = System.currentTimeMillis()
        // Example: a refresh interval of 300 with the last fetch at 1,000,000 ms makes a fetch due
        // only once now exceeds 1,300,000; a timestamp of 0 makes any current time due.
        return (currentTimestamp - configFetchedTimestamp.get()) > featureFlagRepository.getRefreshInterval() * 1000
    }

    fun getConfig(key: String): String? {
        val meta = hashMapOf<String, String>()
        try {
            meta["requestedKey"] = key
            // Server configs win over stored ones, consumer defaults come last
            when {
                // legacyConfigs.fallback holds only values fetched by this instance, hence the
                // SERVER label; a key present in both legacy maps resolves here.
                legacyConfigs.fallback.containsKey(key) -> {
                    meta["responseSource"] = LogMetaConfigValueSource.SERVER.toString()
                    meta["requestedValue"] = legacyConfigs.fallback[key].toString()
                    PluggerLog.info(
                        "FeatureFlagConfigResolverSource",
                        "getConfig success, returning from SERVER config", meta
                    )
                    return legacyConfigs.fallback[key]
                }

                legacyConfigs.current.containsKey(key) -> {
                    meta["responseSource"] = LogMetaConfigValueSource.STORAGE.toString()
                    meta["requestedValue"] = legacyConfigs.current[key].toString()
                    PluggerLog.info(
                        "FeatureFlagConfigResolverSource",
                        "getConfig success, returning from STORAGE config", meta
                    )
                    return legacyConfigs.current[key]
                }

                else -> {
                    // Defaults are returned through toString, so non-string values come back in
                    // their string form.
                    for (mapEntrySet in defaultConfigs.entries) {
                        if (mapEntrySet.value.containsKey(key)) {
                            meta["responseSource"] = LogMetaConfigValueSource.DEFAULT_CONSUMER.toString()
                            meta["requestedValue"] = mapEntrySet.value[key].toString()
                            PluggerLog.info(
                                "FeatureFlagConfigResolverSource",
                                "getConfig success, returning from DEFAULT_CONSUMER config", meta
                            )
                            return mapEntrySet.value[key].toString()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            meta["exceptionClass"] = e.javaClass.name
            PluggerLog.nonFatal(
                "FeatureFlagNonFatalException", e, meta
            )
        }
        // Reached when no source has the key or a lookup threw; exceptions are reported as
        // non-fatal instead of propagating.
        return null
    }

    private fun launchFetch(iFeatureFlagCallback: WeakReference<FeatureFlagCallback?>) {
        // Each fetch builds a new IO scope that nothing cancels; the main-thread launches below
        // run as its children.
        CoroutineScope(Dispatchers.IO).launch {
            // Passes back headers captured from the previous success, currently only
            // last-modified.
            featureFlagRepository.setRequestHeaders(responseHeaders)
            val meta = hashMapOf<String, String>()
            meta["requestTimeStamp"] = System.currentTimeMillis().toString()
            val result = featureFlagRepository.fetchFlags()
            meta["responseTimeStamp"] = System.currentTimeMillis().toString()
            when (result) {
                is NetworkResult.Success<*> -> {
                    meta["statusCode"] = "200"
                    PluggerLog.info(
                        "FeatureFlagNetwork",
                        "Network request successful with data: ${result.data}", meta
                    )
                    // Caching happens before the timestamp update and the callback, so onSuccess
                    // fires once the new values are readable through getConfig. handleSuccess
                    // catches its own parse failures, so the timestamp still advances when the
                    // flags could not be parsed.
                    handleSuccess(result)
                    refreshTimestamp()
                    launch(Dispatchers.Main) {
                        iFeatureFlagCallback.get()?.onSuccess()
                    }
                }

                is NetworkResult.Error<*> -> {
                    meta["statusCode"] = result.data.response.code.toString()
                    PluggerLog.error(
                        "FeatureFlagNetwork",
                        "Network request error with response: ${result.data.response.message}", meta
                    )
                    // A 304 makes this null, so onFailure carries the HTTP message; error results
                    // leave configFetchedTimestamp unchanged, so the next check is still due.
                    val errorResponse = parseErrorResponse(result)
                    if (errorResponse != null) {
                        launch(Dispatchers.Main) {
                            iFeatureFlagCallback.get()?.onFailure(Throwable(errorResponse.error?.message))
                        }
                    } else {
                        launch(Dispatchers.Main) {
                            iFeatureFlagCallback.get()?.onFailure(Throwable(result.data.response.message))
                        }
                    }
                }

                is NetworkResult.ApiException<*> -> {
                    meta["statusCode"] = "APIException"
                    PluggerLog.error(
                        "FeatureFlagNetwork",
                        "ErrorCode: APIException | Network request api exception with response: ${result.data}",
                        meta
                    )
                    launch(Dispatchers.Main) {
                        iFeatureFlagCallback.get()?.onFailure(Throwable(result.data.toString()))
                    }
                }
            }
        }
    }

    private fun refreshTimestamp() {
        // Replaces the AtomicLong instance instead of setting it, then persists the same value so
        // init restores it after a restart.
        configFetchedTimestamp = AtomicLong(System.currentTimeMillis())
        featureFlagRepository.saveLong("config_fetched_timestamp", configFetchedTimestamp.get())
    }

    private fun parseErrorResponse(result: NetworkResult.Error<*>): ErrorResponse? {
        val code = result.data.code()
        // On 304 Not Modified with a known cache window, restarting the window timestamp holds off
        // the next foreground fetch for another max-age.
        if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            if (cacheHeaders.containsKey("cache-window")) {
                cacheHeaders["last-cached-response-timestamp"] = System.currentTimeMillis()
            }
            return null
        }
        var error: ErrorResponse? = null
        try {
            // The error body is read as JSON into ErrorResponse; a malformed body is logged and
            // the method returns null.
            error = gson.fromJson<ErrorResponse>(
                result.data.errorBody()?.charStream(), ErrorResponse::class.java
            )
        } catch (e: Exception) {
            PluggerLog.error(
                "FeatureFlagProcessResponse",
                "json conversion failure exception: ${e.message}"
            )
        }
        return error
    }

    /**
     * Serializing to JSON and parsing again turns the untyped response data into
     * FeatureFlagResponse. A parse failure here is caught and logged.
     */
    private fun handleSuccess(action: NetworkResult.Success<*>) {
        // Headers are extracted first and catch their own errors, so cache and last-modified data
        // are kept even if the body fails to parse.
        extractResponseHeaders(action)
        val httpResponse: ResponseData = action.data as ResponseData
        try {
            val configData = gson.fromJson(
                gson.toJson(httpResponse.data), FeatureFlagResponse::class.java
            ).flags as List<FeatureFlagData>
            cacheLegacyConfigs(configData)
            cacheConfigs(configData)
        } catch (e: Exception) {
            PluggerLog.exception("FeatureFlagProcessResponse", e)
        }
    }

    private fun cacheLegacyConfigs(featureFlagDataList: List<FeatureFlagData>) {
        // Flattens every flag's config object into one key-value map; a key present in several
        // flags keeps the value from the last of them.
        featureFlagDataList.forEach { featureFlagData ->
            try {
                val configs = featureFlagData.config
                configs?.keySet()?.forEach { key ->
                    legacyConfigs.fallback[key] = configs[key].asString
                }
            } catch (e: IllegalStateException) {
                PluggerLog.error(tag, "cacheConfigsLegacy: ${e.message}")
                // forEach is inline, so this return leaves the whole method: saveMap is skipped
                // and entries written so far stay only in memory.
                return
            }
        }
        featureFlagRepository.saveMap("feature_flag_plugger_legacy", legacyConfigs.fallback)
    }

    private fun cacheConfigs(featureFlagDataList: List<FeatureFlagData>) {
        featureFlagDataList.forEach { featureFlagData ->
            try {
                featureFlagData.config?.let {
                    // Keyed by the flag key with the whole config object as value, unlike the
                    // flattened legacy map.
                    serverConfigs.fallback[featureFlagData.key] = it
                }
            } catch (e: IllegalStateException) {
                PluggerLog.error(tag, "cacheConfigs: ${e.message}")
                // As in cacheLegacyConfigs, this return skips persisting the map.
                return
            }
        }
        featureFlagRepository.saveMap("feature_flag_plugger", serverConfigs.fallback)
    }

    private fun extractResponseHeaders(action: NetworkResult.Success<*>) {
        try {
            val responseData = action.data as ResponseData
            val rawResponse = responseData.response
            val headers = rawResponse.headers
            headers["last-modified"]?.let {
                // toLong rejects a non-numeric value; the exception is caught below and also skips
                // the max-age step.
                responseHeaders["last-modified"] = it.toLong().toString()
            }
            headers["max-age"]?.let {
                // max-age is taken as seconds, and its arrival time starts the window that
                // fetchIfEligible checks.
                cacheHeaders["cache-window"] = it.toInt()
                cacheHeaders["last-cached-response-timestamp"] = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            PluggerLog.error(
                tag, "extractResponseHeaders failure with exception: ${e.message}"
            )
        }
    }
}
