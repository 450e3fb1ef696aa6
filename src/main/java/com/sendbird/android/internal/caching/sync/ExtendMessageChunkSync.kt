/*
 * Widens a group or feed channel's existing message chunk in both directions, up to the loop
 * counts or target timestamps it was given. startingTs is fixed at -1 because the start points
 * come from the chunk's own edges. run holds this object's lock and stores the handler. It fetches
 * forward from the chunk's latestTs and then backward from its oldestTs. The lifecycle ends DONE
 * on success, or DISPOSED when there is no chunk or an Exception is wrapped.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.utils.Either

/**
 * Callers cannot set startingTs; it is always passed to the base class as -1L.
 */
internal class ExtendMessageChunkSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    fetchLimit: Int = MessageSyncManagerImpl.messageSyncFetchLimit
) : MessageSync(
    context,
    channelManager,
    channel,
    -1L,
    prevLoopCountOrTargetTs,
    nextLoopCountOrTargetTs,
    fetchLimit
) {
    override val tag: String
        get() = this::class.simpleName.orEmpty()

    @Throws(SendbirdException::class)
    override fun run(handler: RunLoopHandler<MessageSyncResult>) {
        synchronized(this) {
            runLoopHandler = handler

            val chunk = channel.eitherGroupOrFeed { groupChannel ->
                Logger.devt(
                    PredefinedTag.MESSAGE_SYNC,
                    "MessageChunkExtendSync:run. ${channel.url}. chunk: ${groupChannel.messageChunk}, super: ${groupChannel.isSuper}"
                )
                // RUNNING is set only when this lambda runs; otherwise the lifecycle moves
                // straight to DISPOSED below.
                changeLifecycle(SyncLifeCycle.RUNNING)
                groupChannel.messageChunk
            }

            if (chunk != null) {
                try {
                    Logger.devt(
                        PredefinedTag.MESSAGE_SYNC,
                        "extending the chunk $chunk until [$prevLoopCountOrTargetTs, $nextLoopCountOrTargetTs]"
                    )
                    // For example, a chunk spanning 100..200 is extended forward from 200, then
                    // backward from 100.
                    runInDirection(Direction.NEXT, chunk.latestTs)
                    runInDirection(Direction.PREV, chunk.oldestTs)
                } catch (e: Exception) {
                    // Exceptions become SendbirdException with DISPOSED set before the throw,
                    // while other Throwables end DONE and are rethrown unwrapped.
                    throw SendbirdException(e).also { changeLifecycle(SyncLifeCycle.DISPOSED) }
                } catch (t: Throwable) {
                    changeLifecycle(SyncLifeCycle.DONE)
                    throw t
                }
                changeLifecycle(SyncLifeCycle.DONE)

                Logger.devt(
                    PredefinedTag.MESSAGE_SYNC,
                    "sync done for ${channel.url}. final messageChunk: ${channel.eitherGroupOrFeed { it.messageChunk }}"
                )
            } else {
                Logger.devt(PredefinedTag.MESSAGE_SYNC, "chunk doesn't exist")
                // A missing chunk is DISPOSED, not DONE, since there is nothing to extend.
                changeLifecycle(SyncLifeCycle.DISPOSED)
            }
        }
    }

    override fun copy(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long,
        prevLoopCountOrTargetTs: Either<Int, Long>,
        nextLoopCountOrTargetTs: Either<Int, Long>,
        fetchLimit: Int
    ): MessageSync {
        // The startingTs argument is dropped, so the copy always uses -1 as well, and createdAt is
        // carried over from this instance.
        return ExtendMessageChunkSync(
            context,
            channelManager,
            channel,
            prevLoopCountOrTargetTs,
            nextLoopCountOrTargetTs,
            fetchLimit
        ).apply {
            this.createdAt.set(this@ExtendMessageChunkSync.createdAt.get())
        }
    }

    override fun toString(): String {
        return "ExtendMessageChunkSync(tag='$tag') ${super.toString()}"
    }
}
