@file:JvmName("StatsUtilsKt")
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.stats.StatType

/**
 * Chat SDK replacement: which statistics an app attribute (LOGI's attributes_in_use) allows -
 * each statistic is allowed by the attribute of its own type name.
 */
internal val SDK_STATS_ATTRIBUTE_TABLE: Map<String, List<StatType>> = StatType.values().associate { it.value to listOf(it) }

/** The app's attributes allow some statistics. */
internal val Collection<String>.isSDKStatsAllowed: Boolean get() = any { it in SDK_STATS_ATTRIBUTE_TABLE.keys }

/** A copy of the list; the list itself is left empty. */
internal fun <T> MutableList<T>.copyAndClear(): List<T> = synchronized(this) { toList().also { clear() } }

/** The Kotlin call form of the first commit's DateExtensionsKt.toDateString. */
internal fun Long.toDateString(pattern: String): String? = DateExtensionsKt.toDateString(this, pattern)
