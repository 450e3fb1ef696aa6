/*
 * Pages a channel's message history into the local cache, starting from a timestamp and going
 * backward or forward. A subclass calls runInDirection, which repeats syncOnce until a page comes
 * back short, the loop count or target timestamp stops it, or loading is no longer allowed. Each
 * page comes from loadMessages, which fetches with retries, builds messages and upserts them into
 * the cache. Every page result goes to runLoopHandler, and the pages are merged into one
 * MessageChunk that is returned. Syncs are equal by subclass and channel URL, and they are ordered
 * by creation time.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.message.mergedOrNew
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.message.GetMessageListRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.HashUtils
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.params.MessageListParams
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Each direction takes either a loop count (Left) or a target timestamp (Right). With the default
 * Left(1), only one page is fetched in that direction.
 */
internal abstract class MessageSync(
    context: SendbirdContext, manager: ChannelManager,
    internal val channel: BaseChannel, internal val startingTs: Long,
    internal val prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    internal val nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    internal val fetchLimit: Int = MessageSyncManagerImpl.messageSyncFetchLimit
) : BaseSync<MessageSyncResult>(context, manager), Comparable<MessageSync> {
    /**
     * When set, requests go to this URL instead of channel.url. Messages are still built and
     * cached against channel.url.
     */
    internal var customChannelUrl: String? = null
    /**
     * Attempts made in the current loadMessages call. It is reset at the start of each call.
     */
    private var retryCount = 0
    /**
     * Receives each page's MessageSyncResult as soon as it is produced, before the pages are
     * merged.
     */
    protected var runLoopHandler: BaseSync.RunLoopHandler<MessageSyncResult>? = null
    /**
     * Set when the sync is constructed, and used only by compareTo, so syncs created earlier sort
     * first.
     */
    internal val createdAt = AtomicLong(System.currentTimeMillis())
    /**
     * Falls back to an empty string when the class has no simple name, such as an anonymous
     * subclass.
     */
    override val tag
        get() = this::class.simpleName ?: ""

    enum class Direction {
        PREV, NEXT
    }

    /**
     * Loads messages in [direction] of [startingTs].
     * This is done iteratively until the loop count or target ts for that direction is reached.
     */
    @Throws(SendbirdException::class)
    protected fun runInDirection(
        direction: Direction,
        startingTs: Long,
        updateChannelChunk: Boolean = true
    ): MessageChunk? {
        // A Left value caps the number of pages and is enforced inside syncOnce. A Right value is
        // a target timestamp and is checked here first.
        val loopCountOrTs = when (direction) {
            Direction.PREV -> prevLoopCountOrTargetTs
            Direction.NEXT -> nextLoopCountOrTargetTs
        }

        Logger.devt(
            PredefinedTag.MESSAGE_SYNC,
            "runInDirection: $direction. startingTs: $startingTs, " +
                "loopCountOrTs: $loopCountOrTs, updateChunk: $updateChannelChunk"
        )
        // A target of -1, or one that is not strictly past startingTs in the chosen direction,
        // skips the direction and returns null. For example, PREV from 1000 runs for a target of
        // 500 but not for 1500.
        if (loopCountOrTs is Either.Right) {
            val targetTs: Long = loopCountOrTs.value
            val shouldExecute = when (direction) {
                Direction.PREV -> targetTs != -1L && targetTs < startingTs
                Direction.NEXT -> targetTs != -1L && targetTs > startingTs
            }
            if (!shouldExecute) return null
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "direction: $direction, startingTs: $startingTs, targetTs: ${loopCountOrTs.value}"
            )
        }

        var resultChunk: MessageChunk? = null
        var syncData = MessageSyncData(startingTs, direction, loopCountOrTs)
        do {
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "syncData: $syncData")
            val syncResult = syncOnce(syncData, updateChannelChunk)
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "syncResult: $syncResult")
            runLoopHandler?.onNext(syncResult)
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "newChunk: ${syncResult.newMessageChunk}")
            // If merging yields null, the chunk built so far is returned right away, even if
            // runLoopAgain was set.
            resultChunk = resultChunk.mergedOrNew(syncResult.newMessageChunk) ?: return resultChunk
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "resultChunk: $resultChunk")
            // copy() keeps the current loopCount, so a Left cap counts pages across iterations.
            // The next page starts at the oldest timestamp for PREV and the latest for NEXT.
            syncData = syncData.copy(
                ts = when (direction) {
                    Direction.PREV -> resultChunk.oldestTs
                    Direction.NEXT -> resultChunk.latestTs
                }
            )
        } while (syncResult.runLoopAgain)
        return resultChunk
    }

    private fun updateChannelChunk(chunk: MessageChunk): Boolean {
        // The closure may write into this reference. Only an explicit true counts as updated, and
        // null is treated as false.
        val updated = AtomicReference<Boolean?>(false)
        channel.eitherGroupOrFeed(MessageSyncUpdateChannelChunkClosure(chunk, updated, this))
        return updated.get() == true
    }

    /**
     * Loads one page of messages and returns the [MessageSyncResult] for it.
     */
    @Throws(SendbirdException::class)
    private fun syncOnce(
        syncData: MessageSyncData,
        updateChannelChunk: Boolean
    ): MessageSyncResult {
        Logger.devt(
            PredefinedTag.MESSAGE_SYNC,
            "syncOnce: $syncData, updateChannelChunk: $updateChannelChunk"
        )
        // Built with no filter, so the counts below reflect every message around ts.
        val params = MessageListParams.createMessageListParamsWithoutFilter(
            syncData.direction, fetchLimit
        )
        val messages = loadMessages(channel, syncData.ts, params)
        Logger.devt(
            PredefinedTag.MESSAGE_SYNC,
            "limit: [${params.previousResultSize}, ${params.nextResultSize}], " +
                "messages : ${messages.size}. [${messages.firstOrNull()?.summarizedToString()} - ${messages.lastOrNull()?.summarizedToString()}"
        )

        // A full page on a side means more messages may lie beyond it. For example, if
        // previousResultSize is 30 and 30 messages older than ts come back, hasPrev is true.
        val hasPrev = params.countLessThanTsMessages(messages, syncData.ts) >= params.previousResultSize
        val hasNext = params.countGreaterThanTsMessages(messages, syncData.ts) >= params.nextResultSize

        val newMessageChunk = MessageChunk.from(
            messages = messages,
            isFull = when (syncData.direction) {
                // A backward page that came back short reached the start of history, so the chunk
                // is marked full. Forward chunks are never marked full.
                Direction.PREV -> !hasPrev
                Direction.NEXT -> false
            }
        )
        var updated = false
        // Updating the channel's chunk is tried only for a non-empty page. The returned chunk then
        // comes from the channel-specific closure instead of newMessageChunk.
        val updatedMessageChunk = if (updateChannelChunk) {
            updated = messages.isNotEmpty() && newMessageChunk != null &&
                this.updateChannelChunk(newMessageChunk)
            channel.eitherGroupOrFeed(MessageSyncSyncOnceUpdatedMessageChunkClosure)
        } else {
            newMessageChunk
        }
        // This subclass counts as having extended the chunk whenever it built one, whether or not
        // a channel update happened.
        if (this is CreateMessageChunkSync && newMessageChunk != null) {
            updated = true
        }

        Logger.devt(
            PredefinedTag.MESSAGE_SYNC,
            "newChunk: $newMessageChunk, updatedChunk: $updatedMessageChunk, updateChannelChunk: $updateChannelChunk"
        )

        // Looping needs more data in the current direction and a non-null chunk. It is kept in an
        // AtomicReference so the target-timestamp closure can change it.
        val runAgain = AtomicReference<Boolean?>(
            when (syncData.direction) {
                Direction.PREV -> hasPrev
                Direction.NEXT -> hasNext
            } && updatedMessageChunk != null
        )

        Logger.devt(
            PredefinedTag.MESSAGE_SYNC,
            "hasPrev: $hasPrev, hasNext: $hasNext, runAgain: ${runAgain.get()}"
        )

        when (val maxLoopCountOrTargetTs = syncData.maxLoopCountOrTargetTs) {
            is Either.Left -> {
                val maxLoopCount = maxLoopCountOrTargetTs.value
                // The count goes up before the check, so a cap of 1 stops after the first page. A
                // cap of -1 means no cap.
                syncData.loopCount++
                if (syncData.loopCount >= maxLoopCount && maxLoopCount != -1) {
                    runAgain.set(false)
                }
            }
            is Either.Right -> {
                // The target timestamp and runAgain are handed to the channel-specific closure,
                // which may change runAgain.
                channel.eitherGroupOrFeed(MessageSyncSyncOnceClosure(maxLoopCountOrTargetTs.value, runAgain))
            }
        }
        val result = MessageSyncResult(
            direction = syncData.direction,
            newMessageChunk = updatedMessageChunk,
            runLoopAgain = runAgain.get() == true && shouldContinueLoading(),
            isChunkExtended = updated
        )
        Logger.devt(PredefinedTag.MESSAGE_SYNC, "run result : $result")
        return result
    }

    @Throws(SendbirdException::class)
    private fun loadMessages(channel: BaseChannel, ts: Long, params: MessageListParams): List<BaseMessage> {
        Logger.devt(
            PredefinedTag.MESSAGE_SYNC,
            "loadMessages from $ts, limit=(${params.previousResultSize},${params.nextResultSize})"
        )
        // Up to three attempts are made. Session errors are rethrown at once, other
        // SendbirdExceptions are retried after a delay, and the third failure is rethrown.
        retryCount = 0
        var data = listOf<BaseMessage>()
        do {
            try {
                val response = requestOrThrow(
                    GetMessageListRequest(
                        channel.isOpenChannel,
                        customChannelUrl ?: channel.url,
                        0L,
                        Either.Right(ts),
                        params,
                        false,
                        okHttpType = OkHttpType.BACK_SYNC,
                    )
                )
                val jsonObject = when (response) {
                    is Response.Success -> response.value
                    is Response.Failure -> throw response.e
                }
                // A missing or JSON-null "messages" field, or any parse exception, yields an empty
                // page rather than an error.
                val messagesJson: JsonArray? = try {
                    if (!jsonObject.has("messages")) {
                        null
                    } else {
                        when (val element = jsonObject.get("messages")) {
                            // a JsonObject fails this cast and is logged below
                            is JsonObject, is JsonArray -> element as JsonArray
                            is JsonNull -> null
                            else -> {
                                Logger.dev("Json parse expected : JsonArray, actual: $element")
                                null
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.d(e)
                    null
                }
                // Array elements that are not JSON objects are dropped, as are messages
                // MessageFactory cannot build.
                val responseMessages = messagesJson?.mapNotNull { element ->
                    when (element) {
                        is JsonObject -> element
                        is JsonNull -> null
                        else -> {
                            Logger.dev("Json parse expected : JsonObject, actual: $element")
                            null
                        }
                    }
                } ?: emptyList()
                data = responseMessages.mapNotNull { MessageFactory.createMessage(context, channelManager, it, channel.url, channel.channelType) }
                // If the cache upsert fails, the page is discarded, so callers see no messages and
                // no further pages are requested from it.
                if (channel.isMessageCacheSupported && data.isNotEmpty()) {
                    val result = channelManager.channelCacheManager.upsertMessagesAndNotify(channel, data)
                    if (!result) {
                        Logger.devt(PredefinedTag.MESSAGE_SYNC, "failed to save messages (${data.size}).")
                        data = listOf()
                    }
                }
                // Leaves the retry loop after one successful request, even if the page is empty.
                break
            } catch (e: SendbirdException) {
                Logger.dev(e)
                // Propagate session related exception
                if (SendbirdException.isSessionRelatedError(e.code)) throw e
                retryCount++
                if (retryCount >= 3) {
                    Logger.devt(PredefinedTag.MESSAGE_SYNC, "exceeded max retry count when loading ts=$ts, limit=(${params.previousResultSize},${params.nextResultSize}).")
                    throw e
                }
                delay()
            }
        } while (retryCount < 3)
        return data
    }

    override fun shouldContinueLoading(): Boolean {
        Logger.devt(
            PredefinedTag.MESSAGE_SYNC,
            "lifeCycle: $lifeCycle, useCache: ${context.useLocalCache}, " +
                "cacheSupported: ${channel.isMessageCacheSupported}"
        )
        // Syncing continues only while the base lifecycle check passes, local caching is enabled
        // and the channel supports message caching.
        return super.shouldContinueLoading() && context.useLocalCache && channel.isMessageCacheSupported
    }

    private fun delay() {
        // Blocks the calling thread for the configured back-sync delay between retries.
        Thread.sleep(context.connectionConfig.backSyncApiDelayMs)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality ignores startingTs, the loop settings and fetchLimit, so two syncs of the same
        // subclass on the same channel are equal.
        if (javaClass != other?.javaClass) return false
        other as MessageSync
        if (channel.url != other.channel.url) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes only the channel URL, which keeps it consistent with equals.
        return HashUtils.generateHashCode(channel.url)
    }

    override fun toString(): String {
        return "MessageSync(channel=${channel.url}, startingTs=$startingTs, " +
            "loopCountOrTargetTs=[$prevLoopCountOrTargetTs, $nextLoopCountOrTargetTs], fetchLimit=$fetchLimit) ${super.toString()}"
    }

    override fun compareTo(other: MessageSync): Int {
        // Orders by creation time, not by channel, so syncs that are equal may still compare as
        // non-zero.
        return createdAt.get().compareTo(other.createdAt.get())
    }

    /**
     * This is the per-direction loop state. ts moves page by page, while loopCount is a mutable
     * counter carried through copy().
     */
    private data class MessageSyncData(
        val ts: Long,
        val direction: Direction,
        val maxLoopCountOrTargetTs: Either<Int, Long>,
        var loopCount: Int = 0
    )

    /**
     * Lets callers derive a new sync that differs in selected arguments. The defaults reuse this
     * sync's values.
     */
    abstract fun copy(
        context: SendbirdContext = this.context,
        manager: ChannelManager = this.channelManager,
        channel: BaseChannel = this.channel,
        startingTs: Long = this.startingTs,
        prevLoopCountOrTargetTs: Either<Int, Long> = this.prevLoopCountOrTargetTs,
        nextLoopCountOrTargetTs: Either<Int, Long> = this.nextLoopCountOrTargetTs,
        fetchLimit: Int = this.fetchLimit
    ): MessageSync
}
