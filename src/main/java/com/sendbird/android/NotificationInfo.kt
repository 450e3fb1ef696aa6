/*
 * Turns a notification settings JSON object into typed read-only properties and writes them back
 * out with toJson. A missing or unreadable key falls back to false, an empty map, null or 0. Two
 * private readAsOrNull extensions do the reading: the JsonObject one checks that the key exists
 * and hands primitives to the JsonElement one, which converts by reified type and turns failures
 * into null. Building an enabled instance also sets a cached preference flag.
 */
package com.sendbird.android

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.pref.LocalCachePrefs
import com.sendbird.android.internal.utils.putIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.addIfNonNull
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger

class NotificationInfo(json: JsonObject) {
    val isEnabled: Boolean = json.readAsOrNull<Boolean>("enabled") ?: false
    val feedChannels: Map<String, String> = mutableMapOf<String, String>().also {
        for ((channelUrl, obj) in (json.readAsOrNull<JsonObject>("feed_channels") ?: JsonObject()).entrySet()) {
            // A channel whose value can't be read as a String gives null here, which is passed to
            // putIfNonNull.
            it.putIfNonNull(channelUrl, obj.readAsOrNull<String>())
        }
    }
    val templateListToken: String? = json.readAsOrNull<String>("template_list_token")
    /**
     * For example, "settings_updated_at": "abc" makes asLong throw; the element reader catches it,
     * logs it and returns null, so this falls back to 0.
     */
    val settingsUpdatedAt: Long = json.readAsOrNull<Long>("settings_updated_at") ?: 0L

    init {
        if (isEnabled) {
            // Only true is ever written here, so a disabled instance leaves an earlier true in
            // place.
            LocalCachePrefs.INSTANCE.putBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS", true)
        }
    }

    internal fun hasFeedChannels() = feedChannels.isNotEmpty()
    fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("enabled", isEnabled)
            addIfNotEmpty("feed_channels", feedChannels)
            addIfNonNull("template_list_token", templateListToken)
            addProperty("settings_updated_at", settingsUpdatedAt)
        }
    }

    override fun toString(): String {
        return "NotificationInfo(isEnabled=$isEnabled, feedChannels=$feedChannels, templateListToken=$templateListToken, settingsUpdatedAt=$settingsUpdatedAt)"
    }
}

/**
 * Converts this element to [T]; logs and returns null when the conversion fails.
 */
private inline fun <reified T : Any> JsonElement.readAsOrNull(): T? {
    return try {
        // A type with no branch reaches else and yields null without logging.
        when (T::class) {
            Byte::class -> asByte as T
            Short::class -> asShort as T
            Int::class -> asInt as T
            Long::class -> asLong as T
            Float::class -> asFloat as T
            Double::class -> asDouble as T
            BigDecimal::class -> asBigDecimal as T
            BigInteger::class -> asBigInteger as T
            Char::class -> asCharacter as T
            String::class -> asString as T
            Boolean::class -> asBoolean as T
            JsonObject::class -> asJsonObject as T
            JsonPrimitive::class -> asJsonPrimitive as T
            JsonArray::class -> asJsonArray as T
            JsonNull::class -> asJsonNull as T
            JsonElement::class -> this as T
            else -> null
        }
    } catch (e: Exception) {
        // A JSON null fails without a log entry; any other failed conversion is logged.
        if (this !is JsonNull) {
            Logger.dev("Json parse expected : ${T::class.simpleName}, actual: $this")
        }
        null
    }
}

/**
 * Reads the value under [key] as [T]; returns null when the key is missing or the value can't be read.
 */
private inline fun <reified T : Any> JsonObject.readAsOrNull(key: String): T? {
    if (!has(key)) return null
    return try {
        // Objects and arrays are cast straight to T, and a wrong cast throws and is caught below.
        // A JsonNull value reaches else and yields null.
        when (this[key]) {
            is JsonPrimitive -> this[key].readAsOrNull<T>()
            is JsonObject -> this[key] as T
            is JsonArray -> this[key] as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}
