/*
 * Keeps experiment values in a process-wide singleton, seeding them from a data source's stored
 * copy and then refreshing them from a remote fetch. fetch() starts this once. fetchExperiments
 * asks the data source with a success and a failure callback; onFetchSuccess merges the results
 * and hands the raw map back to the data source through publish, and onFetchFailure retries. Both
 * callbacks emit on statusSubject and fetchEventsSubject. The typed getters read the merged map,
 * fall back to their default when a value is absent, and record each name they are asked for, so
 * later fetches leave that experiment's value unchanged until a reset.
 */
package o

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import common.AppLogger
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Type
import java.util.HashMap
import java.util.HashSet

object ExperimentManager {
    private var initialized = false
    private var dataSource: ExperimentDataSource? = null
    private var resultListener: ResultListener? = null
    private var fetching = false
    private var experimentListener: ExperimentListener? = null

    // experiments already read; a later fetch does not overwrite their values
    private var accessedExperiments = HashSet<String>()
    private var experiments = HashMap<String, Experiment>()
    private val statusSubject: PublishSubject<String> = PublishSubject.create()
    private var fetchEventsSubject: PublishSubject<String> = PublishSubject.create()
    private var gson = Gson()

    interface ResultListener {
        fun onRead(experiment: Experiment?)
    }

    interface ExperimentListener {
        fun onExperiment(experiment: Experiment)
    }

    @JvmStatic
    fun setExperimentListener(listener: ExperimentListener?) {
        experimentListener = listener
    }

    @JvmStatic
    fun setResultListener(action: ResultListener?) {
        resultListener = action
    }

    /**
     * Runs only on the first call; later calls are ignored even with another data source, since
     * initialized is never reset. Stored values are loaded before the fetch, so getters have data
     * while it runs.
     */
    fun fetch(dataSource: ExperimentDataSource) {
        if (initialized) {
            return
        }
        initialized = true
        this.dataSource = dataSource
        experiments = dataSource.loadExperiments()
        fetchExperiments()
    }

    // a failed fetch is retried until the retry count exceeds three
    private fun fetchExperiments(retryCount: Int = 0) {
        // Counts 0 through 3 are allowed, so a run of failures makes at most four fetch calls
        // before giving up.
        if (retryCount > 3) {
            return
        }
        val startTime = System.currentTimeMillis()
        // Skips the call while a fetch is outstanding; the flag is cleared in both callbacks.
        // Before fetch() has set dataSource, the safe call does nothing.
        if (!fetching) {
            fetching = true
            dataSource?.fetch(
                { onFetchSuccess(it, startTime) },
                { onFetchFailure(it, retryCount) }
            )
        }
    }

    private fun onFetchFailure(error: Throwable?, retryCount: Int) {
        error?.printStackTrace()
        fetching = false
        if (experimentListener != null && error != null) {
            error.message
        }
        statusSubject.onNext("fetchFailure")
        fetchEventsSubject.onNext("fetchFailure")
        fetchExperiments(retryCount + 1)
    }

    private fun onFetchSuccess(map: Map<String, Experiment>, startTime: Long) {
        fetching = false
        // The listener sees every fetched experiment, including ones the merge below will not
        // apply.
        for ((_, value) in map) {
            experimentListener?.onExperiment(value)
        }
        dataSource?.publish(map)
        AppLogger.log(String.format("Experiments fetched in %sms", System.currentTimeMillis() - startTime))
        if (experimentListener != null) {
            FetchHooks.onFetched(null)
        }
        for ((key, value) in map) {
            // Example: if "a" was already read and the fetch returns a and b, only b is added or
            // replaced; a keeps its earlier value.
            if (!accessedExperiments.contains(key)) {
                experiments[key] = value
            }
        }
        val sb = StringBuilder()
        sb.append("fetchSuccess: ")
        sb.append(experiments)
        // Status carries the whole merged map as text, while fetchEventsSubject only gets the
        // event name.
        statusSubject.onNext(sb.toString())
        fetchEventsSubject.onNext("fetchSuccess")
    }

    /**
     * With reset, drops the in-memory values, the data source's stored copy and the read markers,
     * so the next successful fetch applies every experiment.
     */
    private fun refresh(reset: Boolean) {
        if (reset) {
            experiments.clear()
            dataSource?.clear()
            accessedExperiments.clear()
        }
        fetchExperiments()
    }

    fun observeStatus(): Observable<String> {
        // Each call clears all values and starts a new fetch; as a PublishSubject, the returned
        // stream delivers only events emitted after subscription.
        refresh(true)
        return statusSubject as Observable<String>
    }

    @JvmStatic
    fun fetchEvents(): PublishSubject<String> {
        return fetchEventsSubject
    }

    @JvmStatic
    fun getBoolean(experimentName: String, defaultValue: Boolean): Boolean {
        return getBoolean(experimentName, "value", defaultValue)
    }

    @JvmStatic
    fun getString(experimentName: String, defaultValue: String): String {
        val value = getString(experimentName, "value", defaultValue) as? String
        return value ?: defaultValue
    }

    @JvmStatic
    fun getBoolean(experimentName: String, variableName: String, defaultValue: Boolean): Boolean {
        // The name is marked before lookup, so even a miss or a default result blocks later
        // fetched values for this experiment.
        accessedExperiments.add(experimentName)
        val experiment = experiments[experimentName]
        val value = experiment?.variables?.get(variableName)?.asBoolean
        if (value != null) {
            // The listener is told only when a stored value is returned, never for defaults.
            resultListener?.onRead(experiment)
            return value
        }
        return defaultValue
    }

    @JvmStatic
    fun getString(experimentName: String, variableName: String, defaultValue: String): String {
        accessedExperiments.add(experimentName)
        val experiment = experiments[experimentName]
        val value = experiment?.variables?.get(variableName)?.asString
        if (value != null) {
            resultListener?.onRead(experiment)
            return value
        }
        return defaultValue
    }

    @JvmStatic
    fun getInt(experimentName: String, variableName: String, defaultValue: Int): Int {
        accessedExperiments.add(experimentName)
        val experiment = experiments[experimentName]
        val value = experiment?.variables?.get(variableName)?.asInt
        if (value != null) {
            resultListener?.onRead(experiment)
            return value.toInt()
        }
        return defaultValue
    }

    @JvmStatic
    fun getDouble(experimentName: String, variableName: String, defaultValue: Double): Double {
        accessedExperiments.add(experimentName)
        val experiment = experiments[experimentName]
        val value = experiment?.variables?.get(variableName)?.asDouble
        if (value != null) {
            resultListener?.onRead(experiment)
            return value.toDouble()
        }
        return defaultValue
    }

    @JvmStatic
    fun getLong(experimentName: String, variableName: String, defaultValue: Long): Long {
        accessedExperiments.add(experimentName)
        val experiment = experiments[experimentName]
        val value = experiment?.variables?.get(variableName)?.asLong
        if (value != null) {
            resultListener?.onRead(experiment)
            return value.toLong()
        }
        return defaultValue
    }

    @JvmStatic
    fun getMap(experimentName: String, variableName: String): Map<String, Any> {
        accessedExperiments.add(experimentName)
        val experiment = experiments[experimentName]
        if (experiment != null) {
            try {
                val variables = experiment.variables
                if (variables != null) {
                    val type: Type = object : TypeToken<Map<String, Any>>() {}.type
                    // Parses one variable into a map; a parse error is printed and, like a missing
                    // experiment or a null result, yields a new empty map.
                    val map: Map<String, Any>? = gson.fromJson(variables.get(variableName), type)
                    if (map != null) {
                        resultListener?.onRead(experiment)
                        return map
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return HashMap()
    }

    @JvmStatic
    fun getMap(experimentName: String): Map<String, Any> {
        accessedExperiments.add(experimentName)
        val experiment = experiments[experimentName]
        if (experiment != null) {
            try {
                val variables = experiment.variables
                if (variables != null) {
                    val type: Type = object : TypeToken<Map<String, Any>>() {}.type
                    // Converts all of the experiment's variables into one map rather than a single
                    // named variable.
                    val map: Map<String, Any>? = gson.fromJson(variables as JsonElement, type)
                    if (map != null) {
                        resultListener?.onRead(experiment)
                        return map
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return HashMap()
    }
}
