/*
 * Passes a stored failure to a feed-channel callback: each call gives a null channel list and the
 * exception supplied at construction.
 */
package com.sendbird.android.channel.query

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FeedChannelsCallbackHandler

internal class FeedChannelListQueryNextChannelsClosure3x2(
    private val e: SendbirdException
) : (FeedChannelsCallbackHandler) -> Unit {
    override fun invoke(
        it: FeedChannelsCallbackHandler
    ) {
        it.onResult(null, e)
    }
}
