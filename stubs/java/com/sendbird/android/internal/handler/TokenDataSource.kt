package com.sendbird.android.internal.handler

/** Chat SDK replacement: where a changelog sync starts - a token, or else a timestamp. */
interface TokenDataSource {
    fun getToken(): String?

    fun getDefaultTimestamp(): Long?
}
