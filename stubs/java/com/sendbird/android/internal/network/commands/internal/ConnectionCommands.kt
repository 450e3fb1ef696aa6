package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.network.connection.LogoutReason

/* Chat SDK replacement: the connection's internal events (not sent to the server). */

/** An event of the connection's life (disconnected, reconnecting ...). */
internal abstract class ConnectionCommand : Command

/** The session is authenticated: its key and the services it covers. */
internal interface AuthenticatedCommand : Command {
    val sessionKey: String?
    val services: List<Service>
}

/** Logging in has started for the user with the token (the session is not yet authenticated). */
internal class AuthenticatingCommand(val userId: String, val authToken: String?) : Command

/** Logging in failed. */
internal class AuthApiFailedCommand(val cause: SendbirdException) : ConnectionCommand()

/** The user logged out: the session is gone. */
internal class LogoutCommand(val reason: LogoutReason) : Command

/** The socket dropped and is being opened again. */
internal class ReconnectingCommand : ConnectionCommand()

/** The socket was closed on purpose (no reconnecting). */
internal object ExternalDisconnectedCommand : ConnectionCommand()
