package com.sendbird.android.internal.handler

/** Chat SDK replacement: where a changelog sync starts - a token, or else a timestamp. */
interface TokenDataSource {
    fun getToken(): String?

    fun getDefaultTimestamp(): Long?

    /** Drops the token (the server no longer takes it), so the timestamp is used next. */
    fun invalidateToken()
}
