package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason

/**
 * Chat SDK replacement: one state of the connection's state machine (the present
 * Internal/ExternalDisconnectedState and the replacement's connecting, connected, reconnecting and
 * logout states). Each call is what the app or the socket asks in that state; by default a state
 * only logs it.
 */
internal interface SocketConnectionState {
    val stateName: String get() = javaClass.simpleName

    /** The state was entered. */
    fun onCreate(context: ConnectionManagerContext) = Logger.v("[$stateName] onCreate()")

    /** The state was entered and its listeners told. */
    fun onStateDispatched(context: ConnectionManagerContext) = Logger.v("[$stateName] onStateDispatched()")

    fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) = Logger.v("[$stateName] connect(handler: $handler)")

    fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler?.onDisconnected() }
    }

    fun disconnectWebSocket(context: ConnectionManagerContext, handler: DisconnectHandler?) =
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")

    fun reconnect(context: ConnectionManagerContext, shouldReconnect: Boolean) =
        Logger.v("[$stateName] reconnect(shouldReconnect: $shouldReconnect)")

    fun onEnterForeground(context: ConnectionManagerContext) = Logger.v("[$stateName] onEnterForeground()")

    fun onNetworkConnected(context: ConnectionManagerContext, connected: Boolean) =
        Logger.v("[$stateName] onNetworkConnected(connected: $connected)")

    /** The socket closed without being asked to. */
    fun onWebSocketDisconnected(context: ConnectionManagerContext, cause: SendbirdException) =
        Logger.v("[$stateName] onWebSocketDisconnected(cause: $cause)")
}
