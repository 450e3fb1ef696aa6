@file:JvmName("GsonExtensionsKt")
package com.sendbird.android.internal.utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
 * Chat SDK replacement: the JSON helpers the SDK files call, over the real Gson (the SDK's
 * shadow copy of Gson is pointed at it).
 */

private val gson = Gson()

fun JsonObject.addIfNonNull(key: String, value: Any?) {
    if (value != null) add(key, gson.toJsonTree(value))
}

fun JsonObject.addIfNotEmpty(key: String, value: Collection<*>?) {
    if (!value.isNullOrEmpty()) add(key, gson.toJsonTree(value))
}

fun JsonObject.addIfNotEmpty(key: String, value: Map<*, *>?) {
    if (!value.isNullOrEmpty()) add(key, gson.toJsonTree(value))
}

fun JsonElement.toRequestBody(): RequestBody = toString().toRequestBody("application/json; charset=utf-8".toMediaType())

/** Each value as its JSON form (strings, numbers, booleans, JSON elements), in the list's order. */
fun Collection<*>.toJsonArray(): JsonArray = JsonArray().also { a -> forEach { a.add(gson.toJsonTree(it)) } }

/** The map as one JSON object, each value as its JSON form. */
fun Map<String, *>.toJsonObject(): JsonObject = JsonObject().also { o -> forEach { (k, v) -> o.add(k, gson.toJsonTree(v)) } }

/** The text parsed as a JSON object; not JSON or not an object: an empty object. */
fun String.parseAsJsonObject(): JsonObject = try {
    com.google.gson.JsonParser.parseString(this).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
} catch (e: RuntimeException) {
    JsonObject()
}

inline fun <reified T> JsonObject.getAs(key: String): T? = getAsOrNull<T>(key)

inline fun <reified T> JsonElement.getAs(): T? = getAsOrNull<T>()

fun JsonObject.getAsLong(key: String): Long? = getAsOrNull<Long>(key)

fun JsonObject.isNotEmpty(): Boolean = size() > 0

fun JsonObject.getJsonArrayOrNull(key: String): JsonArray? = getAsOrNull<JsonArray>(key)

/** The field as the asked type, or null when absent, JSON null or of another type. */
inline fun <reified T> JsonObject.getAsOrNull(key: String): T? {
    val e = get(key) ?: return null
    return e.getAsOrNull<T>()
}

inline fun <reified T> JsonElement.getAsOrNull(): T? {
    if (isJsonNull) return null
    return try {
        when (T::class) {
            String::class -> if (isJsonPrimitive) asString as T else null
            Long::class -> if (isJsonPrimitive && asJsonPrimitive.isNumber) asLong as T else null
            Int::class -> if (isJsonPrimitive && asJsonPrimitive.isNumber) asInt as T else null
            Boolean::class -> if (isJsonPrimitive && asJsonPrimitive.isBoolean) asBoolean as T else null
            Double::class -> if (isJsonPrimitive && asJsonPrimitive.isNumber) asDouble as T else null
            JsonObject::class -> if (isJsonObject) asJsonObject as T else null
            JsonArray::class -> if (isJsonArray) asJsonArray as T else null
            JsonPrimitive::class -> if (isJsonPrimitive) asJsonPrimitive as T else null
            else -> this as? T
        }
    } catch (e: RuntimeException) {
        null
    }
}

/** The SDK's name of [getAsOrNull]: the field as [T], or null. */
inline fun <reified T> JsonObject.jsonValueOrNull(key: String): T? = getAsOrNull<T>(key)

/** The SDK's name of [getAsOrNull] for an element. */
inline fun <reified T> JsonElement.asJsonValueOrNull(): T? = getAsOrNull<T>()

/** The value under [key] as [T], or null (also for a null object). */
inline fun <reified T> JsonObject?.get(key: String): T? = this?.getAsOrNull<T>(key)
