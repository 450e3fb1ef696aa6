/*
 * Loads feed channels for the current user one page at a time. next() refuses to start while a
 * request is running or once no pages remain; otherwise it runs nextBlocking() on a new thread and
 * gives the result or SendbirdException to the handler through runOnThreadOption. nextBlocking()
 * sends the stored token, limit and includeEmpty in a GetFeedChannelListRequest and saves the
 * response's "next" value as the token for the following page. It clears hasNext when that value
 * is missing or empty, then builds FeedChannel objects through the channel cache manager. toJson()
 * and copy() carry token and hasNext along, so a query can continue from the same position.
 */
package com.sendbird.android.channel.query

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FeedChannelsCallbackHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.query.channel.GetFeedChannelListRequest
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.params.FeedChannelListQueryParams
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.concurrent.thread

/**
 * Represents a paginated query to load a list of [FeedChannel] instances.
 */
public class FeedChannelListQuery internal constructor(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
    internal val params: FeedChannelListQueryParams,
) {
    /**
     * Page cursor sent with each request; after every successful page it is replaced by the
     * response's "next" value, or by an empty string when that value is absent or unreadable.
     */
    internal var token: String = ""

    /**
     * Whether there is a next page for this query instance.
     */
    public var hasNext: Boolean = true
        /**
         * Set only within this module; once a page arrives without a next token it becomes false,
         * nothing here sets it back to true, and next() stops sending requests.
         */
        internal set

    /** Returns the number of entries per page. */
    public val limit: Int = params.limit

    /** Whether or not to include empty channels in the results. */
    public val includeEmpty: Boolean = params.includeEmpty

    /**
     * Read and set under the instance lock in isLoading and next(), so at most one page request is
     * in flight per query.
     */
    private var loading: Boolean = false

    /** Returns whether this query instance is loading for the next page of results. */
    public val isLoading: Boolean
        get() = synchronized(this) { loading }

    /**
     * Serializes the paging position (token and has_next) together with the query parameters.
     */
    internal fun toJson(): JsonElement {
        return JsonObject().apply {
            addProperty("token", token)
            addProperty("has_next", hasNext)
            add("params", params.toJson())
        }
    }

    /**
     * Builds a new query on the same context and channel manager with the same token and hasNext,
     * so it resumes at this query's page; passing params replaces the filters.
     */
    internal fun copy(params: FeedChannelListQueryParams = this.params): FeedChannelListQuery {
        return FeedChannelListQuery(context, channelManager, params.copy()).also {
            it.token = token
            it.hasNext = hasNext
        }
    }

    /** Retrieves the next page of channels based on the specified [params]. */
    public fun next(handler: FeedChannelsCallbackHandler) {
        // The loading check and the assignment below happen under one lock, so two concurrent
        // calls cannot both start a request.
        synchronized(this) {
            if (loading) return runOnThreadOption(handler, FeedChannelListQueryNextClosure)
            if (!hasNext) return runOnThreadOption(handler, FeedChannelListQueryNextClosure2)

            // Set before the thread starts, so any call made while this request runs hits the
            // early return above.
            loading = true
            thread {
                val channels = try {
                    // Cleared before the handler runs, so the callback can call next() again for
                    // the following page.
                    nextBlocking().also { loading = false }
                } catch (e: SendbirdException) {
                    // Also cleared on failure; without this, every later call would take the
                    // loading branch.
                    loading = false
                    runOnThreadOption(handler, FeedChannelListQueryNextChannelsClosure3x2(e))
                    return@thread
                }
                runOnThreadOption(handler, FeedChannelListQueryNextClosure3x1(channels))
            }
        }
    }

    @Throws(Exception::class)
    internal fun nextBlocking(): List<FeedChannel> {
        Logger.dev(">> FeedChannelListQuery::nextBlocking()")
        val token = token
        val limit = limit
        val includeEmpty = includeEmpty
        val currentUser = context.currentUser

        val request =
            GetFeedChannelListRequest(token, limit, includeEmpty, currentUser)
        // Blocks the worker thread on the queued request until a response arrives; a Failure
        // rethrows its exception, and next() catches it when it is a SendbirdException.
        return when (val response = context.requestQueue.send(request).get()) {
            is Response.Success -> response.value.run {
                // A missing, null or unreadable "next" becomes null, and orEmpty() turns it into
                // an empty token.
                val token = (if (has("next")) {
                    try {
                        when (val element = get("next")) {
                            is JsonPrimitive -> try {
                                element.asString
                            } catch (e: Exception) {
                                Logger.dev("Json parse expected : String, actual: $element")
                                null
                            }
                            // non-primitive values cannot be read as a string and are logged as errors
                            is JsonObject, is JsonArray -> element as String
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger.d(e)
                        null
                    }
                } else null).orEmpty()

                // For example, a response with "next": "" or with no "next" key sets hasNext to
                // false and stores an empty token.
                if (token.isEmpty()) {
                    hasNext = false
                }

                this@FeedChannelListQuery.token = token

                // Optional response-level timestamp; it is null when the key is absent or cannot
                // be read as a Long.
                val ts = if (has("ts")) {
                    try {
                        when (val element = get("ts")) {
                            is JsonPrimitive -> try {
                                element.asLong
                            } catch (e: Exception) {
                                Logger.dev("Json parse expected : Long, actual: $element")
                                null
                            }
                            is JsonObject, is JsonArray -> element as Long
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger.d(e)
                        null
                    }
                } else null

                (if (has("channels")) {
                    try {
                        when (val element = get("channels")) {
                            is JsonPrimitive -> try {
                                element.asJsonArray
                            } catch (e: Exception) {
                                Logger.dev("Json parse expected : JsonArray, actual: $element")
                                null
                            }
                            is JsonObject, is JsonArray -> element as JsonArray
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger.d(e)
                        null
                    }
                } else null)?.mapNotNull {
                    try {
                        it.asJsonObject
                    } catch (e: Exception) {
                        if (it !is JsonNull) {
                            Logger.dev("Json parse expected : JsonObject, actual: $it")
                        }
                        null
                    }
                }.orEmpty().onEach {
                    // Passes the response-level ts to each channel object, so every channel built
                    // from this page gets the same "ts" value.
                    it.addIfNonNull("ts", ts)
                }
            }.let {
                // Builds FEED-type channels from the parsed objects; any result that is not a
                // FeedChannel is filtered out.
                channelManager.channelCacheManager.createChannels(ChannelType.FEED, it, false, true)
                    .mapNotNull { it as? FeedChannel }
            }
            is Response.Failure -> throw response.e
        }
    }

    /**
     * Checks whether a [FeedChannel] instance belongs to the result set provided by this query
     * instance.
     *
     * @return Returns `true` if the [channel] belongs to the result set.
     */
    public fun belongsTo(channel: FeedChannel): Boolean {
        // Only emptiness is checked: when includeEmpty is false, a channel without a lastMessage
        // is rejected, and every other channel is accepted.
        if (!includeEmpty && channel.lastMessage == null) {
            Logger.dev("++ Channel's empty state doesn't match")

            return false
        }
        return true
    }
}
