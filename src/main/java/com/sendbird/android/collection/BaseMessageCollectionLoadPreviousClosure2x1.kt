/*
 * Callback that completes a load from an error reference and a result reference that are filled
 * before it runs. With no stored error, it refreshes the collection and hands the handler the
 * loaded messages. It then reports any upserted-to-sent messages as updated. Otherwise the handler
 * gets only the error.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import java.util.concurrent.atomic.AtomicReference

internal class BaseMessageCollectionLoadPreviousClosure2x1(
    private val errorRef: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection<*>,
    private val handler: BaseMessagesHandler?,
    private val loadResult: AtomicReference<LoadResult?>
) : (BaseMessageCollection<*>) -> Unit {
    override fun invoke(baseMessageCollection: BaseMessageCollection<*>) {
        val e = errorRef.get()
        if (e == null) {
            collection.notifyDataSetChanged()
            handler?.onResult(loadResult.get()!!.messages, null)
            val shouldUpdateMessages = loadResult.get()!!.upsertToSentMessages
            // An empty upsert list produces no update event.
            if (shouldUpdateMessages.isNotEmpty()) {
                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, shouldUpdateMessages)
            }
        } else {
            handler?.onResult(null, e)
        }
    }
}
