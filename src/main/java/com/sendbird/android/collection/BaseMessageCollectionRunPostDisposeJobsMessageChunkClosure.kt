/*
 * Getter function that returns a group channel's message chunk, which may be null.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal object BaseMessageCollectionRunPostDisposeJobsMessageChunkClosure : (GroupChannel) -> MessageChunk? {
    override fun invoke(it: GroupChannel): MessageChunk? = it.messageChunk
}
