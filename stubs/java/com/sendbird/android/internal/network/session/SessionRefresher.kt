package com.sendbird.android.internal.network.session

import java.util.concurrent.Future

/** Chat SDK replacement: refreshes an expired session (the app's SessionRefresherImpl does it). */
internal interface SessionRefresher {
    fun destroy(stopTasks: Boolean)

    /** Queues one refresh for the expiry [code] of a request made at [requestTs]; null once destroyed. */
    fun submitRefreshTask(code: Int, requestTs: Long): Future<SessionRefreshResult>?
}
