/*
 * Wraps a possibly null SendbirdException as a function that, given a CompletionHandler, passes
 * that stored error to onResult.
 */
package com.sendbird.android.channel

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

internal class FeedChannelRefreshCallback(private val e: SendbirdException?) : (CompletionHandler) -> Unit {
    override fun invoke(completionHandler: CompletionHandler) {
        completionHandler.onResult(e)
    }
}
