/*
 * Fails a pinned-messages handler with a null list and a "Query in progress." error carrying code
 * 800170.
 */
package com.sendbird.android.message.query

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PinnedMessagesHandler

internal object PinnedMessageListQueryNextClosure2 : (PinnedMessagesHandler) -> Unit {
    override fun invoke(handler: PinnedMessagesHandler) {
        handler.onResult(null, SendbirdException("Query in progress.", 800170))
    }
}
