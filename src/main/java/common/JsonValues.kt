/*
 * For example, a JSONObject becomes its text {"a":1}, while any other value passes through
 * unchanged.
 */
package common

import org.json.JSONArray
import org.json.JSONObject

/** A JSON value as JS takes it: objects and arrays as their JSON text, JSON null as null. */
fun Any?.toJsonValue(): Any? = when (this) {
    null, JSONObject.NULL -> null
    is JSONObject, is JSONArray -> toString()
    else -> this
}
