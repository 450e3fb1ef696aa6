/*
 * Singleton state for a disconnect the caller asked for. Entering it tears the socket down through
 * the context. An explicit connect starts a fresh initial connection, and disconnect moves on to
 * logout. A reconnect request leaves this state only when its flag is true. Handlers are always
 * invoked through context.runHandler after any state change.
 */
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason

/**
 * Represents an intentional disconnected state.
 */
internal object ExternalDisconnectedState : SocketConnectionState {

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        // The socket is torn down as part of entering this state, so every transition into it
        // closes the connection.
        context.tryDisconnect()
    }

    override fun connect(
        context: ConnectionManagerContext,
        handler: ConnectHandler?,
    ) {
        super.connect(context, handler)
        // An explicit connect always counts as an initial connection, and the caller's handler
        // travels with the new ConnectingState.
        context.changeState(ConnectingState(handler = handler, isInitialConnection = true))
    }

    override fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: DisconnectHandler?,
    ) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        // The state switches to LogoutState before the callback is scheduled, so the handler runs
        // after logout has begun.
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler?.onDisconnected() }
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        // Already disconnected, so there is no state change and only the callback is run.
        context.runHandler { handler?.onDisconnected() }
    }

    override fun reconnect(context: ConnectionManagerContext, shouldReconnect: Boolean) {
        super.reconnect(context, shouldReconnect)

        // Put reconnection to state machine only when `shouldReconnect` is true.
        // Else keep the disconnected state.
        if (shouldReconnect) {
            context.changeState(ReconnectingState(lazyCallNotAllowed = false))
        }
    }
}
