/*
 * Completes a pinned-messages handler successfully with an empty list and no error.
 */
package com.sendbird.android.message.query

import com.sendbird.android.handler.PinnedMessagesHandler

internal object PinnedMessageListQueryNextClosure3 : (PinnedMessagesHandler) -> Unit {
    override fun invoke(handler: PinnedMessagesHandler) {
        handler.onResult(emptyList(), null)
    }
}
