/*
 * Returns a group channel's current message chunk, or null when the channel has none.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal object MessageSyncSyncOnceUpdatedMessageChunkClosure : (GroupChannel) -> MessageChunk? {
    override fun invoke(it: GroupChannel): MessageChunk? {
        return it.messageChunk
    }
}
