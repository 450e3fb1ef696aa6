/*
 * Queues message sync requests for one channel and runs them one at a time on a single-thread
 * worker, picking a sync job from each request's trigger and params type. run() hands a drain loop
 * to the worker and blocks the caller until the queue is empty. For each request the loop resolves
 * the channel from cache or API, builds a MessageSync (or none), and broadcasts lifecycle events
 * around running it. A CONSTRUCTOR trigger also starts a change-log sync on a second single-thread
 * executor, which updates lastSyncedChangeLogToken and forwards results for group channels.
 * dispose() clears the queue, stops the running sync and shuts down both executors.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.internal.Broadcaster
import com.sendbird.android.internal.caching.sync.BaseSync
import com.sendbird.android.internal.caching.sync.CreateMessageChunkSync
import com.sendbird.android.internal.caching.sync.ExtendMessageChunkSync
import com.sendbird.android.internal.caching.sync.MessageChangeLogsSync
import com.sendbird.android.internal.caching.sync.MessageSync
import com.sendbird.android.internal.caching.sync.MessageSyncChunkParams
import com.sendbird.android.internal.caching.sync.MessageSyncLoopParams
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.caching.sync.MessageSyncResult
import com.sendbird.android.internal.caching.sync.MessageSyncTargetTsParams
import com.sendbird.android.internal.caching.sync.MessageSyncTrigger
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.channel.feed.GetFeedChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.open.GetOpenChannelRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.isEnabled
import com.sendbird.android.internal.utils.shutdownNowAndAwait
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.params.MessageChangeLogsParams
import com.google.gson.JsonObject
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicReference

/**
 * Owns per-channel sync state: a FIFO of pending params, the sync currently running, and the
 * latest change-log token.
 */
internal class MessageSyncRunner(
    internal val context: SendbirdContext,
    internal val channelManager: ChannelManager,
    internal val channelUrl: String,
    private val channelType: ChannelType,
    private val messageSyncLifeCycleBroadcaster: Broadcaster<MessageSyncManagerImpl.MessageSyncLifecycleCallback>
) {
    /**
     * A single thread means queued syncs for this runner run in order and never overlap.
     */
    private val workerExecutor: ExecutorService = NamedExecutors.INSTANCE.newSingleThreadExecutor("msw-we")
    /**
     * Kept separate from the worker so change logs can run while a back sync occupies the worker
     * thread.
     */
    private val changeLogsSyncExecutor: ExecutorService = NamedExecutors.INSTANCE.newSingleThreadExecutor("msw-clse")

    /**
     * Starts empty and is only replaced by non-empty tokens from change-log results.
     */
    internal val lastSyncedChangeLogToken = AtomicReference("")

    /**
     * Unbounded deque used as a FIFO: add() appends at the tail and run() polls from the head, so
     * add() does not block.
     */
    internal val messageSyncParamsQueue: BlockingQueue<MessageSyncParams> = LinkedBlockingDeque()

    /**
     * Set by the worker for each request and left set after the loop ends; it is null whenever the
     * chosen branch needs no sync.
     */
    private var runningMessageSync: MessageSync? = null

    /**
     * Receives change-log results and errors, but only for GROUP channels.
     */
    internal var messageSyncManagerChangeLogsHandler: MessageSyncManagerImpl.BaseMessageSyncManagerChangeLogsHandler? = null

    /**
     * Passed to each sync's run loop; when null, an empty handler is used instead.
     */
    internal var runLoopHandler: BaseSync.RunLoopHandler<MessageSyncResult>? = null

    /**
     * Only enqueues; nothing runs until run() is called.
     */
    fun add(params: MessageSyncParams) {
        Logger.d("add($params). current count: ${messageSyncParamsQueue.size}")
        messageSyncParamsQueue.add(params)
    }

    /**
     * Returns at once when the queue is empty or the worker is disabled. Params added while the
     * loop is running are also processed, because the loop keeps polling until the queue is empty.
     */
    fun run() {
        Logger.dev("run($channelUrl). sync count: ${messageSyncParamsQueue.size}")
        if (messageSyncParamsQueue.isEmpty()) return

        if (!workerExecutor.isEnabled()) return

        // Remembers the last polled params so the outer catch can report which request failed; it
        // stays null if the failure happens before any poll.
        var syncParamsForCSLError: MessageSyncParams? = null
        // shared with the finish callbacks so they see the failure of the last run
        val exception = AtomicReference<Exception?>()

        try {
            workerExecutor.submitIfEnabled {
                while (true) {
                    // poll() does not wait; an empty queue ends the loop and completes the task.
                    val msgSyncParams = messageSyncParamsQueue.poll() ?: break // break when poll() returns null

                    Logger.d("sync params: $msgSyncParams")
                    syncParamsForCSLError = msgSyncParams
                    // The channel is resolved again for every request, so a cache update between
                    // requests is picked up; a failure here throws out of the task.
                    val channel = resolveChannelForChangeLogs()

                    Logger.d("run for channel ${channel.url}, ${System.identityHashCode(channel)}")
                    // Each helper may return null, meaning nothing needs to run for this request.
                    runningMessageSync = when (msgSyncParams.trigger) {
                        MessageSyncTrigger.CONSTRUCTOR -> {
                            // Change logs are started for every CONSTRUCTOR request before the
                            // back sync is chosen; they run on the other executor, so this call
                            // does not wait for them.
                            startChangeLogsSync()
                            backSyncFromConstructor(channel, msgSyncParams)
                        }
                        MessageSyncTrigger.FETCH -> {
                            backSyncFromFetch(channel, msgSyncParams)
                        }
                        MessageSyncTrigger.DISPOSE -> {
                            backSyncFromDispose(channel, msgSyncParams)
                        }
                    }

                    Logger.d("runningMessageSync=$runningMessageSync")
                    try {
                        // Listeners are told a request is starting before its sync runs, even when
                        // no sync was chosen.
                        messageSyncLifeCycleBroadcaster.broadcast(MessageSyncRunnerRunClosure1x1(this, msgSyncParams))
                        // A null sync is skipped by the safe call, but both broadcasts still
                        // happen.
                        runningMessageSync?.run(runLoopHandler ?: BaseSync.RunLoopHandler {}) // may get stuck until the loop ends...
                    } catch (e: Exception) {
                        // Stored so the finally broadcast can see the failure; rethrowing ends the
                        // loop and leaves any remaining params in the queue.
                        exception.set(e)
                        throw e
                    } finally {
                        // Runs after both success and failure, so each polled request gets a
                        // completion broadcast.
                        messageSyncLifeCycleBroadcaster.broadcast(MessageSyncRunnerRunClosure1x2(this, msgSyncParams, exception))
                    }
                }
            }?.get() // CAUTION: may get stuck here until the loop is over
        } catch (e: Exception) {
            // Future.get() wraps a task failure in an ExecutionException, so this stores the
            // wrapper and sends a finished broadcast for the last polled params before rethrowing.
            syncParamsForCSLError?.let {
                exception.set(e)
                messageSyncLifeCycleBroadcaster.broadcast { finished(this@MessageSyncRunner, it, exception.get()) }
            }
            throw e
        }
        Logger.d("MessageSyncRunner run($channelUrl) done.")
    }

    /**
     * Prefers a clean cached channel; otherwise it asks the API. If the request fails it falls
     * back to a dirty cached copy, or throws when there is none. Example: dirty cache plus failed
     * request returns the dirty channel; no cache plus failed request throws response.e.
     */
    private fun resolveChannelForChangeLogs(): BaseChannel {
        // An empty URL is rejected before any cache or network lookup.
        if (channelUrl.isEmpty()) {
            SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                .also { Logger.w(it.message) }
                .run { throw this }
        }

        val fetchedChannel = channelManager.channelCacheManager.getChannelFromCache(channelUrl)
        // A clean cache hit avoids the network request.
        if (fetchedChannel != null && !fetchedChannel.isDirty) {
            Logger.dev("fetching channel from cache: ${fetchedChannel.url}")
            return fetchedChannel
        }

        val getChannelRequest: GetRequest = when (channelType) {
            ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, true)
            ChannelType.OPEN -> GetOpenChannelRequest(channelUrl, true)
            ChannelType.FEED -> GetFeedChannelRequest(channelUrl, true)
        }

        Logger.dev("fetching channel from api: $channelUrl")
        // Blocks the calling thread (the worker or change-log thread) until the request completes.
        val response = channelManager.requestQueue.send(getChannelRequest).get()
        return when (response) {
            is Response.Success -> {
                Logger.dev("return from remote")
                channelManager.channelCacheManager.createChannel(channelType, response.value as JsonObject, false, true) as BaseChannel
            }
            is Response.Failure -> {
                if (fetchedChannel == null) {
                    throw response.e
                } else {
                    Logger.dev("remote failed. return dirty cache ${fetchedChannel.url}")
                    return fetchedChannel
                }
            }
        }
    }

    /**
     * Only loop params lead to a sync, and only when the stored chunk does not already reach
     * startingTs.
     */
    private fun backSyncFromConstructor(channel: BaseChannel, params: MessageSyncParams): MessageSync? {
        val prevChunk = channel.eitherGroupOrFeed(MessageSyncRunnerBackSyncFromConstructorMessageChunkClosure)
        Logger.d("backSyncFromConstructor. params: $params, chunk: $prevChunk")

        return when (params) {
            is MessageSyncLoopParams -> {
                // Example: chunk latestTs 1000 and startingTs 900 or 1000 return null; startingTs
                // 1200 builds a CreateMessageChunkSync.
                if (prevChunk != null && params.startingTs <= prevChunk.latestTs) {
                    Logger.d("run($channelUrl) unhandled. triggered from constructor. messageChunk: $prevChunk, startingTs: ${params.startingTs}")
                    return null // There is no need to run the sync
                }

                Logger.d("run($channelUrl) Doesn't have chunk ($prevChunk) or ${params.startingTs} later than ${prevChunk?.latestTs}")
                // Left carries loop counts for both directions; the dispose path uses Right for
                // target timestamps instead.
                CreateMessageChunkSync(
                    context,
                    channelManager,
                    channel,
                    params.startingTs,
                    Either.Left(params.prevLoopCount),
                    Either.Left(params.nextLoopCount)
                )
            }
            is MessageSyncChunkParams -> {
                null
            }
            is MessageSyncTargetTsParams -> {
                null
            }
            else -> {
                null
            }
        }
    }

    /**
     * Only chunk params do any work here, and they do it inline on the channel's chunk through the
     * closure, so this method always returns null.
     */
    private fun backSyncFromFetch(channel: BaseChannel, params: MessageSyncParams): MessageSync? {
        val prevChunk = channel.eitherGroupOrFeed(MessageSyncRunnerBackSyncFromFetchMessageChunkClosure)
        Logger.d("backSyncFromFetch. params: $params, chunk: $prevChunk")

        return when(params) {
            is MessageSyncLoopParams -> {
                null
            }
            is MessageSyncChunkParams -> {
                Logger.d("extending chunk from fetched list. chunk: ${params.fetchedChunks}")
                channel.eitherGroupOrFeed(MessageSyncRunnerBackSyncFromFetchClosure(params, this, channel))
                null
            }

            is MessageSyncTargetTsParams -> {
                null
            }
            else -> {
                null
            }
        }
    }

    /**
     * Loop params create a chunk only when none exists; target-timestamp params extend a chunk
     * only when one exists.
     */
    private fun backSyncFromDispose(channel: BaseChannel, params: MessageSyncParams): MessageSync? {
        val prevChunk = channel.eitherGroupOrFeed(MessageSyncRunnerBackSyncFromDisposeMessageChunkClosure)
        Logger.d("backSyncFromDispose. params: $params, chunk: $prevChunk")

        return when (params) {
            is MessageSyncLoopParams -> {
                if (prevChunk != null) {
                    null
                } else {
                    Logger.d("run($channelUrl) Doesn't have chunk. create new chunk from ${params.startingTs}")
                    CreateMessageChunkSync(
                        context, channelManager, channel, params.startingTs,
                        Either.Left(params.prevLoopCount), Either.Left(params.nextLoopCount)
                    )
                }
            }
            is MessageSyncChunkParams -> {
                null
            }
            is MessageSyncTargetTsParams -> {
                if (prevChunk == null) {
                    null
                } else {
                    Logger.d("run($channelUrl) Extend chunk. [${params.prevTargetTs}, ${params.nextTargetTs}]")
                    // Right values bound the extension by timestamps rather than by loop counts.
                    val prevLoop: Either<Int, Long> = Either.Right(params.prevTargetTs)
                    val nextLoop: Either<Int, Long> = Either.Right(params.nextTargetTs)
                    ExtendMessageChunkSync(context, channelManager, channel, prevLoop, nextLoop)
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Clearing the queue first makes the worker's next poll return null, and disposing the running
     * sync lets its loop end before both executors are shut down and awaited.
     */
    fun dispose() {
        Logger.d("dispose(). runningMessageSync=$runningMessageSync")
        messageSyncParamsQueue.clear()
        runningMessageSync?.dispose()
        workerExecutor.shutdownNowAndAwait()
        changeLogsSyncExecutor.shutdownNowAndAwait()
    }

    /**
     * Does nothing if the executor is disabled. The channel is resolved again on the change-log
     * thread rather than reusing the worker's copy.
     */
    private fun startChangeLogsSync() {
        Logger.d("MessageSyncRunner:startChangeLogsSync($channelUrl)")

        changeLogsSyncExecutor.submitIfEnabled {
            try {
                val channel = resolveChannelForChangeLogs()
                MessageChangeLogsSync(context, channelManager, channel,
                    MessageChangeLogsParams.createMessageChangeLogsParamsWithoutFilter(),
                    MessageSyncRunnerStartChangeLogsSyncClosure1x1(this, channel))
                    .run { result ->
                        Logger.d("Changelogs onNext: $channelUrl, result: $result")
                        // An empty token leaves the last saved token in place.
                        if (result.token.isNotEmpty()) {
                            lastSyncedChangeLogToken.set(result.token)
                        }

                        // For non-group channels, results only update the token.
                        if (channelType == ChannelType.GROUP) {
                            messageSyncManagerChangeLogsHandler?.onNext(channelUrl, result)
                        }
                    }

                Logger.d("MessageChangeLogsSync done: $channelUrl")
            } catch (e: SendbirdException) {
                Logger.d("MessageChangeLogsSync interrupted: $channelUrl, e: $e")
                if (channelType == ChannelType.GROUP) {
                    messageSyncManagerChangeLogsHandler?.onError(channelUrl, e)
                }
            }
        }
    }

    /**
     * Includes the whole pending queue and the current sync for logging.
     */
    override fun toString(): String {
        return "MessageSyncRunner(channelUrl='$channelUrl', messageSyncParamsQueue=$messageSyncParamsQueue, runningMessageSync=$runningMessageSync)"
    }
}
