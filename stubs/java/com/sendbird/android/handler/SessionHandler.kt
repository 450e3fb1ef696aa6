package com.sendbird.android.handler

/**
 * Chat SDK replacement: how the app hears of its session (the SDK's session manager calls it):
 * a new token is needed, the session was refreshed, closed, or could not be refreshed.
 */
interface SessionHandler {
    fun onSessionTokenRequired(sessionTokenRequester: SessionTokenRequester)
    fun onSessionClosed()
    fun onSessionRefreshed() {}
    fun onSessionError(sendbirdException: com.sendbird.android.exception.SendbirdException) {}
}
