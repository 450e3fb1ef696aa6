/*
 * Callback that reports the stored locally excluded messages to the collection as added, tagged as
 * a message fill; the collection argument passed to invoke is unused.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class BaseMessageCollectionFillPreviousGapClosure1x1(
    private val collection: BaseMessageCollection<*>,
    private val localExcludedMessages: List<BaseMessage>
) : (BaseMessageCollection<*>) -> Unit {
    override fun invoke(handler: BaseMessageCollection<*>) {
        collection.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, localExcludedMessages)
    }
}
