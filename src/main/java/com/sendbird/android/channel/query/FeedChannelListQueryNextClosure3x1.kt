/*
 * Completes a feed-channel callback with the channel list captured at construction and a null
 * error, passing that same list on every call.
 */
package com.sendbird.android.channel.query

import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.handler.FeedChannelsCallbackHandler

internal class FeedChannelListQueryNextClosure3x1(
    private val channels: List<FeedChannel>
) : (FeedChannelsCallbackHandler) -> Unit {
    override fun invoke(
        it: FeedChannelsCallbackHandler
    ) {
        it.onResult(channels, null)
    }
}
