/*
 * A function object that, given a completion handler, calls onResult with the stored error, where
 * null means the refresh succeeded.
 */
package com.sendbird.android.channel

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

/** Tells a refresh's completion handler how it ended: null on success, else the error. */
internal class FeedChannelRefreshClosure1x1(
    private val e: SendbirdException?
) : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) = handler.onResult(e)
}
