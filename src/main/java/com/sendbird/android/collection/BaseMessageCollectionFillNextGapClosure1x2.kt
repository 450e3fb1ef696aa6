/*
 * Callback that reports the stored upserted-to-sent messages to the collection as updated, tagged
 * as a sent-message event; the collection argument passed to invoke is unused.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class BaseMessageCollectionFillNextGapClosure1x2(
    private val collection: BaseMessageCollection<*>,
    private val upsertedToSentMessages: List<BaseMessage>
) : (BaseMessageCollection<*>) -> Unit {
    override fun invoke(handler: BaseMessageCollection<*>) {
        collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertedToSentMessages)
    }
}
