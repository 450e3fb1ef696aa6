package com.sendbird.android.internal.stats

/* Chat SDK replacement: the Kotlin call forms of the first commit's BaseStatKt readers. */

internal fun String.toDefaultStat(): DefaultStat? = BaseStatKt.toDefaultStat(this)

internal fun String.toDailyRecordStat(): DailyRecordStat? = BaseStatKt.toDailyRecordStat(this)
