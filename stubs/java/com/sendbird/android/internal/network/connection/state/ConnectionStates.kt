package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.network.commands.internal.AuthApiFailedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.network.connection.state.data.ReconnectBypass
import com.sendbird.android.user.User

/* Chat SDK replacement: the connection states the present Internal/ExternalDisconnectedState move to. */

/** Logging in and opening the socket; connects asked for meanwhile wait for the same result. */
internal class ConnectingState(handler: ConnectHandler?, val isInitialConnection: Boolean) : SocketConnectionState {
    private val handlers = mutableListOf(handler)

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        context.dispatch(AuthenticatingCommand(context.userId, context.authToken))
        context.runWork({ context.authenticate() }) { user, e ->
            if (context.currentState !== this) {
                val canceled = SendbirdException("Connection canceled.", SendbirdException.ERR_CONNECTION_REQUIRED)
                context.runHandler { handlers.forEach { it?.onConnected(null, canceled) } }
                return@runWork
            }
            if (user != null) {
                context.changeState(ConnectedState(user))
                val connectionHandlers = context.connectionHandlers
                context.runHandler {
                    connectionHandlers.forEach { it.onConnected(user.userId) }
                    handlers.forEach { it?.onConnected(user, null) }
                }
            } else {
                val error = e as? SendbirdException ?: SendbirdException(e?.message, SendbirdException.ERR_REQUEST_FAILED, e)
                context.dispatch(AuthApiFailedCommand(error))
                context.changeState(ExternalDisconnectedState)
                context.runHandler { handlers.forEach { it?.onConnected(null, error) } }
            }
        }
    }

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        handlers.add(handler)
    }
}

/** The socket is open for [user]. */
internal class ConnectedState(private val user: User) : SocketConnectionState {
    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        if (context.userId == user.userId) {
            context.runHandler { handler?.onConnected(user, null) }
        } else {
            context.changeState(ConnectingState(handler, isInitialConnection = true))
        }
    }

    /** A dropped socket is reconnected at once; the app hears of the disconnect first. */
    override fun onWebSocketDisconnected(context: ConnectionManagerContext, cause: SendbirdException) {
        super.onWebSocketDisconnected(context, cause)
        context.changeState(InternalDisconnectedState(ReconnectBypass(lazyCallNotAllowed = false, shouldCallReconnectEvent = true), cause))
        val connectionHandlers = context.connectionHandlers
        context.runHandler { connectionHandlers.forEach { it.onDisconnected(user.userId) } }
    }
}

/** Opening the socket again for the logged-in user, a few tries a second apart. */
internal class ReconnectingState(
    val lazyCallNotAllowed: Boolean,
    private val shouldCallReconnectionEvent: Boolean = true,
) : SocketConnectionState {
    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        val connectionHandlers = context.connectionHandlers
        if (shouldCallReconnectionEvent) context.runHandler { connectionHandlers.forEach { it.onReconnectStarted() } }
        context.runWork({
            var last: Exception? = null
            var user: User? = null
            for (attempt in 0 until MAX_TRIES) {
                if (attempt > 0) Thread.sleep(RETRY_DELAY_MS * attempt)
                try {
                    user = context.reopenSocket()
                    break
                } catch (e: Exception) {
                    last = e
                }
            }
            user ?: throw last ?: SendbirdException("Reconnect failed.", SendbirdException.ERR_NETWORK)
        }) { user, e ->
            if (context.currentState !== this) return@runWork
            if (user != null) {
                context.changeState(ConnectedState(user))
                if (shouldCallReconnectionEvent) context.runHandler { connectionHandlers.forEach { it.onReconnectSucceeded() } }
            } else {
                val error = e as? SendbirdException ?: SendbirdException(e?.message, SendbirdException.ERR_NETWORK, e)
                context.changeState(InternalDisconnectedState(cause = error))
                if (shouldCallReconnectionEvent) context.runHandler { connectionHandlers.forEach { it.onReconnectFailed() } }
            }
        }
    }

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        context.changeState(ConnectingState(handler, isInitialConnection = true))
    }

    private companion object {
        const val MAX_TRIES = 3
        const val RETRY_DELAY_MS = 1000L
    }
}

/** The user is logged out (for [reason]); only a connect leaves this state. */
internal class LogoutState(private val reason: LogoutReason) : SocketConnectionState {
    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        context.tryDisconnect()
        context.logout(reason)
    }

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        context.changeState(ConnectingState(handler, isInitialConnection = true))
    }

    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: DisconnectHandler?) {
        context.runHandler { handler?.onDisconnected() }
    }
}
