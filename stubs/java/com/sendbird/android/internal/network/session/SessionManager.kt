package com.sendbird.android.internal.network.session

import com.sendbird.android.handler.SessionHandler
import java.util.concurrent.Future

/** Chat SDK replacement: the user's session as the SDK's SessionManagerImpl keeps it. */
internal interface SessionManager {
    val session: Session?
    val sessionKey: String?
    val hasSavedSessionKey: Boolean
    val useWebSocket: Boolean
    fun setSessionHandler(handler: SessionHandler?)

    /** Refreshes the session for the expiry code [requestId]; null when there is no session. */
    fun refreshSession(requestId: Int): Future<SessionRefreshResult>?
}
