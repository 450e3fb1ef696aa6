/*
 * Builds a message chunk around startingTs for a group or feed channel when the channel has no
 * chunk or its chunk does not cover that timestamp. run holds this object's lock, stores the
 * handler and moves the lifecycle to RUNNING, then to DONE, or to DISPOSED when an Exception is
 * wrapped. createNewChunk fetches forward and backward from startingTs and combines the results.
 * The new chunk is first offered to the channel as a merge. If that fails, it replaces the
 * existing chunk only when the existing one is older, and the channel is upserted into the cache
 * after either change.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.message.mergedOrNew
import com.sendbird.android.internal.utils.Either

/**
 * startingTs defaults to Long.MAX_VALUE, which createNewChunk reads as "start from the newest
 * message" and so skips the forward fetch; the default Either.Left(1) takes the Int side in each
 * direction.
 */
internal class CreateMessageChunkSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    startingTs: Long = Long.MAX_VALUE,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    fetchLimit: Int = MessageSyncManagerImpl.messageSyncFetchLimit
) : MessageSync(
    context, channelManager, channel, startingTs,
    prevLoopCountOrTargetTs, nextLoopCountOrTargetTs, fetchLimit
) {
    override val tag: String
        get() = this::class.simpleName.orEmpty()

    @Throws(SendbirdException::class)
    override fun run(handler: RunLoopHandler<MessageSyncResult>) {
        // The lock keeps a second run on this instance from swapping runLoopHandler or
        // interleaving lifecycle changes with the first.
        synchronized(this) {
            runLoopHandler = handler

            // The result is nullable; a null chunk is handled below exactly like a channel without
            // a chunk, so it leads to creation.
            val chunk = channel.eitherGroupOrFeed { groupChannel ->
                Logger.devt(
                    PredefinedTag.MESSAGE_SYNC,
                    "MessageChunkCreateSync:run. ${channel.url}. chunk: ${groupChannel.messageChunk}, super: ${groupChannel.isSuper}, startingTs: $startingTs"
                )
                groupChannel.messageChunk
            }

            // For example, with a current chunk spanning ts 100..200, startingTs 150 fetches
            // nothing and ends DONE, while startingTs 250 builds a new chunk.
            if (chunk == null || !chunk.contains(startingTs)) {
                changeLifecycle(SyncLifeCycle.RUNNING)
                try {
                    Logger.devt(PredefinedTag.MESSAGE_SYNC, "creating new chunk")
                    val newChunk = createNewChunk(startingTs)

                    // Null means nothing usable came back from either direction; the sync returns
                    // early with the lifecycle already DONE and the channel untouched.
                    if (newChunk == null) {
                        changeLifecycle(SyncLifeCycle.DONE)
                        return
                    }

                    // Because of short-circuit order, the merge is always tried first, and
                    // replacement is considered only when the merge fails and an old chunk
                    // existed; with no old chunk and a failed merge, nothing is replaced here.
                    if (!tryMergeWithCurrentChunk(newChunk) && chunk != null) {
                        // A newer disjoint chunk already on the channel is kept rather than
                        // swapped for an older one.
                        if (chunk.isOlderThan(newChunk)) {
                            channel.eitherGroupOrFeed { groupChannel ->
                                Logger.devt(
                                    PredefinedTag.MESSAGE_SYNC,
                                    "replace with new chunk. ${groupChannel.messageChunk}"
                                )
                                groupChannel.resetMessageChunk(newChunk)
                            }
                            channelManager.channelCacheManager.upsertChannel(channel)
                        }
                    }
                } catch (e: Exception) {
                    // An Exception is wrapped in SendbirdException and marks the sync DISPOSED
                    // before it is thrown; any other Throwable is rethrown as is after DONE.
                    throw SendbirdException(e).also { changeLifecycle(SyncLifeCycle.DISPOSED) }
                } catch (t: Throwable) {
                    changeLifecycle(SyncLifeCycle.DONE)
                    throw t
                }
                // Reached only on the success path.
                changeLifecycle(SyncLifeCycle.DONE)

                Logger.devt(
                    PredefinedTag.MESSAGE_SYNC,
                    "sync done for ${channel.url}. final messageChunk: ${channel.eitherGroupOrFeed { it.messageChunk }}"
                )
            } else {
                Logger.devt(
                    PredefinedTag.MESSAGE_SYNC,
                    "chunk exists($chunk) and chunk contains the startingTs($startingTs)"
                )
                changeLifecycle(SyncLifeCycle.DONE)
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
        return CreateMessageChunkSync(
            context, channelManager, channel, startingTs,
            prevLoopCountOrTargetTs, nextLoopCountOrTargetTs, fetchLimit
        ).apply {
            // The copy keeps the original creation time instead of its own.
            this.createdAt.set(this@CreateMessageChunkSync.createdAt.get())
        }
    }

    @Throws(Exception::class)
    private fun createNewChunk(startingTs: Long): MessageChunk? {
        Logger.devt(PredefinedTag.MESSAGE_SYNC, "Create new chunk from: $startingTs")
        // The third argument is false on both fetches here, while ExtendMessageChunkSync relies on
        // the default.
        val nextChunk =
            if (startingTs != Long.MAX_VALUE) runInDirection(Direction.NEXT, startingTs, false) else null
        val prevChunk = runInDirection(Direction.PREV, startingTs, false)

        // The forward and backward results are combined by mergedOrNew; a null from it stops run
        // early.
        return mergedOrNew(nextChunk, prevChunk).also { chunk ->
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "nextChunk: $nextChunk, prevChunk: $prevChunk, newChunk: $chunk"
            )
        }
    }

    private fun tryMergeWithCurrentChunk(chunk: MessageChunk): Boolean {
        return channel.eitherGroupOrFeed { groupChannel ->
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "tryMergeWithCurrentChunk. currentChunk: ${groupChannel.messageChunk}, newChunk: $chunk"
            )
            // A true result means the channel's chunk changed, so the channel is upserted to keep
            // the cache in step; `?: false` counts a null result as no merge.
            groupChannel.updateMessageChunk(chunk)
                .also { merged ->
                    if (merged) {
                        Logger.devt(
                            PredefinedTag.MESSAGE_SYNC,
                            "merged with existing chunk. ${groupChannel.messageChunk}"
                        )
                        channelManager.channelCacheManager.upsertChannel(channel)
                    }
                }
        } ?: false
    }

    override fun toString(): String {
        return "CreateMessageChunkSync(tag='$tag') ${super.toString()}"
    }
}
