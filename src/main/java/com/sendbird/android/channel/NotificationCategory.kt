/*
 * Builds a notification category from a JSON object by reading id, name and is_default. Each read
 * is guarded, so a missing, null or unparseable value becomes 0, an empty string or false, and the
 * problem is logged rather than thrown. The lazily computed customType depends on isDefault, which
 * init sets, so it is read only after construction. toJson writes the three parsed fields back
 * under the same keys.
 */
package com.sendbird.android.channel

import com.sendbird.android.internal.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

public class NotificationCategory internal constructor(obj: JsonObject) {
    public val id: Long
    public val name: String
    public val isDefault: Boolean

    /**
     * `customType` of a user-defined category is category's `id`.
     */
    public val customType: String by lazy { if (this.isDefault) "*" else id.toString() }

    init {
        // A key present with a JSON null value is a JsonNull, not a JsonPrimitive, so it reaches
        // the final else and yields 0.
        this.id = if (obj.has("id")) {
            try {
                val value = obj.get("id")
                if (value is JsonPrimitive) {
                    try {
                        // A string primitive is parsed too, so "42" gives 42, while "abc" throws,
                        // is logged and gives 0.
                        value.asJsonPrimitive.asLong
                    } catch (e: java.lang.Exception) {
                        Logger.dev("Json parse expected : Long, actual: $value")
                        0L
                    }
                } else if (value is JsonObject || value is JsonArray) {
                    obj["id"] as Long
                } else {
                    0L
                }
            } catch (e: java.lang.Exception) {
                // Any other failure while reading id is logged and id falls back to 0, so
                // construction does not fail on this key.
                Logger.d(e)
                0L
            }
        } else {
            0L
        }
        this.name = if (obj.has("name")) {
            try {
                val value = obj.get("name")
                if (value is JsonPrimitive) {
                    try {
                        value.asString
                    } catch (e: java.lang.Exception) {
                        Logger.dev("Json parse expected : String, actual: $value")
                        ""
                    }
                } else if (value is JsonObject || value is JsonArray) {
                    obj["name"] as String
                } else {
                    ""
                }
            } catch (e: java.lang.Exception) {
                Logger.d(e)
                ""
            }
        } else {
            ""
        }
        this.isDefault = if (obj.has("is_default")) {
            try {
                val value = obj.get("is_default")
                if (value is JsonPrimitive) {
                    try {
                        value.asJsonPrimitive.asBoolean
                    } catch (e: java.lang.Exception) {
                        Logger.dev("Json parse expected : Boolean, actual: $value")
                        false
                    }
                } else if (value is JsonObject || value is JsonArray) {
                    obj["is_default"] as Boolean
                } else {
                    false
                }
            } catch (e: java.lang.Exception) {
                Logger.d(e)
                false
            }
        } else {
            false
        }
    }

    /**
     * customType is not written; a category rebuilt from this JSON recomputes it from is_default,
     * giving "*" for a default category and the id text otherwise.
     */
    internal fun toJson(): JsonObject {
        val category = JsonObject()

        category.addProperty("id", id)
        category.addProperty("name", name)
        category.addProperty("is_default", isDefault)

        return category
    }

    override fun toString(): String {
        return "NotificationFilter(id='${id}', name='${name}', isDefault=${isDefault}, customType=${customType})"
    }
}
