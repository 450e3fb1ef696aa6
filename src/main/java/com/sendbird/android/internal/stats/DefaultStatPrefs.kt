package com.sendbird.android.internal.stats

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import java.util.UUID

/**
 * Stores default statistics.
 *
 * This class uses [SharedPreferences] to persist statistics.
 * It stores statistics as a single string set.
 */
internal class DefaultStatPrefs(context: Context) {
    /**
     * SharedPreferences instance for storing default statistics.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "com.sendbird.sdk.messaging.default_stats_preference",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Returns the last sent stat time
     *
     * @return time in Unix ms format
     */
    internal fun getLastSentAt(): Long {
        // Zero means no stat has been sent yet.
        return preferences.getLong(PREFERENCE_KEY_LAST_SENT_AT, 0)
    }

    /**
     * Gets stats count
     *
     * @return stat count
     */
    internal fun getStatCount(): Int {
        return preferences.getInt(PREFERENCE_KEY_STAT_COUNT, 0)
    }

    /**
     * Gets device id
     *
     * @return device id
     */
    internal fun getDeviceId(): String {
        // The id is created once on first read and reused after; clearAll discards it, so a new
        // one is made next time.
        return preferences.getString(PREFERENCE_KEY_DEVICE_ID, null) ?: run {
            val deviceId = UUID.randomUUID().toString()
            preferences.edit().putString(PREFERENCE_KEY_DEVICE_ID, deviceId).apply()
            deviceId
        }
    }

    /**
     * Get stats
     *
     * @return list of stats
     */
    internal fun getStats(): List<DefaultStat> {
        return getStatsAsString().mapNotNull { statAsString ->
            statAsString.toDefaultStat()
        }
    }

    private fun getStatsAsString(): Set<String> {
        // A copy is taken because the set returned by getStringSet must not be modified.
        return preferences.getStringSet(PREFERENCE_KEY_STATS, mutableSetOf())?.toSet()
            ?: mutableSetOf()
    }

    /**
     * Clears all data
     */
    @Synchronized
    internal fun clearAll() {
        Logger.d("clearAll()")

        preferences.edit().clear().apply()
    }

    /**
     * Appends a stat to the stat set
     *
     * @param stat stat to insert
     */
    @Synchronized
    internal fun appendStat(stat: DefaultStat) {
        Logger.d("appendStat(stat: $stat)")

        // Existing entries are read back and parsed, so any stored entry that no longer parses is
        // dropped on this rewrite.
        val statsToAdd = getStats() + stat

        val statCount = getStatCount()
        val editor = preferences.edit()
        editor.putStringSet(
            PREFERENCE_KEY_STATS,
            statsToAdd.mapNotNullTo(mutableSetOf()) { GsonHolder.gson.toJson(it) }
        )
        // The counter is incremented even when the set did not grow, so it can exceed the number
        // of stored stats.
        editor.putInt(PREFERENCE_KEY_STAT_COUNT, statCount + 1)
        editor.apply()
    }

    /**
     * Replaces the stored stats
     *
     * @param stats stats to store
     */
    @Synchronized
    internal fun putStats(stats: List<DefaultStat>) {
        val editor = preferences.edit()
        editor.putStringSet(
            PREFERENCE_KEY_STATS,
            stats.map { GsonHolder.gson.toJson(it) }.toSet()
        )
        // Here the count is reset to the list size, which can still exceed the set size when two
        // stats serialize identically.
        editor.putInt(PREFERENCE_KEY_STAT_COUNT, stats.size)
        editor.apply()
    }

    /**
     * Clears stats
     */
    @Synchronized
    internal fun clearStats() {
        Logger.d("clearStats()")

        val editor = preferences.edit()
        editor.remove(PREFERENCE_KEY_STATS)
        editor.putInt(PREFERENCE_KEY_STAT_COUNT, 0)
        editor.apply()
    }

    @Synchronized
    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")

        val stats = getStats()
            .filter {
                allowedStatTypes.contains(it.type)
            }
        // Writing through putStats also resets the stored count to the number of kept stats.
        putStats(stats)
    }

    /**
     * Updates last sent stat time if the given time (current time by default) is later
     */
    @Synchronized
    internal fun updateLastSentAt(sentAt: Long = System.currentTimeMillis()) {
        Logger.d("updateLastSentAt()")

        val lastSentAt = getLastSentAt()
        // Never moves the time backwards; an equal or earlier value is ignored.
        if (lastSentAt >= sentAt) return

        preferences.edit().putLong(PREFERENCE_KEY_LAST_SENT_AT, sentAt).apply()
    }

    companion object {
        private const val PREFERENCE_KEY_LAST_SENT_AT = "PREFERENCE_KEY_LAST_SENT_AT"
        private const val PREFERENCE_KEY_STATS = "PREFERENCE_KEY_STATS"
        private const val PREFERENCE_KEY_STAT_COUNT = "PREFERENCE_KEY_STAT_COUNT"
        private const val PREFERENCE_KEY_DEVICE_ID = "PREFERENCE_KEY_DEVICE_ID"
    }
}
