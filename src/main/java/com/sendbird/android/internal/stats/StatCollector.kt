package com.sendbird.android.internal.stats

import android.content.Context
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.CancelableScheduledExecutorService
import com.sendbird.android.internal.utils.LineTimeLogger
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.SDK_STATS_ATTRIBUTE_TABLE
import com.sendbird.android.internal.utils.copyAndClear
import com.sendbird.android.internal.utils.isEnabled
import com.sendbird.android.internal.utils.isSDKStatsAllowed
import com.sendbird.android.internal.utils.scheduleIfEnabled
import com.sendbird.android.internal.utils.submitIfEnabled
import com.google.gson.JsonObject
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates.observable
import kotlin.random.Random

/**
 * [StatCollector] class collects stats and sends them to the server once the stats exceed certain threshold.
 * The actual sending logic while flushing stats should be provided with the [onStatsFlushed] argument.
 *
 * @param context The application context. It will just be used to initialize preferences
 * @param onStatsFlushed The function to call when the stats are ready to be flushed
 * @param minStatCount The minimum number of stats to collect before sending
 * @param minInterval The minimum interval of sending stats
 * @param maxStatCountPerRequest The maximum number of stats to send per request
 */
@Suppress("LongParameterList")
internal class StatCollector(
    context: Context,
    private var onStatsFlushed: (String?, List<BaseStat>, (Response<JsonObject>) -> Unit) -> Unit,
    private var minStatCount: Int = DEFAULT_MIN_STAT_COUNT,
    private var minInterval: Long = DEFAULT_MIN_INTERVAL,
    private var maxStatCountPerRequest: Int = DEFAULT_MAX_STAT_COUNT_PER_REQUEST,
    private var lowerThreshold: Int = DEFAULT_LOWER_THRESHOLD,
    // Allow all stats types by default. These will be compared with the stats allowed in the server during onEvent().
    private val allowedStatTypes: MutableSet<StatType> = SDK_STATS_ATTRIBUTE_TABLE.values.flatten().toMutableSet(),
) : EventListener {

    /**
     * Both workers are single-threaded, so tasks on each run one at a time in submission order.
     * appendBaseStat relies on this.
     */
    private val collectWorker = CancelableExecutorService.newSingleThreadExecutor("sc-cw")
    private val sendWorker = CancelableScheduledExecutorService.newSingleThreadScheduledExecutor("sc-sw")

    // The following two lists cache stats in memory as follows:
    // pendingDefaultStats: Caches stats before logi event result is arrived
    // cachedDefaultStats: Caches pending stats after - and current - logi event result is arrived.
    // Note that every stat object is stored both in the memory(pendingDefaultStats and cachedDefaultStats) and the disk(DefaultStatPrefs)
    internal val cachedDefaultStats = mutableListOf<DefaultStat>()
    internal val pendingDefaultStats = mutableListOf<DefaultStat>()

    /**
     * Represents the state of StatsCollector. Once [StatCollector] is instantiated, [state] changes as follows:
     * [PENDING]: Initial state of [StatCollector]. Stats will be stored in the memory and the disk memory.
     * [ENABLED]: After the LogiEvent API call succeeded with stats upload allowed. Stats will be stored and sent.
     * [COLLECT_ONLY]: Similar to [ENABLED], but this state is only to collect stats, and not to send them.
     * [DISABLED]: After logout or the LogiEvent API call succeeded with stats disallowed. Stats won't be stored in the memory.
     */
    enum class State {
        PENDING, ENABLED, DISABLED, COLLECT_ONLY
    }

    /**
     * observable runs the handler on every assignment, even when the value is unchanged. Setting
     * ENABLED twice queues the re-append twice, and setting DISABLED again clears everything
     * again.
     */
    internal var state: State by observable(State.PENDING) { _, _, newVal ->
        when (newVal) {
            State.ENABLED -> {
                onEnabled()
            }
            State.DISABLED -> {
                onDisabled()
            }
            State.COLLECT_ONLY -> {
                onEnabled()
            }
            else -> {/* no-op */}
        }
    }

    // Preference for default stats
    internal val defaultStatPrefs: DefaultStatPrefs by lazy { DefaultStatPrefs(context) }

    // Preference for daily record stats
    internal val dailyRecordStatPrefs: DailyRecordStatPrefs by lazy { DailyRecordStatPrefs(context) }

    internal val isFlushing = AtomicBoolean(false)

    // For testing
    internal var onBeforeStatsFlushed: ((List<BaseStat>) -> Unit)? = null

    /**
     * Replaces the thresholds and hooks. allowedStatTypes is replaced only when a non-null set is
     * given.
     */
    internal fun setConfigurationForTesting(
        onBeforeStatsFlushed: (List<BaseStat>) -> Unit,
        minStatCount: Int = DEFAULT_MIN_STAT_COUNT,
        minInterval: Long = DEFAULT_MIN_INTERVAL,
        maxStatCountPerRequest: Int = DEFAULT_MAX_STAT_COUNT_PER_REQUEST,
        lowerThreshold: Int = DEFAULT_LOWER_THRESHOLD,
        allowedStatTypes: Set<StatType>? = null,
    ) {
        this.onBeforeStatsFlushed = onBeforeStatsFlushed
        this.minStatCount = minStatCount
        this.minInterval = minInterval
        this.maxStatCountPerRequest = maxStatCountPerRequest
        this.lowerThreshold = lowerThreshold
        allowedStatTypes?.let {
            this.allowedStatTypes.clear()
            this.allowedStatTypes.addAll(it)
        }
    }

    init {
        LineTimeLogger.add("sc0")
        collectWorker.submitIfEnabled {
            // Load stats persisted in the local storage on the worker thread
            pendingDefaultStats.addAll(defaultStatPrefs.getStats())
        }
        LineTimeLogger.add("sc1")
    }

    /**
     * [ENABLED]: Re-appends the stats in [pendingDefaultStats] through [append]
     * so that they are handled by the current state.
     *
     * @see state
     */
    private fun onEnabled() {
        Logger.dev("onEnabled. pendingStats: ${pendingDefaultStats.size}")
        collectWorker.submitIfEnabled {
            // Each stat goes through append() again, so it is stored according to whatever state
            // holds when its new task runs. Those tasks queue behind this one on collectWorker.
            pendingDefaultStats.copyAndClear().forEach { append(it) }
        }
    }

    /**
     * [DISABLED]: Clear all stored stats and pending tasks in the workers
     *
     * @see state
     */
    private fun onDisabled() {
        Logger.dev("onDisabled. statCount: ${defaultStatPrefs.getStatCount()}")
        // Queued appends and a scheduled flush are cancelled before the stored stats are cleared.
        collectWorker.cancelAll(true)
        sendWorker.cancelAll(true)
        isFlushing.set(false)
        clearAll()
    }

    /**
     * Shutdowns all workers immediately and prevents all pending tasks from being executed.
     */
    internal fun destroy() {
        Logger.dev("destroy")
        // Unlike onDisabled, the workers are shut down rather than just cancelled.
        collectWorker.shutdownNow()
        sendWorker.shutdownNow()
        clearAll()
    }

    /**
     * Append a new stat to the collector
     */
    internal fun append(stat: BaseStat): Future<Unit>? {
        Logger.dev("append(stat: $stat) state: $state, collectWorker: ${collectWorker.isEnabled}")
        // Disallowed types are dropped before any task is queued. Until LogiEvent succeeds, every
        // known type is allowed.
        if (!allowedStatTypes.contains(stat.type)) {
            return null
        }
        return collectWorker.submitIfEnabled {
            when (state) {
                State.PENDING -> {
                    if (stat is DailyRecordStat) {
                        dailyRecordStatPrefs.upsert(stat)
                    } else if (stat is DefaultStat) {
                        synchronized(pendingDefaultStats) {
                            pendingDefaultStats.add(stat)
                        }
                        defaultStatPrefs.appendStat(stat)
                    }
                }
                State.ENABLED,
                State.COLLECT_ONLY -> {
                    appendBaseStat(stat)
                }
                State.DISABLED -> return@submitIfEnabled
            }
            Logger.dev(
                "append(stat: $stat) finished. pendingDefaultStats: ${pendingDefaultStats.size}, cachedDefaultStats: ${cachedDefaultStats.size}, dailyRecordStats: ${dailyRecordStatPrefs.getUploadCandidateStatCount()}"
            )
        }
    }

    /**
     * Adds [stat] to the memory and disk if necessary, and call send methods to attempt to send stats
     * Note that this should be called on a single thread worker 'collectWorker'
     *
     * @see append
     */
    private fun appendBaseStat(stat: BaseStat) {
        // The state may have changed between the submit in append() and this run, so it is checked
        // again.
        if (state != State.ENABLED && state != State.COLLECT_ONLY) return
        if (stat is DailyRecordStat) {
            dailyRecordStatPrefs.upsert(stat)
        } else if (stat is DefaultStat) {
            synchronized(cachedDefaultStats) {
                cachedDefaultStats.add(stat)
            }
            defaultStatPrefs.appendStat(stat)
        }
        // Default stats are counted from memory, while daily record stats are counted from their
        // preferences.
        val count = cachedDefaultStats.size + dailyRecordStatPrefs.getUploadCandidateStatCount()
        Logger.dev("appendStatAsJson. count: $count, minStatCount: $minStatCount")
        if (count < minStatCount) return
        // With the defaults this fires at 100 stats, then at 120, 140 and so on. Counts between
        // those marks only store the stat. The count includes daily record upload candidates, so
        // an upsert that doesn't raise that count may skip a mark.
        if (count == minStatCount || count % SEND_INTERVAL_AFTER_FIRST_FLUSH == 0) {
            sendStats()
        }
    }

    /**
     * [AuthenticatingCommand]: Sets state to [State.PENDING]
     *
     * [AuthenticatedCommand]: Checks whether persisted stats should be sent.
     *
     * [LogoutCommand]: Sets state to [State.DISABLED], which removes stored items in [onDisabled].
     *
     * [LogiEventCommand.Succeeded]:
     * Sets state from the app info, updates the allowed stat types and removes disallowed stats.
     */
    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        when (command) {
            is AuthenticatingCommand -> {
                state = State.PENDING
            }
            is AuthenticatedCommand -> {
                onAuthenticated()
            }
            is LogiEventCommand.Succeeded -> {
                // If stats aren't allowed in the attributes, the collector is DISABLED. Otherwise
                // the upload flag picks between ENABLED and COLLECT_ONLY.
                state = if (command.appInfo.attributesInUse.isSDKStatsAllowed) {
                    if (command.appInfo.allowSdkStatsUpload) {
                        State.ENABLED
                    } else {
                        State.COLLECT_ONLY
                    }
                } else {
                    State.DISABLED
                }
                allowedStatTypes.clear()
                val allowedStatTypes =
                    command.appInfo.attributesInUse.intersect(SDK_STATS_ATTRIBUTE_TABLE.keys)
                        .mapNotNull { SDK_STATS_ATTRIBUTE_TABLE[it] }.flatten()
                this.allowedStatTypes.addAll(allowedStatTypes)

                // Run on collectWorker so the purge is serialized with appends and with the
                // re-append that the state change queued.
                collectWorker.submitIfEnabled {
                    clearDisallowedStats()
                }
            }
            is LogoutCommand -> {
                state = State.DISABLED
            }
        }
        // Called for every command, including ones this listener ignores.
        completionHandler()
    }

    /**
     * Remove cached items from memory and disk
     */
    internal fun clearAll() {
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.clear()
        }
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.clear()
        }
        defaultStatPrefs.clearAll()
        dailyRecordStatPrefs.clearAll()
    }

    /**
     * Check if it's time to send persisted stats to the server and send them preemptively.
     */
    @JvmSynthetic // Hide from Java callers
    internal fun onAuthenticated(delayMills: Long? = null) {
        collectWorker.submitIfEnabled {
            // Preempt state verification to prevent excessive calls to DefaultStatPrefs
            if (state != State.ENABLED) return@submitIfEnabled
            val lastSentAt = defaultStatPrefs.getLastSentAt()
            val now = System.currentTimeMillis()
            // With the default minInterval, persisted stats are resent on connect only if the last
            // send was more than three hours ago.
            if (now - lastSentAt > minInterval) {
                val defaultDelay =
                    (0..TimeUnit.MINUTES.toSeconds(DEFAULT_RANDOM_DELAY_AFTER_CONNECT_MINUTE)).random(Random.Default) * 1000
                sendStats(delayMills ?: defaultDelay)
            }
        }
    }

    /**
     * Remove stats that are disallowed in the server in order to prevent from sending disallowed types to the server.
     */
    private fun clearDisallowedStats() {
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.removeAll { !allowedStatTypes.contains(it.type) }
        }
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.removeAll { !allowedStatTypes.contains(it.type) }
        }
        defaultStatPrefs.clearDisallowedStats(allowedStatTypes)
        dailyRecordStatPrefs.clearDisallowedStats(allowedStatTypes)
    }

    /**
     * Send stored stats to the server if needed. The stat sending logic is written in [onStatsFlushed]
     *
     * @param delayMills The delay before sending stats to the server. If 0, sends stats immediately
     */
    private fun sendStats(delayMills: Long = 0) = synchronized(this) {
        // Prevent race conditions
        // - State set to disabled before this is called. This should not proceed
        // - If flushing is already in progress, ignore this
        val count = cachedDefaultStats.size + dailyRecordStatPrefs.getUploadCandidateStatCount()
        Logger.dev("sendStats(delayMs: $delayMills) state: $state, count: $count, isFlushing: ${isFlushing.get()}, lowerThreshold: $lowerThreshold")
        // Only ENABLED sends; COLLECT_ONLY keeps storing stats but never reaches here. isFlushing
        // is set before scheduling and cleared only in the onStatsFlushed callback, so at most one
        // flush is in flight at a time.
        if (!isFlushing.get() && state == State.ENABLED && count >= lowerThreshold) {
            isFlushing.set(true)
            Logger.dev("sendStats() sendWorker: ${sendWorker.isEnabled}")
            sendWorker.scheduleIfEnabled(
                {
                    // Clear disallowed stats again take the latest allowedStatTypes values. Note that this will be called in sendWorker
                    clearDisallowedStats()
                    val dailyRecordStats = dailyRecordStatPrefs.getUploadCandidateStats()
                        .take(maxStatCountPerRequest)
                    val defaultStats = synchronized(cachedDefaultStats) {
                        // Daily record stats fill the request first and default stats get the
                        // remainder. With a limit of 1000 and 30 daily record stats, at most 970
                        // default stats go out. If the daily record stats fill the whole request,
                        // no default stats are sent.
                        cachedDefaultStats.take(maxStatCountPerRequest - dailyRecordStats.size)
                    }
                    Logger.dev("sendStats() in worker. dailyRecordStats: ${dailyRecordStats.size}, stats: ${defaultStats.size}")
                    onBeforeStatsFlushed?.invoke(defaultStats) // For testing
                    onStatsFlushed(
                        defaultStatPrefs.getDeviceId(),
                        dailyRecordStats + defaultStats,
                    ) { response ->
                        // On success drops the flushed stats from the memory cache and the disk and marks
                        // the daily records and the send time as sent, then allows the next flush
                        if (response is Response.Success) {
                            synchronized(cachedDefaultStats) {
                                // Only the stats actually sent are dropped. On a failed response
                                // they stay cached and go out with a later flush.
                                cachedDefaultStats.removeAll(defaultStats)
                                defaultStatPrefs.putStats(cachedDefaultStats)
                            }
                            dailyRecordStatPrefs.remove(dailyRecordStats)
                            defaultStatPrefs.updateLastSentAt()
                        }
                        isFlushing.set(false)
                    }
                },
                if (delayMills <= 0) 0 else delayMills,
                TimeUnit.MILLISECONDS
            )
        }
    }

    companion object {
        internal const val DEFAULT_MIN_STAT_COUNT = 100
        internal val DEFAULT_MIN_INTERVAL = TimeUnit.HOURS.toMillis(3)
        internal const val SEND_INTERVAL_AFTER_FIRST_FLUSH = 20
        private const val DEFAULT_RANDOM_DELAY_AFTER_CONNECT_MINUTE = 3L
        internal const val DEFAULT_MAX_STAT_COUNT_PER_REQUEST = 1000
        private const val DEFAULT_LOWER_THRESHOLD = 10
    }
}
