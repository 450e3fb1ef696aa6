/*
 * Merges a newly fetched chunk into a group channel through updateMessageChunk, and logs the chunk
 * before and after. Only when that call returns true does it set the shared isChunkExtended flag
 * to true and upsert the sync's own channel, rather than the one passed in, into the channel
 * cache.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.ChannelDataSource
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.MessageChunk
import java.util.concurrent.atomic.AtomicReference

internal class MessageSyncUpdateChannelChunkClosure(
    val newChunk: MessageChunk,
    val isChunkExtended: AtomicReference<Boolean?>,
    val messageSync: MessageSync
) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        Logger.devt(
            PredefinedTag.MESSAGE_SYNC,
            "currentChunk: ${groupChannel.messageChunk}, newMessageChunk: $newChunk"
        )
        // The flag is only ever set to true here, so a false result leaves both the flag and the
        // cache untouched.
        if (groupChannel.updateMessageChunk(newChunk)) {
            isChunkExtended.set(true)
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "mergedChunk: ${groupChannel.messageChunk}")
            (messageSync.channelManager.channelCacheManager as ChannelDataSource).upsertChannel(
                messageSync.channel
            )
        }
    }
}
