/*
 * Callback that delivers the cache stage of initialization, based on the error stored earlier in a
 * shared reference. With no error it refreshes the collection and hands the handler a copy of the
 * cached messages. Otherwise it passes the handler only the error.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import java.util.concurrent.atomic.AtomicReference

internal class BaseMessageCollectionInitializeClosure3x2(
    private val cacheError: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection<*>,
    private val handler: MessageCollectionInitHandler?
) : (BaseMessageCollection<*>) -> Unit {
    override fun invoke(baseMessageCollection: BaseMessageCollection<*>) {
        val e = cacheError.get()
        if (e == null) {
            // Unlike the API-stage and load callbacks, this refresh passes true.
            collection.notifyDataSetChanged(true)
            handler?.onCacheResult(collection.cachedMessages.copyToList(), null)
        } else {
            handler?.onCacheResult(null, e)
        }
    }
}
