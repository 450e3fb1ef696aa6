/*
 * State for a disconnect that nobody requested, optionally carrying a ReconnectBypass and the
 * exception that caused it. Entering it closes the socket. After dispatch, a bypass sends it
 * straight into ReconnectingState. Unlike ExternalDisconnectedState, it reconnects on any
 * reconnect call, on returning to the foreground, and when the network comes back if network-aware
 * reconnection is enabled. An explicit disconnectWebSocket turns it into the intentional
 * ExternalDisconnectedState.
 */
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.network.connection.state.data.ReconnectBypass

/**
 * Represents unintentional disconnected state.
 */
internal class InternalDisconnectedState(
    private val reconnectBypass: ReconnectBypass? = null,
    val cause: SendbirdException? = null,
) : SocketConnectionState {

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        context.tryDisconnect()
    }

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
        // With a bypass, the state hands off at once to ReconnectingState, copying both of the
        // bypass's flags. With null, it stays here until one of the events below arrives.
        reconnectBypass?.run {
            context.changeState(
                ReconnectingState(
                    lazyCallNotAllowed = lazyCallNotAllowed,
                    shouldCallReconnectionEvent = shouldCallReconnectEvent,
                )
            )
        }
    }

    override fun connect(
        context: ConnectionManagerContext,
        handler: ConnectHandler?,
    ) {
        super.connect(context, handler)
        context.changeState(ConnectingState(handler = handler, isInitialConnection = true))
    }

    override fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: DisconnectHandler?,
    ) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler?.onDisconnected() }
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        // Moving to ExternalDisconnectedState means a later reconnect call only takes effect when
        // shouldReconnect is true.
        context.changeState(ExternalDisconnectedState)
        context.runHandler { handler?.onDisconnected() }
    }

    override fun reconnect(context: ConnectionManagerContext, shouldReconnect: Boolean) {
        super.reconnect(context, shouldReconnect)
        // shouldReconnect is ignored here: any reconnect call restarts reconnection, for example
        // reconnect(context, false) still leads to ReconnectingState.
        context.changeState(ReconnectingState(lazyCallNotAllowed = false))
    }

    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)
        context.changeState(ReconnectingState(lazyCallNotAllowed = false))
    }

    override fun onNetworkConnected(context: ConnectionManagerContext, connected: Boolean) {
        super.onNetworkConnected(context, connected)
        // Both conditions are needed: a network loss (connected = false) or disabled network-aware
        // reconnection leaves the state unchanged. Only this path passes lazyCallNotAllowed =
        // true, while reconnect and foreground pass false.
        if (connected && context.isNetworkAwarenessReconnection) {
            context.changeState(ReconnectingState(lazyCallNotAllowed = true))
        }
    }

    override fun toString(): String {
        return "InternalDisconnectedState(reconnectBypass=$reconnectBypass, cause=$cause)"
    }
}
