/*
 * Callback that rejects a repeated initialization. It fails the init handler's cache result and
 * then its API result, each with null messages. Each call gets its own new exception, built from
 * the collection's class name and code 800100.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

internal class BaseMessageCollectionInitializeClosure3x1(
    private val collection: BaseMessageCollection<*>
) : (MessageCollectionInitHandler) -> Unit {
    override fun invoke(initHandler: MessageCollectionInitHandler) {
        initHandler.onCacheResult(
            null,
            SendbirdException(
                collection.className + " is already initialized.",
                800100
            )
        )
        initHandler.onApiResult(
            null,
            SendbirdException(
                collection.className + " is already initialized.",
                800100
            )
        )
    }
}
