/*
 * Merges fetched chunks into a group channel's message chunk and saves the channel to the cache
 * when the merge changes it. The params must be MessageSyncChunkParams, or the cast throws
 * ClassCastException before any update.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.ChannelDataSource
import com.sendbird.android.internal.caching.sync.MessageSyncChunkParams
import com.sendbird.android.internal.caching.sync.MessageSyncParams

internal class MessageSyncRunnerBackSyncFromFetchClosure(
    private val params: MessageSyncParams,
    private val runner: MessageSyncRunner,
    private val channel: BaseChannel
) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        // Persist the channel only when its message chunk actually changed.
        if (groupChannel.updateMessageChunk(
                (params as MessageSyncChunkParams).fetchedChunks
            )
        ) {
            // The cache manager is cast to ChannelDataSource to reach upsertChannel, and the
            // channel written is the captured one, not the groupChannel argument.
            val channelCacheManager = runner.channelManager.channelCacheManager as ChannelDataSource
            channelCacheManager.upsertChannel(channel)
        }
    }
}
