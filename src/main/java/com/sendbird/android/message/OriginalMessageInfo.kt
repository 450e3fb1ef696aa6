/*
 * Reads a message's creation timestamp and id from JSON keys "ts" and "id" and writes them back
 * under the same keys. Any missing or unreadable value becomes 0.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

public class OriginalMessageInfo(jsonObject: JsonObject) {

    internal fun toJson(): JsonObject {
        return JsonObject().also { jsonObject: JsonObject ->
            jsonObject.addProperty("ts", createdAt)
            jsonObject.addProperty("id", messageId)
        }
    }

    override fun toString(): String {
        return "OriginalMessageInfo(createdAt=$createdAt, messageId=$messageId)"
    }

    /**
     * A key that is absent, null or non-numeric makes the parser return null, so the property
     * falls back to 0.
     */
    public val createdAt: Long = jsonObject.parseLongOrNull("ts") ?: 0
    public val messageId: Long = jsonObject.parseLongOrNull("id") ?: 0
}

@Suppress("CAST_NEVER_SUCCEEDS")
private fun JsonObject.parseLongOrNull(key: String): Long? {
    if (!has(key)) return null

    return try {
        val element = get(key)
        when (element) {
            is JsonPrimitive -> {
                try {
                    // A numeric string converts, so "12" gives 12, while "abc" or true throws and
                    // yields null.
                    element.asLong
                } catch (e: Exception) {
                    Logger.dev("Json parse expected : Long, actual: $element")
                    null
                }
            }
            // An object or array cannot be read as a Long; the failed cast is logged below.
            is JsonObject, is JsonArray -> element as Long
            else -> null
        }
    } catch (e: Exception) {
        // This catches the failed cast for objects and arrays and returns null.
        Logger.d(e)
        null
    }
}
