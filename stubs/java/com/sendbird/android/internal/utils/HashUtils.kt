package com.sendbird.android.internal.utils

/** Chat SDK replacement: one hash of several values (their order counts). */
object HashUtils {
    @JvmStatic
    fun generateHashCode(vararg values: Any?): Int = values.contentHashCode()
}
