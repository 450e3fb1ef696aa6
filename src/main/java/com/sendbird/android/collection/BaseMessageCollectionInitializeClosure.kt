/*
 * Singleton callback that fails an init handler after disposal: it sends the cache result and then
 * the API result, each with null messages and a new exception coded 800600.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

internal object BaseMessageCollectionInitializeClosure : (MessageCollectionInitHandler) -> Unit {
    override fun invoke(initHandler: MessageCollectionInitHandler) {
        initHandler.onCacheResult(null, SendbirdException("Collection has been disposed.", 800600))
        initHandler.onApiResult(null, SendbirdException("Collection has been disposed.", 800600))
    }
}
