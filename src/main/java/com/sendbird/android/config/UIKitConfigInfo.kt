/*
 * Reads an optional last_updated_at timestamp from a JSON object once, at construction. It falls
 * back to 0 when the object is null or the field is missing, null or unreadable. It can write the
 * value back as a JSON object with that single field.
 */
package com.sendbird.android.config

import com.sendbird.android.internal.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class UIKitConfigInfo(obj: JsonObject?) {
    private val lastUpdatedAt: Long

    init {
        lastUpdatedAt = obj?.let { parseLastUpdatedAt(it) } ?: 0L
    }

    /**
     * Every failure path returns null instead of throwing, so the init block can apply the 0L
     * default in one place.
     */
    private fun parseLastUpdatedAt(obj: JsonObject): Long? {
        if (!obj.has("last_updated_at")) return null

        val v = try {
            obj.get("last_updated_at")
        } catch (e: Exception) {
            Logger.d(e)
            return null
        }

        return try {
            when (v) {
                // A primitive that cannot be read as a Long is logged and treated as absent.
                is JsonPrimitive -> try {
                    v.asLong
                } catch (e: Exception) {
                    Logger.dev("Json parse expected : Long, actual: $v")
                    null
                }
                is JsonNull -> null
                is JsonObject, is JsonArray -> obj["last_updated_at"] as Long
                else -> null
            }
        } catch (e: Exception) {
            Logger.d(e)
            null
        }
    }

    fun getLastUpdatedAt(): Long {
        return lastUpdatedAt
    }

    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            // Writes the stored value, so a defaulted 0 is emitted as a real key rather than being
            // left out.
            addProperty("last_updated_at", lastUpdatedAt)
        }
    }
}
