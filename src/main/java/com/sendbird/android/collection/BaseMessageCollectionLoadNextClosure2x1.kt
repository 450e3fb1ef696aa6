/*
 * Callback that completes a load from an error reference and a result reference that are filled
 * before it runs. With no stored error, it refreshes the collection and hands the handler the
 * loaded messages. Then, only if any exist, it logs and reports upserted-to-sent messages as
 * updated. Otherwise the handler gets only the error.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.log.Logger
import java.util.concurrent.atomic.AtomicReference

internal class BaseMessageCollectionLoadNextClosure2x1(
    private val errorRef: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection<*>,
    private val handler: BaseMessagesHandler?,
    private val loadResult: AtomicReference<LoadResult?>
) : (BaseMessageCollection<*>) -> Unit {
    override fun invoke(baseMessageCollection: BaseMessageCollection<*>) {
        val e = errorRef.get()
        if (e == null) {
            collection.notifyDataSetChanged()
            // The load result must be set whenever the error is null, or the non-null assertion
            // throws.
            handler?.onResult(loadResult.get()!!.messages, null)
            val shouldUpdateMessages = loadResult.get()!!.upsertToSentMessages
            if (shouldUpdateMessages.isNotEmpty()) {
                Logger.e("notify updated (SENT)")
                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, shouldUpdateMessages)
            }
        } else {
            handler?.onResult(null, e)
        }
    }
}
