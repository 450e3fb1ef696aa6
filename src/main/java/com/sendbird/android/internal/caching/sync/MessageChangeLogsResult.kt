/*
 * Turns one channel's change-log JSON response into a result with its updated messages, deleted
 * message ids, a paging flag, the next token and the newest timestamp seen. newInstance reads the
 * "updated" and "deleted" arrays, drops entries that are not objects or that fail to build, and
 * offers every timestamp it meets to one shared AtomicLongEx. The private getters return null
 * instead of throwing on missing or mistyped fields, so bad input becomes empty lists, false and
 * an empty token.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageFactory
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.max

internal data class MessageChangeLogsResult(
    val updatedMessages: List<BaseMessage>,
    val deletedMessageIds: List<Long>,
    val hasMore: Boolean,
    val token: String,
    val latestUpdatedTs: Long
) {

    companion object {
        fun newInstance(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
            jsonObject: JsonObject
        ): MessageChangeLogsResult {
            // Starts at 0, so a response with no timestamps yields latestUpdatedTs 0; each
            // candidate below is offered through setIfBigger.
            val latestUpdatedTs = AtomicLongEx(0L)

            val updatedMessage = jsonObject.safeArray("updated")
                ?.mapNotNull { it.safeObject() }
                ?.mapNotNull {
                    // A null from createMessage is dropped by mapNotNull, so such a message adds
                    // no timestamp.
                    MessageFactory.createMessage(
                        context,
                        channelManager,
                        it,
                        channel.url,
                        channel.channelType
                    )
                }
                ?.onEach { message ->
                    latestUpdatedTs.setIfBigger(max(message.createdAt, message.updatedAt))
                } ?: emptyList()

            // deleted_at is read before message_id is filtered, so an entry without a message_id
            // can still move latestUpdatedTs.
            val deletedMessageIds = jsonObject.safeArray("deleted")?.mapNotNull { it.safeObject() }
                ?.onEach { message ->
                    message.safeLong("deleted_at")?.let { latestUpdatedTs.setIfBigger(it) }
                }?.mapNotNull { it.safeLong("message_id") } ?: emptyList()

            val hasMore = jsonObject.safeBoolean("has_more") ?: false
            // A missing or non-string "next" gives an empty token; callers get no null.
            val token = jsonObject.safeString("next") ?: ""
            return MessageChangeLogsResult(
                updatedMessage,
                deletedMessageIds,
                hasMore,
                token,
                latestUpdatedTs.get()
            )
        }

        private fun JsonObject.safeArray(key: String): JsonArray? = getOrNull(key)

        private fun JsonElement.safeObject(): JsonObject? = getAsOrNull()

        private fun JsonObject.safeLong(key: String): Long? = getOrNull(key)

        private fun JsonObject.safeBoolean(key: String): Boolean? = getOrNull(key)

        private fun JsonObject.safeString(key: String): String? = getOrNull(key)

        // Primitives are converted to T; objects and arrays are cast directly, anything else yields null.
        private inline fun <reified T : Any> JsonObject.getOrNull(key: String): T? {
            // An absent key returns null before the try, so nothing is logged for it.
            if (!has(key)) return null
            return try {
                // A primitive such as a numeric "message_id" is converted to T. An object or array
                // is cast as it is, and a JSON null falls to null.
                when (val element = get(key)) {
                    is JsonPrimitive -> element.getAsOrNull<T>()
                    is JsonObject, is JsonArray -> element as T
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }

        // Converts the element to T, logging a parse mismatch unless the element is JSON null.
        private inline fun <reified T : Any> JsonElement.getAsOrNull(): T? = try {
            // Dispatch uses the reified class, so only the listed types convert and any other T
            // gives null. An accessor throws when the element does not fit, e.g. asLong on "abc".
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
            // A JSON null is an expected absent value, so only a real type mismatch is logged.
            if (this !is JsonNull) {
                Logger.dev("Json parse expected : ${T::class.java.simpleName}, actual: $this")
            }
            null
        }
    }
}
