package com.sendbird.android.internal.network.connection

import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.connection.state.SocketConnectionState
import com.sendbird.android.user.User

/** Chat SDK replacement: what a connection state may do (the connection manager does it). */
internal interface ConnectionManagerContext {
    /** Whether the network coming back starts a reconnect. */
    val isNetworkAwarenessReconnection: Boolean

    val currentState: SocketConnectionState
    val connectionHandlers: Collection<ConnectionHandler>
    val userId: String
    val authToken: String?

    /** Leaves the current state for [state] (queued after the current state's work). */
    fun changeState(state: SocketConnectionState)

    /** Closes the socket, if one is open. */
    fun tryDisconnect()

    /** Runs an app handler on the SDK's callback thread. */
    fun runHandler(block: () -> Unit)

    /** Runs blocking connection work off the state thread; its result or error goes to [done] on the state thread. */
    fun <T> runWork(work: () -> T, done: (T?, Exception?) -> Unit)

    /** Logs the user in over REST and opens the socket with the new session key. */
    fun authenticate(): User

    /** Opens the socket again for the logged-in user (session key, else the token). */
    fun reopenSocket(): User

    /** The user is logged out: session and user state go. */
    fun logout(reason: LogoutReason)

    /** Tells the SDK's parts (the session manager) of a connection event. */
    fun dispatch(command: Command)
}
