/*
 * Completes a feed-channel callback successfully with an empty channel list and a null error.
 */
package com.sendbird.android.channel.query

import com.sendbird.android.handler.FeedChannelsCallbackHandler

internal object FeedChannelListQueryNextClosure2 : (FeedChannelsCallbackHandler) -> Unit {
    override fun invoke(
        it: FeedChannelsCallbackHandler
    ) {
        it.onResult(emptyList(), null)
    }
}
