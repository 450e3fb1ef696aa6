package com.sendbird.android.internal.handler

import com.sendbird.android.exception.SendbirdException

/** Chat SDK replacement: the SDK's own listener of session refresh results (the connection manager). */
internal interface InternalSessionHandler {
    fun onSessionRefreshed()
    fun onSessionError(e: SendbirdException)

    /** The session was revoked; [onClosed] tells the app once the user is logged out. */
    fun onSessionClosed(onClosed: () -> Unit)
}
