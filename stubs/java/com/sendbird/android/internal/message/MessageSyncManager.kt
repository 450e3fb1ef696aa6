package com.sendbird.android.internal.message

import com.sendbird.android.internal.caching.sync.BaseSync.RunLoopHandler
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.caching.sync.MessageSyncResult

/** Chat SDK replacement: the message sync manager's contract (MessageSyncManagerImpl does the work). */
internal interface MessageSyncManager {
    /** Queues a sync of [params]'s channel; [handler] hears each page. */
    fun run(params: MessageSyncParams, handler: RunLoopHandler<MessageSyncResult>?)

    /** Stops and forgets the syncs of these channels. */
    fun dispose(channelUrls: Collection<String>)

    /** Stops and forgets the syncs of one channel. */
    fun dispose(channelUrl: String)

    /** Starts the sync workers (as many as the connection settings allow). */
    fun startMessageSync()

    /** Starts [maxApiCall] sync workers. */
    fun startMessageSync(maxApiCall: Int)

    /** Stops all syncs and their workers. */
    fun stopMessageSync()
}
