package com.sendbird.android.internal.handler

import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.network.session.SessionKeyInfo
import com.sendbird.android.internal.network.session.SessionRefreshResult

/** Chat SDK replacement: what the session refresher asks of its owner. */
internal interface SessionRefresherHandler {
    /** The services the session is for. */
    val serviceList: List<Service>

    /** Asks the app for a new token. */
    fun fetchNewToken(requester: SessionTokenRequester)

    /** A refreshed key; false when it was not taken. */
    fun onNewSession(sessionKeyInfo: SessionKeyInfo): Boolean

    fun onRefreshSessionTaskFinished(result: SessionRefreshResult)
}
