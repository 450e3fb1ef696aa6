/*
 * Reports an error to a pinned-messages handler, with no list, saying open channels are not
 * supported by this query.
 */
package com.sendbird.android.message.query

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PinnedMessagesHandler

internal object PinnedMessageListQueryNextClosure : (PinnedMessagesHandler) -> Unit {
    override fun invoke(handler: PinnedMessagesHandler) {
        handler.onResult(null, SendbirdException("OpenChannel is not supported from PinnedMessageListQuery", 800111))
    }
}
