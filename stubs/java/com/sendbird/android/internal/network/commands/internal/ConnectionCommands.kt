package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.constant.Service

/* Chat SDK replacement: the connection's internal events (not sent to the server). */

/** An event of the connection's life (disconnected, reconnecting ...). */
internal abstract class ConnectionCommand

/** The session is authenticated: its key and the services it covers. */
internal interface AuthenticatedCommand : Command {
    val sessionKey: String?
    val services: List<Service>
}

/** Logging in has started (the session is not yet authenticated). */
internal class AuthenticatingCommand : Command

/** The user logged out: the session is gone. */
internal class LogoutCommand : Command
