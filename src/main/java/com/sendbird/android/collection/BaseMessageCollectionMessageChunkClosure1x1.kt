/*
 * Singleton function that returns the given group channel's message chunk, or null when it has
 * none.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal object BaseMessageCollectionMessageChunkClosure1x1 : (GroupChannel) -> MessageChunk? {
    override fun invoke(channel: GroupChannel): MessageChunk? {
        return channel.messageChunk
    }
}
