/*
 * A process-wide holder for one set of config values: setConfig stores the set and getConfig
 * returns it. Nothing fills it by itself.
 */
package common

/**
 * The fetched remote config values, when a fetch has happened in this process; this build has no
 * remote config service, so it stays empty unless a value set is given.
 */
object RemoteConfigStore {
    interface Values {
        fun getString(key: String): String?
        fun getBoolean(key: String): Boolean
        fun getInt(key: String): Int
        fun getDouble(key: String): Double
    }

    /**
     * Null until setConfig is called, and setConfig(null) returns the store to that empty state.
     */
    private var config: Values? = null

    @JvmStatic
    fun getConfig(): Values? = config

    @JvmStatic
    fun setConfig(values: Values?) {
        config = values
    }
}
