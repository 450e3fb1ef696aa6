package com.sendbird.android.internal.stats

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.toDateString

/**
 * Stores daily record statistics.
 *
 * This class uses [SharedPreferences] to persist statistics. Each stat is stored as a separate key-value pair.
 * Removed stats are kept under their key with a deleted marker value.
 */
internal class DailyRecordStatPrefs(context: Context) {
    /**
     * SharedPreferences instance for storing daily record statistics.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "com.sendbird.sdk.messaging.daily_record_stats_preference",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Gets all stats
     *
     * @return list of stats
     */
    internal fun getDailyRecordStats(): List<DailyRecordStat> {
        // Parsing of the deleted marker decides whether removed keys show up here; unparsable
        // entries are dropped.
        return preferences.all.keys.mapNotNull { statId ->
            preferences.getString(statId, null)?.let { statJsonString ->
                statJsonString.toDailyRecordStat()
            }
        }
    }

    /**
     * Gets stats for upload, excluding stats recorded today
     *
     * @return list of stats
     */
    internal fun getUploadCandidateStats(): List<DailyRecordStat> {
        return preferences.all.keys.filter { key ->
            val todayKey = System.currentTimeMillis().toDateString("yyyyMMdd")
            // Keys holding today's date are left out so a day still being counted is not uploaded;
            // if the date cannot be formatted, no key qualifies.
            todayKey != null && !key.contains(todayKey)
        }.mapNotNull { statId ->
            preferences.getString(statId, null)?.let { statJsonString ->
                statJsonString.toDailyRecordStat()
            }
        }
    }

    /**
     * Retrieves the total number of statistics that are candidates for upload.
     *
     * @return The count of upload candidate statistics.
     */
    internal fun getUploadCandidateStatCount(): Int {
        return preferences.all.keys.count { key ->
            val todayKey = System.currentTimeMillis().toDateString("yyyyMMdd")
            // Must match the filter in getUploadCandidateStats so the count agrees with the list.
            todayKey != null && !key.contains(todayKey)
        }
    }

    /**
     * Inserts a stat. If multiple stats have the same key, updates the existing stat
     *
     * @param stat stat to insert or update
     */
    @Synchronized
    internal fun upsert(stat: DailyRecordStat) {
        // Skip if deleted
        val statJsonString = preferences.getString(stat.key, null)
        // A removed stat keeps the deleted marker, so later upserts for the same key are ignored
        // instead of bringing it back.
        if (statJsonString == DELETED_VALUE) return

        // Update if exist
        val statsToUpdate = statJsonString?.let { statString ->
            statString.toDailyRecordStat()?.let { originStat ->
                originStat.update(stat)
            }
        } ?: stat

        preferences.edit().putString(stat.key, GsonHolder.gson.toJson(statsToUpdate)).apply()
    }

    /**
     * Removes stats with same key
     *
     * @param stat stat to remove
     */
    @Synchronized
    internal fun remove(stat: DailyRecordStat) {
        remove(listOf(stat))
    }

    /**
     * Remove stats
     *
     * @param stats stats to remove
     */
    @Synchronized
    internal fun remove(stats: List<DailyRecordStat>) {
        // Duplicate keys are collapsed; the keys are marked deleted rather than removed so upsert
        // skips them afterwards.
        val keys = stats
            .map { stat ->
                stat.key
            }
            .toSet()

        val editor = preferences.edit()
        keys.forEach { key ->
            editor.putString(key, DELETED_VALUE)
        }
        editor.apply()
    }

    @Synchronized
    internal fun clearAll() {
        // This also drops deleted markers, so previously removed stats can be recorded again.
        preferences.edit().clear().apply()
    }

    @Synchronized
    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")

        val allStats = preferences.all
        val removeStats = allStats.filter { entry ->
            val statJsonString = entry.value as? String
            val statToFilter = statJsonString?.toDailyRecordStat()
            // Unparsable values, deleted markers included if they fail to parse, are removed along
            // with disallowed types.
            statToFilter == null || !allowedStatTypes.contains(statToFilter.type)
        }

        val editor = preferences.edit()
        removeStats.forEach { entry ->
            editor.remove(entry.key)
        }
        editor.apply()
    }

    companion object {
        const val DELETED_VALUE = "deleted"
    }
}
