package o

import java.io.Serializable

/** The string under key, or defaultValue when the map is null or holds no string there. */
fun Map<String, Serializable>?.getStringOrDefault(key: String, defaultValue: String = ""): String =
    this?.get(key) as? String ?: defaultValue

/** The boolean under key, or defaultValue when the map is null or holds no boolean there. */
fun Map<String, Serializable>?.getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean =
    this?.get(key) as? Boolean ?: defaultValue
