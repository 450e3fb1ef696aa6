/*
 * Handles the result of sending a stats batch. On success it drops the sent default stats from the
 * collector's in-memory cache and prefs, keeping only stats added after the snapshot, and removes
 * the sent daily records. On a failure with code 403200 it switches the collector to collect-only.
 * In every case it clears the flushing flag so another flush can start.
 */
package com.sendbird.android.internal.stats

import com.sendbird.android.internal.utils.Response
import com.google.gson.JsonObject

internal class SendStatsCallback(
    private val collector: StatCollector,
    private val dailyRecordStats: List<DailyRecordStat>,
    private val copiedStats: List<DefaultStat>
) : (Response<JsonObject>) -> Unit {
    override fun invoke(response: Response<JsonObject>) {
        if (response is Response.Success) {
            // Keeps only the stats that were collected after the sent snapshot was taken.
            val pendingDefaultStats: List<DefaultStat> = synchronized(collector.cachedDefaultStats) {
                val pending: List<DefaultStat> = try {
                    // With 3 copied stats and 5 now cached, entries 3 and 4 are kept; if the cache
                    // has fewer than 3 entries, subList throws and nothing is kept.
                    collector.cachedDefaultStats.subList(
                        fromIndex = copiedStats.size,
                        toIndex = collector.cachedDefaultStats.size
                    ).toMutableList()
                } catch (e: Exception) {
                    emptyList()
                }
                collector.cachedDefaultStats.clear()
                collector.cachedDefaultStats.addAll(pending)
                pending
            }

            collector.defaultStatPrefs.updateLastSentAt()
            collector.defaultStatPrefs.clearStats()
            collector.defaultStatPrefs.putStats(pendingDefaultStats)
            collector.dailyRecordStatPrefs.remove(dailyRecordStats)
        } else if (response is Response.Failure && response.e.code == 403200) {
            collector.state = StatCollector.State.COLLECT_ONLY
        }

        collector.isFlushing.set(false)
    }
}
