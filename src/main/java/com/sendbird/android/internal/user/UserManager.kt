/*
 * Fetches member change logs for group channels starting from a token or a timestamp, applies them
 * to cached channels, and reports them through a handler. getMembersChangeLogs checks the cursor
 * and sends the request through the context's request queue. On success it passes the JSON body to
 * handleMembersChangeLogsResult, which parses the members, updates matching cached group channels
 * and upserts them before building the result. Two reified helpers read JSON values as typed
 * Kotlin values and turn absent keys, mismatched types and parse exceptions into null.
 */
package com.sendbird.android.internal.user

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.MembersChangeLogsHandler
import com.sendbird.android.internal.caching.ChannelDataSourceImpl
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.user.GetMemberChangeLogsRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sendbird.android.user.MembersChangeLogsResult
import com.sendbird.android.user.User
import java.math.BigDecimal
import java.math.BigInteger

internal class UserManager(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager
) {

    fun getMembersChangeLogs(
        tokenOrTimestamp: Either<String, Long>,
        handler: MembersChangeLogsHandler?
    ) {
        Logger.dev("getMemberChangelogs: $tokenOrTimestamp")
        // A negative timestamp is rejected before any request is made. With a handler, it gets an
        // invalid-arguments exception; without one, the call just returns. Token cursors are not
        // checked here.
        if (tokenOrTimestamp is Either.Right && tokenOrTimestamp.value < 0) {
            if (handler != null) {
                val e = SendbirdInvalidArgumentsException("ts[${tokenOrTimestamp.value}] is not a valid value.")
                Logger.w(e.message)
                handler.onResult(null, e)
            }
            return
        }

        val request = GetMemberChangeLogsRequest(tokenOrTimestamp, context.currentUser)
        // Both branches allow a null handler. On success the cache update in
        // handleMembersChangeLogsResult still runs even when nobody receives the result.
        context.requestQueue.send(request) { response ->
            when (response) {
                is Response.Success -> {
                    val result = handleMembersChangeLogsResult(response.value)
                    handler?.onResult(result, null)
                }
                is Response.Failure -> {
                    handler?.onResult(null, response.e)
                }
            }
        }
    }

    private fun handleMembersChangeLogsResult(obj: JsonObject): MembersChangeLogsResult {
        // The data source is cast to reach its channelCache map, which is looked up by channel URL
        // below.
        val cache = channelManager.channelCacheManager.channelDataSource as ChannelDataSourceImpl
        val requestDelay = obj.field<Long>("next_request_ms")
        // A missing has_more defaults to false and a missing next defaults to an empty string,
        // while an absent next_request_ms leaves the delay null.
        val hasMore = obj.field<Boolean>("has_more") ?: false
        val nextToken = obj.field<String>("next") ?: ""
        // Entries that are not JSON objects are dropped, and a missing array yields an empty list.
        val changeLogs = obj.field<JsonArray>("changed_channel_members")
            ?.mapNotNull { it.asTypeOrNull<JsonObject>() } ?: listOf()

        val changedMemberList = mutableListOf<User>()
        val modifiedChannels = mutableListOf<GroupChannel>()

        // Members from every log go into the result, even when channel_url is absent or the
        // channel is not cached. Only cached GroupChannel instances are updated and upserted. For
        // example, logs with 3 and 2 members where only the first channel is cached give 5 users
        // and one upserted channel.
        changeLogs.forEach { log ->
            log.field<JsonArray>("changed_members")?.let { changeLog ->
                val changedMembers = changeLog.mapNotNull { it.asTypeOrNull<JsonObject>() }
                    .map { User(context, it) }
                changedMemberList.addAll(changedMembers)

                log.field<String>("channel_url")?.let { channelUrl ->
                    (cache.channelCache[channelUrl] as? GroupChannel)?.apply {
                        updateMembers(changedMembers)
                        modifiedChannels.add(this)
                    }
                }
            }
        }

        channelManager.channelCacheManager.upsertChannels(modifiedChannels)

        return MembersChangeLogsResult(
            changedMemberList.toList(),
            hasMore,
            nextToken,
            requestDelay
        )
    }

    // Primitives are converted to T; objects and arrays are cast directly; anything else yields null.
    private inline fun <reified T : Any> JsonObject.field(key: String): T? {
        // An absent key returns null without logging. A JsonNull value falls to the else branch,
        // and a failed cast is caught and logged at debug level.
        if (!has(key)) return null
        return try {
            when (val element = get(key)) {
                is JsonPrimitive -> element.asTypeOrNull<T>()
                is JsonObject, is JsonArray -> get(key) as T
                else -> null
            }
        } catch (e: Exception) {
            Logger.d(e)
            null
        }
    }

    private inline fun <reified T : Any> JsonElement.asTypeOrNull(): T? {
        return try {
            // Dispatches on the requested class to the matching Gson accessor, and unlisted
            // classes yield null. An accessor that throws, such as asLong on a non-numeric string,
            // lands in the catch.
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
            // Explicit JSON nulls are not logged, so only real type mismatches are reported.
            if (this !is JsonNull) {
                Logger.dev("Json parse expected : ${T::class.java.simpleName}, actual: $this")
            }
            null
        }
    }
}
