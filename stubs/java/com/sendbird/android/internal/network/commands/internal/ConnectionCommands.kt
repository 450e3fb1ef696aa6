package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.internal.constant.Service

/* Chat SDK replacement: the connection's internal events (not sent to the server). */

/** An event of the connection's life (disconnected, reconnecting ...). */
internal abstract class ConnectionCommand

/** The session is authenticated: its key and the services it covers. */
internal interface AuthenticatedCommand {
    val sessionKey: String?
    val services: List<Service>
}
