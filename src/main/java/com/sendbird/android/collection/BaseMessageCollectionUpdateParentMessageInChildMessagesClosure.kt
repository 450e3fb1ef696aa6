/*
 * Predicate that matches any message whose parentMessageId equals the captured parent message's
 * messageId.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class BaseMessageCollectionUpdateParentMessageInChildMessagesClosure(
    private val parentMessage: BaseMessage
) : (BaseMessage) -> Boolean {
    override fun invoke(it: BaseMessage): Boolean {
        return it.parentMessageId == parentMessage.messageId
    }
}
