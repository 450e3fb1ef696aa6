/*
 * Fetches a channel by URL and reports either a FeedChannel or an error to the feed handler. An
 * empty URL is rejected first. When caching is allowed, a clean cached FeedChannel is returned.
 * Otherwise a request matching channelType is sent and awaited. A success builds the channel
 * through the cache manager, while a failed response falls back to the cached FeedChannel, even a
 * dirty one, if caching is allowed.
 */
package com.sendbird.android.channel

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.FeedChannelCallbackHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.api.channel.feed.GetFeedChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.open.GetOpenChannelRequest
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.runOnThreadOption
import com.google.gson.JsonObject

// Loads a feed channel from the cache or the server and reports it to the handler.
internal class FeedChannelCompanionGetChannelInlinedGetChannelClosure(
    private val manager: ChannelManager,
    private val channelType: ChannelType,
    private val isInternal: Boolean,
    private val channelUrl: String,
    private val allowCache: Boolean,
    private val handler: FeedChannelCallbackHandler?
) : () -> Unit {
    override fun invoke() {
        // These are declared outside the try so the fallback after it can still see the cached
        // channel, the response and any caught exception.
        var fromCache: BaseChannel? = null
        var result: Response<*>? = null
        var error: SendbirdException? = null

        try {
            // An empty URL becomes an invalid-arguments error, which is thrown here, caught below
            // and delivered as onResult(null, error).
            if (channelUrl.isEmpty()) {
                val err = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                Logger.w(err.message)
                throw err
            }

            fromCache = manager
                .channelCacheManager
                .getChannelFromCache(channelUrl)
            // A dirty cached channel is not returned here; it stays in fromCache only as a
            // fallback in case the remote call fails.
            if (allowCache && fromCache is FeedChannel && !fromCache.isDirty) {
                Logger.dev("fetching channel from cache: ${fromCache.url}")
                runOnThreadOption(handler) { it.onResult(fromCache as FeedChannel, null) }
                return
            }

            val request = when (channelType) {
                ChannelType.OPEN -> GetOpenChannelRequest(channelUrl, isInternal)
                ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, isInternal)
                ChannelType.FEED -> GetFeedChannelRequest(channelUrl, isInternal)
            }

            // Get channel from remote.
            Logger.dev("fetching channel from api: $channelUrl")
            result = manager
                .requestQueue
                .send(request)
                .get()
            if (result is Response.Success) {
                Logger.dev("return from remote")
                val feedChannel = manager
                    .channelCacheManager
                    .createChannel(channelType, result.value as JsonObject, false, true) as FeedChannel

                runOnThreadOption(handler) { it.onResult(feedChannel, null) }
                return
            }
        } catch (e: SendbirdException) {
            error = e
        }

        when {
            // This branch is reached only on a failed response, not on a thrown exception. For
            // example, allowCache true with a dirty cached FeedChannel yields that channel and a
            // null error, while allowCache false yields null and the failure's e.
            error == null && result is Response.Failure -> {
                if (allowCache && fromCache is FeedChannel) {
                    Logger.dev("remote failed. return dirty cache ${fromCache.url}")
                    runOnThreadOption(handler) { it.onResult(fromCache as FeedChannel, null) }
                    return
                }

                error = result.e
            }
        }

        runOnThreadOption(handler) { it.onResult(null, error) }
    }
}
