/*
 * Callback that reports one stored child message to the stored collection as added, with the
 * pending-created local event source; the collection argument passed to invoke is ignored.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class BaseMessageCollectionApplyParentMessageAndNotifyClosure1x1(
    private val collection: BaseMessageCollection<*>,
    private val childMessage: BaseMessage
) : (BaseMessageCollection<*>) -> Unit {
    override fun invoke(handler: BaseMessageCollection<*>) {
        collection.notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(childMessage))
    }
}
