package com.sendbird.android.message

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.addIfNonNull
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Represents a feedback.
 */
data class Feedback(
    /** The identifier for this feedback. */
    public val id: Long,

    /** The rating for this feedback. */
    public val rating: FeedbackRating,

    /** The comment for this feedback. */
    public val comment: String?
) {

    internal fun toJson(): JsonObject {
        val obj = JsonObject()
        obj.addProperty("id", id)
        obj.addProperty("rating", rating.value)
        // Omits "comment" when null rather than writing a JSON null.
        obj.addIfNonNull("comment", comment)
        return obj
    }

    companion object {

        /**
         * Reads [key] from this object. Primitive values are converted with [read], object and array
         * values are cast to [T], anything else yields null. Failures are logged and yield null.
         */
        private inline fun <reified T> JsonObject.readOrNull(
            key: String,
            typeName: String,
            read: (JsonElement) -> T?
        ): T? {
            // An absent key yields null without logging, unlike a present key whose value fails to
            // convert.
            if (!this.has(key)) return null
            return try {
                // The outer catch covers failures outside the primitive branch, such as the
                // unchecked cast to T surfacing where the result is used.
                when (val element = this[key]) {
                    is JsonPrimitive -> try {
                        read(element)
                    } catch (e: Exception) {
                        Logger.dev("Json parse expected : $typeName, actual: $element")
                        null
                    }
                    is JsonObject, is JsonArray -> element as T
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }

        /**
         * Returns null when "id" or "rating" is absent, unreadable, or the rating string is not
         * accepted by FeedbackRating.from; a missing or unreadable "comment" only leaves comment
         * null.
         */
        internal fun create(obj: JsonObject): Feedback? {
            return Feedback(
                obj.readOrNull("id", "Long") { it.asLong } ?: return null,
                obj.readOrNull("rating", "String") { it.asString }?.let { FeedbackRating.from(it) } ?: return null,
                obj.readOrNull("comment", "String") { it.asString }
            )
        }
    }
}
