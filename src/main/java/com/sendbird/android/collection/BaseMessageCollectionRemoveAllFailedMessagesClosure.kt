/*
 * Callback that passes the captured SendbirdException to a completion handler's onResult,
 * reporting an error result.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

internal class BaseMessageCollectionRemoveAllFailedMessagesClosure(private val se: SendbirdException) :
    (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) = it.onResult(se)
}
