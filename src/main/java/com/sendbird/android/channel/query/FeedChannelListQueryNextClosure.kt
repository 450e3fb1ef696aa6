/*
 * Fails a feed-channel callback with a newly built query-in-progress exception, and logs that
 * exception's message as a warning before calling the callback.
 */
package com.sendbird.android.channel.query

import com.sendbird.android.exception.SendbirdQueryInProgressException
import com.sendbird.android.handler.FeedChannelsCallbackHandler
import com.sendbird.android.internal.log.Logger

internal object FeedChannelListQueryNextClosure : (FeedChannelsCallbackHandler) -> Unit {
    override fun invoke(
        it: FeedChannelsCallbackHandler
    ) {
        val err = SendbirdQueryInProgressException()
        Logger.w(err.message)
        it.onResult(null, err)
    }
}
