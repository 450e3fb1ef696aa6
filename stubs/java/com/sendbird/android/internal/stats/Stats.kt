package com.sendbird.android.internal.stats

import com.google.gson.JsonObject
import com.sendbird.android.internal.utils.toDateString

/*
 * Chat SDK replacement: the statistics the SDK collects (StatCollector keeps them in its
 * preferences as JSON, by their "type", and uploads their toJson()).
 */

/** A statistic: its type and its upload form. */
abstract class BaseStat(val type: StatType) {
    open fun toJson(): JsonObject = JsonObject().apply { addProperty("stat_type", type.value) }
}

/** A statistic of one moment, kept until uploaded. */
open class DefaultStat @JvmOverloads constructor(type: StatType, val ts: Long = System.currentTimeMillis()) : BaseStat(type) {
    override fun toJson(): JsonObject = super.toJson().also { it.addProperty("ts", ts) }
}

/** A statistic kept one a day (its key names the day); a later record of the same day is merged into it by update. */
abstract class DailyRecordStat(type: StatType) : BaseStat(type) {
    abstract val key: String
    abstract fun update(stat: DailyRecordStat): DailyRecordStat
}

/** The day's local cache use (FEATURE_LOCAL_CACHE). */
class LocalCacheStat @JvmOverloads constructor(
    val useLocalCache: Boolean,
    val maxDbSize: Long,
    val ts: Long = System.currentTimeMillis(),
) : DailyRecordStat(StatType.FEATURE_LOCAL_CACHE) {
    override val key: String = type.value + "_" + (ts.toDateString("yyyyMMdd") ?: "")

    /** The day's latest settings stand. */
    override fun update(stat: DailyRecordStat): DailyRecordStat = if (stat is LocalCacheStat && stat.ts >= ts) stat else this

    override fun toJson(): JsonObject = super.toJson().also {
        it.addProperty("ts", ts)
        it.add("data", JsonObject().apply {
            addProperty("use_local_cache", useLocalCache)
            addProperty("max_db_size", maxDbSize)
        })
    }
}

/** A WebSocket connection attempt (WS_CONNECT); the SDK files record none, it is only read back. */
class WebSocketConnectionStat @JvmOverloads constructor(ts: Long = System.currentTimeMillis()) : DefaultStat(StatType.WS_CONNECT, ts)

/** An API call's result (API_RESULT); the SDK files record none, it is only read back. */
class ApiResultStat @JvmOverloads constructor(ts: Long = System.currentTimeMillis()) : DefaultStat(StatType.API_RESULT, ts)

/** Where a local cache event was measured. */
enum class LocalCacheEventMeasuredOn { BACK_SYNC }

/** What happened in the local cache. */
enum class LocalCacheEvent { CACHE_FETCH }
