/*
 * Refreshes a channel by URL and tells a completion handler only whether it succeeded. It rejects
 * an empty URL, accepts a clean cached channel of any type when allowCache is set, and otherwise
 * sends the request matching channelType. On failure it settles for a dirty cached channel if
 * allowed. No channel is handed to the handler; success and fallback both complete with a null
 * error.
 */
package com.sendbird.android.channel

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.api.channel.feed.GetFeedChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.open.GetOpenChannelRequest
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.runOnThreadOption
import com.google.gson.JsonObject

// Reloads a channel from the cache or the server and reports completion to the handler.
internal class FeedChannelRefreshInlinedGetChannelClosure(
    private val manager: ChannelManager,
    private val channelType: ChannelType,
    private val isInternal: Boolean,
    private val channelUrl: String,
    private val allowCache: Boolean,
    private val handler: CompletionHandler?
) : () -> Unit {
    override fun invoke() {
        // These are held outside the try so the fallback after the catch can reach the cached
        // channel, the response and a caught exception.
        var fromCache: BaseChannel? = null
        var result: Response<*>? = null
        var error: SendbirdException? = null

        try {
            if (channelUrl.isEmpty()) {
                val err = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                Logger.w(err.message)
                throw err
            }

            fromCache = manager.channelCacheManager.getChannelFromCache(channelUrl)
            // Any non-null cached channel qualifies here, since the check is against BaseChannel
            // rather than FeedChannel.
            if (allowCache && fromCache is BaseChannel && !fromCache.isDirty) {
                Logger.dev("fetching channel from cache: ${fromCache.url}")
                runOnThreadOption(handler, FeedChannelRefreshClosure1x1(null))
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
                // The channel returned by createChannel is discarded; only the call with the
                // response JSON matters for this refresh.
                manager
                    .channelCacheManager
                    .createChannel(channelType, result.value as JsonObject, false, true) as BaseChannel

                runOnThreadOption(handler, FeedChannelRefreshClosure1x1(null))
                return
            }
        } catch (e: SendbirdException) {
            error = e
        }

        when {
            // For example, allowCache true with a dirty cached channel and a failed response
            // completes with a null error; with allowCache false the failure's e is passed
            // instead, as is any exception caught above.
            error == null && result is Response.Failure -> {
                if (allowCache && fromCache is BaseChannel) {
                    Logger.dev("remote failed. return dirty cache ${fromCache.url}")
                    runOnThreadOption(handler, FeedChannelRefreshClosure1x1(null))
                    return
                }

                error = result.e
            }
        }

        runOnThreadOption(handler, FeedChannelRefreshClosure1x1(error))
    }
}
