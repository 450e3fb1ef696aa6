/*
 * Typed reads over FlagManager's static flags, each looked up when it is called. Every getter
 * casts the raw JSON value and returns the caller's default when the cast fails, so a flag of the
 * wrong type reads the same as a missing one.
 */
package common

import org.json.JSONObject

/**
 * The app's remote feature values (the flags fetched into [FlagManager]), read with a type: a flag
 * that is absent or holds another type reads as the caller's default.
 */
class FeatureStore {
    /**
     * Only a real string matches; a number flag gives the default, not its text.
     */
    fun getString(name: String, default: String): String = FlagManager.getFlag(name) as? String ?: default

    /**
     * Any number is narrowed, so 3.7 reads as 3.
     */
    fun getInt(name: String, default: Int): Int = (FlagManager.getFlag(name) as? Number)?.toInt() ?: default

    fun getDouble(name: String, default: Double): Double = (FlagManager.getFlag(name) as? Number)?.toDouble() ?: default

    fun getLong(name: String, default: Long): Long = (FlagManager.getFlag(name) as? Number)?.toLong() ?: default

    fun getBoolean(name: String, default: Boolean): Boolean = FlagManager.getFlag(name) as? Boolean ?: default

    /** An object flag as a map of its top-level values; the default when absent or not an object. */
    fun <T : Map<*, *>> getMap(name: String, type: Class<T>, default: T?): T? {
        val json = FlagManager.getFlag(name) as? JSONObject ?: return default
        val map = HashMap<String, Any?>()
        json.keys().forEach { key -> map[key] = json.opt(key) }
        // The built map is a HashMap, so only Map, HashMap or another type it belongs to receives
        // it; any other map class gets the default. Nested objects stay as JSONObject values.
        return if (type.isInstance(map)) type.cast(map) else default
    }
}
