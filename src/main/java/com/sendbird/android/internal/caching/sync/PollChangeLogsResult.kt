/*
 * Turns a poll change-logs JSON response into the polls that were updated, the IDs of deleted
 * polls, a paging token and a has-more flag. The secondary constructor hands the raw object to the
 * companion parsers, and they return the values for the primary constructor. The two lists are
 * lenient: a missing array gives an empty list, and bad entries are dropped. The token and the
 * flag are required, so a missing or unreadable value throws SendbirdMalformedDataException and no
 * result is built.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.messageBuilder
import com.sendbird.android.poll.Poll
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal class PollChangeLogsResult(
    val updatedPolls: List<Poll>,
    val deletedPollIds: List<Long>,
    val token: String,
    val hasMore: Boolean,
) {
    /**
     * Newest updatedAt among the updated polls, or 0 when there are none. For example, polls with
     * updatedAt 100 and 250 give 250. It is read only by toString.
     */
    private val latestUpdatedTs: Long = updatedPolls.maxOfOrNull { it.updatedAt } ?: 0L

    /**
     * Each parser runs on the same response, in argument order. If "next" or "has_more" fails, the
     * exception leaves the constructor, and the polls already parsed are thrown away.
     */
    constructor(context: SendbirdContext, response: JsonObject) : this(
        updatedPolls = parseUpdatedPolls(context, response),
        deletedPollIds = parseDeletedPollIds(response),
        token = parseNext(response),
        hasMore = parseHasMore(response),
    )

    private companion object {
        // A missing or non-array "updated" value gives an empty list. Entries that are not objects
        // are skipped before Poll.newInstance is called.
        fun parseUpdatedPolls(context: SendbirdContext, response: JsonObject): List<Poll> {
            return response.jsonArrayOrNull("updated")
                ?.mapNotNull { it.asJsonObjectOrNull() }
                ?.map { Poll.newInstance(context, it) }
                ?: emptyList()
        }

        fun parseDeletedPollIds(response: JsonObject): List<Long> {
            // Entries that cannot be read as a Long are dropped, so [1, null, 3] gives [1, 3].
            return response.jsonArrayOrNull("deleted")
                ?.mapNotNull { it.asLongOrNull() }
                ?: emptyList()
        }

        fun parseNext(response: JsonObject): String {
            // A missing or unreadable token throws instead of falling back to a default, so
            // callers never see a made-up paging token.
            return response.stringOrNull("next") ?: throw SendbirdMalformedDataException(
                messageBuilder("String", "next", response)
            )
        }

        fun parseHasMore(response: JsonObject): Boolean {
            // Follows the same rule as "next": the flag has no default, and a missing or
            // unreadable value throws.
            return response.booleanOrNull("has_more") ?: throw SendbirdMalformedDataException(
                messageBuilder("Boolean", "has_more", response)
            )
        }

        fun JsonObject.jsonArrayOrNull(key: String): JsonArray? {
            // An absent key, a JSON null or any value that cannot be read gives null, so callers
            // can fall back with the Elvis operator.
            if (!has(key)) return null
            return try {
                when (val element = get(key)) {
                    is JsonPrimitive -> try {
                        element.asJsonArray
                    } catch (e: Exception) {
                        Logger.dev("Json parse expected : JsonArray, actual: $element")
                        null
                    }
                    // A JSON object fails the cast and is logged below.
                    is JsonObject, is JsonArray -> get(key) as JsonArray
                    else -> null
                }
            } catch (e: Exception) {
                // Cast failures from the branches above end here and are logged, not rethrown.
                Logger.d(e)
                null
            }
        }

        fun JsonObject.stringOrNull(key: String): String? {
            if (!has(key)) return null
            return try {
                when (val element = get(key)) {
                    is JsonPrimitive -> try {
                        element.asString
                    } catch (e: Exception) {
                        Logger.dev("Json parse expected : String, actual: $element")
                        null
                    }
                    // Non-primitive values fail the cast and are logged below.
                    is JsonObject, is JsonArray -> get(key) as String
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }

        fun JsonObject.booleanOrNull(key: String): Boolean? {
            if (!has(key)) return null
            return try {
                when (val element = get(key)) {
                    is JsonPrimitive -> try {
                        element.asBoolean
                    } catch (e: Exception) {
                        Logger.dev("Json parse expected : Boolean, actual: $element")
                        null
                    }
                    // Non-primitive values fail the cast and are logged below.
                    is JsonObject, is JsonArray -> get(key) as Boolean
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }

        fun JsonElement.asJsonObjectOrNull(): JsonObject? {
            return try {
                asJsonObject
            } catch (e: Exception) {
                // A JSON null is skipped without a log entry, while other wrong types are logged
                // at dev level.
                if (this !is JsonNull) {
                    Logger.dev("Json parse expected : JsonObject, actual: $this")
                }

                null
            }
        }

        fun JsonElement.asLongOrNull(): Long? {
            return try {
                asLong
            } catch (e: Exception) {
                // Uses the same null handling as asJsonObjectOrNull: nulls are dropped quietly and
                // other failed reads are logged.
                if (this !is JsonNull) {
                    Logger.dev("Json parse expected : Long, actual: $this")
                }

                null
            }
        }
    }

    override fun toString(): String {
        // Includes latestUpdatedTs, which is derived from the polls and is not a constructor
        // argument.
        return "PollChangeLogsResult{" +
            "updatedPolls=" + updatedPolls +
            ", deletedPollIds=" + deletedPollIds +
            ", token='" + token + '\'' +
            ", hasMore=" + hasMore +
            ", latestUpdatedTs=" + latestUpdatedTs +
            '}'
    }
}
