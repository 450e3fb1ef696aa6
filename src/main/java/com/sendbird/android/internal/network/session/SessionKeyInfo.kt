/*
 * Pairs a session key with the services it was issued for and converts it to and from a Gson
 * JsonObject. toJson stores the services as one comma-joined string of their values, and fromJson
 * splits that string and maps each part back through Service.from. The two fields in fromJson are
 * read by the same steps, each falling back to null on an absent key or a read failure. fromJson
 * yields an object only when both fields come out non-null.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal class SessionKeyInfo(
    val sessionKey: String,
    val services: List<Service>,
) {
    fun toJson(): JsonObject {
        val obj = JsonObject()
        obj.addProperty("session_key", sessionKey)
        obj.addProperty("services", services.joinToString(",") { it.value })
        return obj
    }

    companion object {
        fun fromJson(json: JsonObject): SessionKeyInfo? {
            val sessionKey: String? = if (json.has("session_key")) {
                try {
                    val element = json["session_key"]
                    if (element is JsonPrimitive) {
                        val value: JsonElement = json["session_key"]
                        // asString reads the primitive as text; if that throws, the field becomes
                        // null instead of failing the whole parse.
                        try {
                            value.asString
                        } catch (e: Exception) {
                            if (value !is JsonNull) {
                                Logger.dev("Json parse expected : String, actual: $value")
                            }
                            null
                        }
                    } else if (element is JsonObject || element is JsonArray) {
                        json["session_key"] as String
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.d(e)
                    null
                }
            } else {
                null
            }

            // Read with the same steps as session_key, but the result is a comma-joined string
            // that still has to be split.
            val services: List<Service>? = if (json.has("services")) {
                val serviceString = try {
                    val element = json["services"]
                    if (element is JsonPrimitive) {
                        val value: JsonElement = json["services"]
                        try {
                            value.asString
                        } catch (e: Exception) {
                            if (value !is JsonNull) {
                                Logger.dev("Json parse expected : String, actual: $value")
                            }
                            null
                        }
                    } else if (element is JsonObject || element is JsonArray) {
                        json["services"] as String
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.d(e)
                    null
                }

                // Parts that Service.from maps to null are dropped, so a string with one known and
                // one unknown value keeps just the known service, and a string of only unknown
                // values gives an empty list, which still passes the check below.
                serviceString?.split(",")?.mapNotNull { Service.from(it) }
            } else {
                null
            }

            // A missing or unreadable field on either side gives null rather than a partly filled
            // object.
            return if (sessionKey != null && services != null) {
                SessionKeyInfo(sessionKey, services)
            } else null
        }
    }
}
