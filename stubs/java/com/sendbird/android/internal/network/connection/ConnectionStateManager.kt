package com.sendbird.android.internal.network.connection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.auth.LoginInfo
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.api.auth.AuthenticateRequest
import com.sendbird.android.internal.network.commands.internal.AuthenticatedByApiCommand
import com.sendbird.android.internal.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.internal.ReconnectingCommand
import com.sendbird.android.internal.network.connection.state.ExternalDisconnectedState
import com.sendbird.android.internal.network.connection.state.InternalDisconnectedState
import com.sendbird.android.internal.network.connection.state.LogoutState
import com.sendbird.android.internal.network.connection.state.ReconnectingState
import com.sendbird.android.internal.network.connection.state.SocketConnectionState
import com.sendbird.android.internal.network.ws.WebSocketClientImpl
import com.sendbird.android.user.User
import com.sendbird.android.internal.command.EnterForegroundCommand
import com.sendbird.android.internal.command.NetworkConnectedCommand
import java.util.concurrent.Executors

/**
 * Chat SDK replacement: the connection manager. It runs the connection's state machine (the SDK's
 * Internal/ExternalDisconnectedState and the replacement's other states): the app's connect and
 * disconnect, and a socket that drops, go to the current state, which moves to the next one.
 * State changes run one at a time on the manager's own thread.
 */
internal class ConnectionStateManager(private val ctx: SendbirdContext) : ConnectionManagerContext {
    private val stateThread = Executors.newSingleThreadExecutor { r -> Thread(r, "chat-sdk-connection").apply { isDaemon = true } }

    @Volatile override var currentState: SocketConnectionState = LogoutState(LogoutReason.NORMAL)
        private set
    @Volatile override var userId: String = ""
        private set
    @Volatile override var authToken: String? = null
        private set

    override val isNetworkAwarenessReconnection: Boolean = true
    override val connectionHandlers: Collection<ConnectionHandler> get() = ctx.connectionHandlers.values.toList()

    fun connect(userId: String, authToken: String?, handler: ConnectHandler?) = stateThread.execute {
        this.userId = userId
        this.authToken = authToken
        currentState.connect(this, handler)
    }

    fun disconnect(handler: DisconnectHandler?) = stateThread.execute { currentState.disconnect(this, LogoutReason.NORMAL, handler) }

    /** The socket [ws] closed without being asked to. */
    fun onWebSocketFailed(ws: WebSocketClientImpl, cause: Throwable) = stateThread.execute {
        if (ws === ctx.webSocket) {
            currentState.onWebSocketDisconnected(this, SendbirdException(cause.message, SendbirdException.ERR_NETWORK, cause))
        }
    }

    /** The app came to the foreground (its first activity started). */
    fun onEnterForeground() = stateThread.execute {
        currentState.onEnterForeground(this)
        ctx.eventDispatcher.dispatch(EnterForegroundCommand(ctx.isWebSocketConnected.get()))
    }

    /** The network went up or down. */
    fun onNetworkConnected(connected: Boolean) = stateThread.execute {
        currentState.onNetworkConnected(this, connected)
        if (connected) ctx.eventDispatcher.dispatch(NetworkConnectedCommand(ctx.isWebSocketConnected.get()))
    }

    override fun changeState(state: SocketConnectionState) = stateThread.execute {
        currentState = state
        state.onCreate(this)
        when (state) {
            is InternalDisconnectedState -> dispatch(InternalDisconnectedCommand(state.cause))
            is ExternalDisconnectedState -> dispatch(ExternalDisconnectedCommand)
            is ReconnectingState -> dispatch(ReconnectingCommand())
        }
        state.onStateDispatched(this)
    }

    override fun tryDisconnect() {
        ctx.webSocket?.close()
        ctx.webSocket = null
    }

    /** Queued behind the state changes asked for before it, so the app's handler sees the state they lead to. */
    override fun runHandler(block: () -> Unit) = stateThread.execute { ctx.callback(block) }

    override fun <T> runWork(work: () -> T, done: (T?, Exception?) -> Unit) {
        ctx.async(work) { result, e -> stateThread.execute { done(result, e) } }
    }

    override fun authenticate(): User {
        val answer = ctx.request(AuthenticateRequest(userId, ctx.appId, authToken, false, listOf(Service.Chat), false, ""))
        val login = LoginInfo(ctx, answer)
        dispatch(AuthenticatedByApiCommand(login.sessionKey, login.services))
        ctx.eKey = login.eKey
        ctx.connectionConfig = login.connectionConfig
        openSocket()
        ctx.currentUser = login.user
        return login.user
    }

    override fun reopenSocket(): User {
        val user = ctx.currentUser ?: throw SendbirdException("Connection required.", SendbirdException.ERR_CONNECTION_REQUIRED)
        openSocket()
        return user
    }

    private fun openSocket() {
        tryDisconnect()
        val ws = WebSocketClientImpl(ctx)
        ctx.webSocket = ws
        ws.connect(userId, ctx.sessionKey, if (ctx.sessionKey == null) authToken else null)
    }

    override fun logout(reason: LogoutReason) {
        val user = ctx.currentUser?.userId ?: return
        dispatch(LogoutCommand(reason))
        ctx.currentUser = null
        ctx.channels.clear()
        val handlers = connectionHandlers
        runHandler { handlers.forEach { it.onDisconnected(user) } }
    }

    override fun dispatch(command: Command) = ctx.sessionManager.onEvent(command) {}
}
