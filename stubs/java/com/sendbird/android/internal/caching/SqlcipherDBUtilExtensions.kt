@file:JvmName("SqlcipherDBUtilExtensions")

package com.sendbird.android.internal.caching

import net.zetetic.database.sqlcipher.SQLiteDatabase

/**
 * Chat SDK replacement: the Kotlin extension form of the first commit's
 * SqlcipherDBUtilKt.cipherTransaction (a Java static, which Kotlin callers cannot call as
 * `writer.cipherTransaction { ... }`); hands over to it.
 */
internal fun <T> SQLiteDatabase.cipherTransaction(block: () -> T): T = SqlcipherDBUtilKt.cipherTransaction(this, block)

/** How long an unsent message stays registered for auto-resend (ms); older pending messages are marked failed. */
internal const val TIME_TO_KEEP_AUTO_RESEND: Long = 3L * 24 * 60 * 60 * 1000
