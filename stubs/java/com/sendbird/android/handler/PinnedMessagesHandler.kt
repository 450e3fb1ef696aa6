package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.PinnedMessage

/** Chat SDK replacement: the answer of PinnedMessageListQuery.next. */
fun interface PinnedMessagesHandler {
    fun onResult(pinnedMessages: List<PinnedMessage>?, e: SendbirdException?)
}
