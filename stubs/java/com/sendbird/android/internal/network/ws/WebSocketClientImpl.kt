package com.sendbird.android.internal.network.ws

import com.google.gson.JsonObject
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.internal.network.commands.ws.PongCommand
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.network.commands.ws.SendSBCommand
import com.sendbird.android.internal.utils.getAsOrNull
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.user.User
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Chat SDK replacement: the WebSocket to the chat server (OkHttp's client). Sends commands,
 * matches acks to them by req_id and turns server events into channel-handler calls.
 */
class WebSocketClientImpl(private val context: SendbirdContext) : WebSocketListener() {
    private var socket: WebSocket? = null
    private val pending = ConcurrentHashMap<String, (JsonObject?, SendbirdException?) -> Unit>()
    private val logi = CountDownLatch(1)
    @Volatile private var logiJson: JsonObject? = null
    @Volatile private var failure: Throwable? = null
    @Volatile var lastPong: PongCommand? = null
        private set

    /** Opens the socket for the user and waits for the server's LOGI. */
    fun connect(userId: String, sessionKey: String?, accessToken: String?): JsonObject {
        val url = StringBuilder(context.wsHost).append("/?user_id=").append(java.net.URLEncoder.encode(userId, "UTF-8"))
        if (sessionKey != null) url.append("&key=").append(sessionKey)
        if (accessToken != null) url.append("&access_token=").append(java.net.URLEncoder.encode(accessToken, "UTF-8"))
        socket = context.http.newWebSocket(okhttp3.Request.Builder().url(url.toString()).build(), this)
        if (!logi.await(10, TimeUnit.SECONDS)) throw SendbirdException("No login answer", SendbirdException.ERR_ACK_TIMEOUT)
        val json = logiJson ?: throw SendbirdException(failure?.message ?: "Connection failed", SendbirdException.ERR_NETWORK)
        if (json.has("error") && json.get("error").asBoolean) {
            throw SendbirdException(json.getAsOrNull<String>("message"), json.getAsOrNull<Int>("code") ?: 0)
        }
        return json
    }

    fun send(command: SendSBCommand, done: ((JsonObject?, SendbirdException?) -> Unit)?) {
        if (done != null && command.isAckRequired) pending[command.requestId] = done
        if (socket?.send(command.encode()) != true) {
            pending.remove(command.requestId)
            done?.let { d -> context.callback { d(null, SendbirdException("Connection required.", SendbirdException.ERR_CONNECTION_REQUIRED)) } }
        } else if (done != null && !command.isAckRequired) {
            context.callback { done(null, null) }
        }
    }

    fun ping() {
        socket?.send("PING" + JsonObject().apply { addProperty("id", System.currentTimeMillis()) })
    }

    fun close() {
        context.isWebSocketConnected.set(false)
        socket?.close(1000, null)
        socket = null
        pending.values.forEach { d -> context.callback { d(null, SendbirdException("Disconnected", SendbirdException.ERR_CONNECTION_REQUIRED)) } }
        pending.clear()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val command = ReceiveSBCommand.parse(text)
        val json = command.json
        when (command.commandType) {
            CommandType.LOGI -> {
                // the answer to a LogiCommand (session refresh) goes to its sender; else it is the connect's login
                val done = command.requestId?.let { pending.remove(it) }
                if (done != null) {
                    context.callback { done(json, null) }
                } else {
                    logiJson = json
                    context.isWebSocketConnected.set(!(json.has("error") && json.get("error").asBoolean))
                    logi.countDown()
                }
            }
            CommandType.PONG -> lastPong = command as PongCommand
            CommandType.EXPR -> context.sessionManager.onEvent(command) {}
            CommandType.EROR -> {
                val done = command.requestId?.let { pending.remove(it) } ?: return
                context.callback { done(null, SendbirdException(json.getAsOrNull<String>("message"), json.getAsOrNull<Int>("code") ?: 0)) }
            }
            CommandType.MESG, CommandType.FILE -> {
                val done = command.requestId?.let { pending.remove(it) }
                if (done != null) {
                    context.callback { done(json, null) }
                } else {
                    // a received message is built by the SDK's message factory (its kind by the command type)
                    val message = MessageFactory.createMessage(context, context.channelManager, command) ?: return
                    withChannel(message.channelUrl) { channel ->
                        channel.onMessage(message)
                        context.channelHandlers.values.forEach { it.onMessageReceived(channel, message) }
                    }
                }
            }
            CommandType.SYEV -> {
                val cat = json.getAsOrNull<Int>("cat") ?: return
                val url = json.getAsOrNull<String>("channel_url") ?: return
                val user = json.getAsOrNull<JsonObject>("data")?.getAsOrNull<JsonObject>("user")?.let { User(context, it) } ?: return
                val list = context.typingUsers.getOrPut(url) { CopyOnWriteArrayList() }
                list.remove(user)
                if (cat == 10900) list.add(user)
                withChannel(url) { channel -> context.channelHandlers.values.forEach { it.onTypingStatusUpdated(channel) } }
            }
            CommandType.MRCT -> {
                val event = ReactionEvent(json)
                val url = json.getAsOrNull<String>("channel_url") ?: return
                withChannel(url) { channel -> context.channelHandlers.values.forEach { it.onReactionUpdated(channel, event) } }
            }
            else -> Unit
        }
    }

    private fun withChannel(url: String, block: (GroupChannel) -> Unit) {
        val cached = context.channels[url]
        if (cached != null) {
            context.callback { block(cached) }
        } else {
            GroupChannel.getChannel(url) { channel, _ -> if (channel != null) block(channel) }
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        failure = t
        context.isWebSocketConnected.set(false)
        logi.countDown()
        // the connection's state machine decides what a dropped socket means (reconnect, or nothing while connecting)
        context.connectionManager.onWebSocketFailed(this, t)
    }
}
