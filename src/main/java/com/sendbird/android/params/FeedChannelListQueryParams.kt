/*
 * Holds the include-empty flag and page limit for a feed channel list query, and converts them to
 * and from a JSON object keyed by limit and include_empty. fromJson falls back to limit 20 and
 * includeEmpty true for any missing, null or unparsable value, so its includeEmpty default differs
 * from the constructor's false. copy builds a new instance, changing only the fields passed.
 */
package com.sendbird.android.params

import com.sendbird.android.internal.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class FeedChannelListQueryParams @JvmOverloads internal constructor(
    includeEmpty: Boolean = false,
    limit: Int = 20
) {
    /** Indicates whether or not to include empty channels. */
    var includeEmpty: Boolean = includeEmpty

    /** The maximum number of channels to return. */
    var limit: Int = limit

    fun copy(
        includeEmpty: Boolean = this.includeEmpty,
        limit: Int = this.limit
    ) = FeedChannelListQueryParams(
        includeEmpty = includeEmpty,
        limit = limit
    )

    /**
     * These keys must match the ones fromJson reads so that a round trip keeps both values.
     */
    internal fun toJson(): JsonElement = JsonObject().apply {
        addProperty("limit", limit)
        addProperty("include_empty", includeEmpty)
    }

    companion object {
        internal fun fromJson(json: JsonObject): FeedChannelListQueryParams {
            // Objects and arrays are cast directly and fail, which is logged like any other parse error.
            val limit = (try {
                if (json.has("limit")) {
                    // A JSON null is not a primitive, object or array, so it falls to the else
                    // branch and then to the default.
                    when (val element = json["limit"]) {
                        is JsonPrimitive -> try {
                            // A string primitive such as "5" yields 5, while "abc" throws, is
                            // logged, and ends as the default 20.
                            element.asInt
                        } catch (e: Exception) {
                            Logger.dev("Json parse expected : Integer, actual: $element")
                            null
                        }
                        is JsonObject, is JsonArray -> json["limit"] as Int
                        else -> null
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }) ?: 20

            // Parsed the same way as limit, but a missing or failed value becomes true.
            val includeEmpty = (try {
                if (json.has("include_empty")) {
                    when (val element = json["include_empty"]) {
                        is JsonPrimitive -> try {
                            // A string such as "yes" parses as false here rather than failing over
                            // to the default.
                            element.asBoolean
                        } catch (e: Exception) {
                            Logger.dev("Json parse expected : Boolean, actual: $element")
                            null
                        }
                        is JsonObject, is JsonArray -> json["include_empty"] as Boolean
                        else -> null
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }) ?: true

            return FeedChannelListQueryParams(
                includeEmpty = includeEmpty,
                limit = limit
            )
        }
    }
}
