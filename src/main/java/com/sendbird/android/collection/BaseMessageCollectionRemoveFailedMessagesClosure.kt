/*
 * Callback that gives a remove-failed-messages handler null as the result and the captured
 * exception as its error.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.RemoveFailedMessagesHandler

internal class BaseMessageCollectionRemoveFailedMessagesClosure(private val se: SendbirdException) :
    (RemoveFailedMessagesHandler) -> Unit {
    override fun invoke(it: RemoveFailedMessagesHandler) = it.onResult(null, se)
}
