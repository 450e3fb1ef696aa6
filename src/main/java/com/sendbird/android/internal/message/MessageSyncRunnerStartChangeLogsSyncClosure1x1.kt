/*
 * Supplies the change-log sync with its token and a default start timestamp, backed by the
 * runner's state. getToken reads the runner's last synced change-log token, and invalidateToken
 * overwrites that same reference, so later getToken calls return the new value.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag

internal class MessageSyncRunnerStartChangeLogsSyncClosure1x1(
    private val runner: MessageSyncRunner,
    private val channel: BaseChannel
) : TokenDataSource {
    override fun getToken(): String = runner.lastSyncedChangeLogToken.get()

    override fun getDefaultTimestamp(): Long? {
        val chunk = channel.eitherGroupOrFeed(DefaultTimestampMessageChunk)
        Logger.dt(PredefinedTag.MESSAGE_SYNC, "chunk: $chunk")
        // A chunk from the channel wins and its oldest timestamp is returned. With no chunk, which
        // includes every case where eitherGroupOrFeed yields null, the runner context's
        // changelogBaseTs is returned, and that may be null too.
        if (chunk != null) {
            return chunk.oldestTs
        }
        Logger.dt(PredefinedTag.MESSAGE_SYNC, "changelogBaseTs=${runner.context.changelogBaseTs}")
        return runner.context.changelogBaseTs
    }

    override fun invalidateToken() {
        runner.lastSyncedChangeLogToken.set("")
    }
}
