/*
 * Callback that delivers the API stage of initialization from two shared references filled
 * earlier. With no stored error, it refreshes the collection and gives the handler the loaded
 * messages. It then reports any upserted-to-sent messages as updated. Otherwise it passes the
 * handler only the error.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import java.util.concurrent.atomic.AtomicReference

internal class BaseMessageCollectionInitializeClosure3x9(
    private val apiError: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection<*>,
    private val handler: MessageCollectionInitHandler?,
    private val apiLoadResult: AtomicReference<LoadResult?>
) : (BaseMessageCollection<*>) -> Unit {
    override fun invoke(baseMessageCollection: BaseMessageCollection<*>) {
        val e = apiError.get()
        if (e == null) {
            collection.notifyDataSetChanged()
            // With no error the load result must already be set, or the non-null assertion throws.
            handler?.onApiResult(apiLoadResult.get()!!.messages, null)
            val shouldUpdateMessages = apiLoadResult.get()!!.upsertToSentMessages
            // An empty upsert list produces no update event.
            if (shouldUpdateMessages.isNotEmpty()) {
                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, shouldUpdateMessages)
            }
        } else {
            handler?.onApiResult(null, e)
        }
    }
}
