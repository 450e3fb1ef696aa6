/*
 * Converts a value, recursively, into the forms the React Native bridge accepts.
 */
package common

import com.facebook.react.bridge.Arguments

/**
 * A value as a promise can carry it to JS: text, booleans and numbers as they are (numbers as
 * doubles), maps and lists as JS maps and arrays; anything else as its text.
 */
fun toBridgeValue(value: Any?): Any? = when (value) {
    null, is String, is Boolean -> value
    is Number -> value.toDouble()
    is Map<*, *> -> Arguments.makeNativeMap(value.entries.associate { it.key.toString() to toBridgeValue(it.value) })
    is Collection<*> -> Arguments.makeNativeArray(value.map { toBridgeValue(it) })
    else -> value.toString()
}
