/*
 * Runs background message sync, one channel at a time per worker, while local caching is on. run()
 * keeps a single MessageSyncRunner per channel URL in runnerMap, adds the params to that runner
 * and puts it on a blocking queue. A fixed pool of workers started by startMessageSync takes
 * runners off the queue and runs them. When the worker count changes, the pool is rebuilt and the
 * params already held by existing runners are submitted again. stopMessageSync disposes the
 * runners, empties both collections and shuts the pool down; these methods lock the instance so
 * the collections and the executor change together.
 */
package com.sendbird.android.internal.message

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.Broadcaster
import com.sendbird.android.internal.Publisher
import com.sendbird.android.internal.caching.sync.BaseSync.RunLoopHandler
import com.sendbird.android.internal.caching.sync.MessageChangeLogsResult
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.caching.sync.MessageSyncResult
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.MessageSyncManagerImpl.MessageSyncLifecycleCallback
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.stats.LocalCacheEvent
import com.sendbird.android.internal.stats.LocalCacheEventMeasuredOn
import com.sendbird.android.internal.stats.LocalCacheEventStat
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.internal.utils.shutdownNowAndAwait
import com.sendbird.android.internal.utils.isEnabled
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.internal.utils.NamedExecutors
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger

/**
 * Publisher members are delegated to the broadcaster, and that same broadcaster is handed to every
 * runner, so subscribers see the runners' started and finished events.
 */
internal class MessageSyncManagerImpl(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
    private val statCollector: StatCollector,
    private val messageSyncLifeCycleBroadcaster: Broadcaster<MessageSyncLifecycleCallback> = Broadcaster(false),
) : MessageSyncManager,
    Publisher<MessageSyncLifecycleCallback> by messageSyncLifeCycleBroadcaster {

    /**
     * Both methods have empty default bodies, so a listener overrides only the event it needs.
     */
    interface MessageSyncLifecycleCallback {
        fun started(messageSyncRunner: MessageSyncRunner, params: MessageSyncParams) {}

        fun finished(messageSyncRunner: MessageSyncRunner, params: MessageSyncParams, e: Exception?) {}
    }

    /**
     * Only onNext must be implemented; errors are dropped unless onError is overridden.
     */
    interface BaseMessageSyncManagerChangeLogsHandler {
        fun onNext(channelUrl: String, result: MessageChangeLogsResult)

        fun onError(channelUrl: String, e: SendbirdException) {}
    }

    companion object {
        @VisibleForTesting
        internal var disabled = false

        internal var messageSyncFetchLimit = 100

        /**
         * Caps the worker count in startMessageSync(): a backSyncApiCallCount of 10 gives 4
         * workers, and 2 gives 2.
         */
        private const val MAX_CONCURRENT_CALL_LIMIT = 4
    }

    // Setting the handler also hands it to every queued and mapped runner.
    @get:VisibleForTesting
    internal var messageSyncManagerChangeLogsHandler: BaseMessageSyncManagerChangeLogsHandler? = null
        set(value) {
            field = value
            messageSyncRunnerQueue.forEach { it.messageSyncManagerChangeLogsHandler = value }
            runnerMap.values.forEach { it.messageSyncManagerChangeLogsHandler = value }
        }

    /**
     * Null while sync is stopped, and replaced with a new pool each time the worker count changes.
     */
    private var messageSyncExecutor: ExecutorService? = null
    /**
     * Holds the worker count last requested; stopMessageSync resets it to 0, so the next start
     * with any positive count rebuilds the pool.
     */
    private val currentMaxApiCall = AtomicInteger(0)

    /**
     * Workers block on take until a runner is offered. A runner can sit here more than once
     * because run offers it on every call, even when it was reused from runnerMap.
     */
    internal val messageSyncRunnerQueue: BlockingQueue<MessageSyncRunner> = LinkedBlockingDeque()
    internal val runnerMap: MutableMap<String, MessageSyncRunner> = ConcurrentHashMap()

    override fun run(
        params: MessageSyncParams,
        handler: RunLoopHandler<MessageSyncResult>?,
    ): Unit = synchronized(this) {
        // If eitherGroupOrFeed returns null, the channel counts as not super.
        val isSuper = params.channel.eitherGroupOrFeed { groupChannel -> groupChannel.isSuper } ?: false
        if (!context.useLocalCache || !params.channel.isMessageCacheSupported || isSuper) {
            return@synchronized
        }

        Logger.dt(PredefinedTag.MESSAGE_SYNC, "MessageSyncManager:run=$params")
        // Makes sure workers exist before the runner is queued, or it would wait with no one to
        // take it.
        restartIfNotRunning()

        // A runner that already exists is reused, so the handler passed on a later call is ignored
        // and the first call's handler stays.
        val runner = runnerMap.getOrPut(params.channel.url) {
            Logger.dt(PredefinedTag.MESSAGE_SYNC, "creating new runner")
            MessageSyncRunner(
                context = context,
                channelManager = channelManager,
                channelUrl = params.channel.url,
                channelType = params.channel.channelType,
                messageSyncLifeCycleBroadcaster = messageSyncLifeCycleBroadcaster,
            ).apply {
                messageSyncManagerChangeLogsHandler = this@MessageSyncManagerImpl.messageSyncManagerChangeLogsHandler
                this.runLoopHandler = handler
            }
        }.apply {
            add(params)
        }
        messageSyncRunnerQueue.offer(runner)
    }

    override fun dispose(channelUrls: Collection<String>) {
        if (channelUrls.isEmpty()) return
        Logger.dt(PredefinedTag.MESSAGE_SYNC, "dispose ${channelUrls.size} channels")
        channelUrls.forEach { dispose(it) }
    }

    /**
     * Matching queue entries are gathered first and then removed in one step. The runner in
     * runnerMap is disposed as well, so later run calls for this URL create a new runner.
     */
    override fun dispose(channelUrl: String): Unit = synchronized(this) {
        Logger.dt(PredefinedTag.MESSAGE_SYNC, "dispose $channelUrl")
        val runners = ArrayList<MessageSyncRunner>()
        for (runner in messageSyncRunnerQueue) {
            if (runner.channelUrl == channelUrl) {
                runners.add(runner)
            }
        }
        runners.forEach { it.dispose() }
        messageSyncRunnerQueue.removeAll(runners)
        runnerMap.remove(channelUrl)?.dispose()
    }

    override fun startMessageSync() {
        val maxApiCallCount = context.connectionConfig.backSyncApiCallCount
        // The configured count is capped by MAX_CONCURRENT_CALL_LIMIT before the pool is sized.
        val maxApiCall = minOf(maxApiCallCount, MAX_CONCURRENT_CALL_LIMIT)
        startMessageSync(maxApiCall)
    }

    override fun startMessageSync(maxApiCall: Int) = synchronized(this) {
        Logger.dt(PredefinedTag.MESSAGE_SYNC, "MessageSyncManager::startMessageSync(). maxApiCall: $maxApiCall")
        Logger.devt(PredefinedTag.MESSAGE_SYNC, "MessageSyncManager::startMessageSync(). disabled: $disabled")
        // Each failed precondition stops sync outright, so a later call with the same count is not
        // skipped by the same-count check.
        if (!context.useLocalCache || disabled) {
            stopMessageSync()
            return@synchronized
        }
        if (context.isLoggedOut) {
            Logger.dt(PredefinedTag.MESSAGE_SYNC, "-- return (A user is not exists. Connection must be made first.)")
            stopMessageSync()
            return@synchronized
        }
        // If reducing db size, sync will start again after the job is done.
        if (channelManager.channelCacheManager.isReducingDbSize.get()) {
            Logger.dt(PredefinedTag.MESSAGE_SYNC, "reducing db size. will start when done")
            stopMessageSync()
            return@synchronized
        }
        // The new count is stored even when it is 0 or less; stopMessageSync below then resets it
        // to 0.
        if (currentMaxApiCall.getAndSet(maxApiCall) == maxApiCall) {
            Logger.dt(PredefinedTag.MESSAGE_SYNC, "same number of workers")
            return@synchronized
        }
        if (maxApiCall <= 0) {
            stopMessageSync()
            return@synchronized
        }

        // Stash current params
        val messageSyncParams = runnerMap.flatMap { it.value.messageSyncParamsQueue }.toList()
        runnerMap.clear()

        // Old workers are interrupted and awaited before the new pool starts, so two pools never
        // take from the queue at once.
        messageSyncExecutor?.shutdownNowAndAwait()
        // create new executor
        val newExecutor = NamedExecutors.INSTANCE.newFixedThreadPool(maxApiCall, "msm-mse")
        // Each task is a long-lived worker loop, so the pool size equals the number of runners
        // that can run at the same time.
        repeat(maxApiCall) { newExecutor.submitIfEnabled { startWorker(workerId = it, executor = newExecutor) } }
        // The new pool is assigned before params are resubmitted. This way run() ->
        // restartIfNotRunning sees a running executor and does not call startMessageSync again.
        messageSyncExecutor = newExecutor

        // Each stashed param gets a fresh handler that records a BACK_SYNC CACHE_FETCH stat
        // whenever a result extends the chunk.
        messageSyncParams.forEach { params ->
            run(params, RunLoopHandler { result ->
                if (result.isChunkExtended) {
                    statCollector.append(
                        LocalCacheEventStat(
                            params.channel.url,
                            -1L,
                            LocalCacheEventMeasuredOn.BACK_SYNC,
                            LocalCacheEvent.CACHE_FETCH,
                            context.initParams.localCacheConfig.maxSize,
                            null,
                            context.useLocalCache,
                            null,
                        ),
                    )
                }
            })
        }
    }

    private fun restartIfNotRunning() = synchronized(this) {
        if (!context.useLocalCache || disabled) {
            return@synchronized
        }

        // A null executor compares false here, so a stopped manager restarts.
        val isExecutorRunning = messageSyncExecutor?.isEnabled() == true
        if (!isExecutorRunning) {
            Logger.dt(PredefinedTag.MESSAGE_SYNC, "restarting sync")
            startMessageSync()
        }
    }

    override fun stopMessageSync() = synchronized(this) {
        Logger.dt(PredefinedTag.MESSAGE_SYNC, "MessageSyncManager::stopMessageSync")
        // Resetting the count lets the next startMessageSync rebuild the pool instead of returning
        // early with "same number of workers".
        currentMaxApiCall.set(0)

        runnerMap.forEach { it.value.dispose() }
        runnerMap.clear()
        messageSyncRunnerQueue.clear()

        messageSyncExecutor?.shutdownNowAndAwait()
        messageSyncExecutor = null
    }

    @WorkerThread
    private fun startWorker(workerId: Int, executor: ExecutorService) {
        Logger.dt(PredefinedTag.MESSAGE_SYNC, "running worker#$workerId.")
        // The loop ends once the pool is shut down or caching is off. shutdownNow interrupts a
        // blocked take, and the loop condition then fails.
        while (executor.isEnabled() && context.useLocalCache) {
            var runner: MessageSyncRunner? = null
            Logger.dt(PredefinedTag.MESSAGE_SYNC, "worker#$workerId waiting...")
            try {
                runner = messageSyncRunnerQueue.take()
                Logger.dt(PredefinedTag.MESSAGE_SYNC, "worker#$workerId take $runner, remaining queueSize: ${messageSyncRunnerQueue.size}")
                runner.run()

                Logger.dt(PredefinedTag.MESSAGE_SYNC, "worker#$workerId run done for $runner")
            } catch (e: Exception) {
                Logger.dt(PredefinedTag.MESSAGE_SYNC, "worker#$workerId interrupted $runner")
            }
        }
        Logger.dt(PredefinedTag.MESSAGE_SYNC, "finished worker#$workerId")
    }
}
