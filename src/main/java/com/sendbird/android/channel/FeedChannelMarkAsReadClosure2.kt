/*
 * Finishes the given completion handler with onResult(null), so no error is passed.
 */
package com.sendbird.android.channel

import com.sendbird.android.handler.CompletionHandler

internal object FeedChannelMarkAsReadClosure2 : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) = handler.onResult(null)
}
