package com.sendbird.android.internal.main

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.caching.LocalCacheConfig
import com.sendbird.android.internal.SbSdkUserAgent
import com.sendbird.android.internal.network.RequestQueue
import com.sendbird.android.internal.network.session.SessionRefreshed
import java.util.concurrent.atomic.AtomicBoolean
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.network.commands.ApiRequest
import com.sendbird.android.internal.network.commands.DeleteRequest
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.ws.SendSBCommand
import com.sendbird.android.internal.network.session.Session
import com.sendbird.android.internal.network.session.SessionManagerImpl
import com.sendbird.android.internal.network.connection.AppStateWatcher
import com.sendbird.android.internal.network.connection.ConnectionStateManager
import com.sendbird.android.internal.network.connection.ConnectionConfig
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.params.InitParams
import com.sendbird.android.internal.network.ws.WebSocketClientImpl
import com.sendbird.android.user.User
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Chat SDK replacement: the state of one initialised SDK (app id, current user, session key,
 * handlers) and the way to the chat server: REST through the SDK's request classes, commands over
 * the WebSocket. The server address is a setting (chat.api.host / chat.ws.host), set by the
 * stand-in server on loopback when it starts.
 */
class SendbirdContext(val appId: String, val applicationContext: android.content.Context?) {
    /**
     * The hosts come only from these settings, and each use throws ERR_NETWORK while a setting is
     * missing, whereas the SDK builds its API and WebSocket hosts from the app id.
     */
    val apiHost: String get() = System.getProperty("chat.api.host") ?: throw SendbirdException("chat.api.host is not set", SendbirdException.ERR_NETWORK)
    val wsHost: String get() = System.getProperty("chat.ws.host") ?: throw SendbirdException("chat.ws.host is not set", SendbirdException.ERR_NETWORK)

    @Volatile var currentUser: User? = null
    /** The user's session and its refresher (the SDK's SessionManagerImpl), told of each connection event. */
    internal val sessionManager = SessionManagerImpl(this)
    internal val session: Session? get() = sessionManager.session

    /** The connection's state machine: connect, disconnect and reconnect go through it (also on the app's foreground and network events). */
    internal val connectionManager = ConnectionStateManager(this).also { m -> applicationContext?.let { AppStateWatcher.watch(it, m) } }

    /** Timeouts of the SDK's waits. */
    class Options {
        var sessionTokenRefreshTimeoutSec: Long = 60L
        var wsResponseTimeoutSec: Long = 10L
    }

    val options = Options()

    /** Who is calling (the SDK's user agent: product, platform, versions), sent with each REST request. */
    internal val userAgent = SbSdkUserAgent()
    val isWebSocketConnected = AtomicBoolean(false)
    internal val requestQueue = RequestQueue(this)

    /** The local cache's settings as init validated them (LocalCacheConfig.copyWithValidation). */
    @Volatile var localCacheConfig: LocalCacheConfig = LocalCacheConfig()

    /** The init's params (SendbirdChat.init keeps them, their local cache settings as validated). */
    @Volatile var initParams: InitParams = InitParams(appId, applicationContext)

    /** The connection settings the last login answered (the ConnectionConfig of its LoginInfo). */
    @Volatile var connectionConfig: ConnectionConfig = ConnectionConfig(JsonObject())

    /** No user is logged in (none has connected, or the last one logged out). */
    val isLoggedOut: Boolean get() = currentUser == null

    /**
     * The time from which message changelogs are asked when no changelog token is held: the
     * start of this context (no cache holds an older state of the channels).
     */
    @Volatile var changelogBaseTs: Long = System.currentTimeMillis()

    /** The replacement keeps no local cache database, so the cache's syncs (ChannelSync) do not run. */
    val useLocalCache: Boolean get() = false
    val sessionKey: String? get() = session?.sessionKey
    @Volatile var webSocket: WebSocketClientImpl? = null
    @Volatile var pushToken: String? = null

    /** The login's file key (ekey): auth-only file URLs carry it. */
    @Volatile var eKey: String? = null

    val http: OkHttpClient = OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build()
    private val worker: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "chat-sdk-worker").apply { isDaemon = true } }
    private val callbacks: ExecutorService = Executors.newSingleThreadExecutor { r -> Thread(r, "chat-sdk-callback").apply { isDaemon = true } }

    val channelHandlers = ConcurrentHashMap<String, GroupChannelHandler>()
    val connectionHandlers = ConcurrentHashMap<String, ConnectionHandler>()
    val channels = ConcurrentHashMap<String, GroupChannel>()
    val typingUsers = ConcurrentHashMap<String, CopyOnWriteArrayList<User>>()

    /** The SDK's channel keeper, which the SDK's message factory is given. */
    val channelManager = ChannelManager(this)

    /** The SDK's message keeper, handed to the channels the channel manager makes. */
    internal val messageManager = MessageManager(this)

    /** Tells the SDK's parts (collections) the app's and the connection's events. */
    internal val eventDispatcher = EventDispatcher()

    /** Runs [work] off the caller's thread, then hands its result or error to [done] on the callback thread. */
    fun <T> async(work: () -> T, done: (T?, SendbirdException?) -> Unit) {
        worker.execute {
            val result = try {
                Result.success(work())
            } catch (e: SendbirdException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(SendbirdException(e.message, SendbirdException.ERR_REQUEST_FAILED, e))
            }
            callback { done(result.getOrNull(), result.exceptionOrNull() as SendbirdException?) }
        }
    }

    fun callback(block: () -> Unit) {
        callbacks.execute(block)
    }

    /**
     * Sends one REST request of the SDK files and returns the server's JSON answer. An expired
     * session is refreshed first (by the session refresher) and the request sent once more.
     */
    fun request(request: ApiRequest): JsonObject {
        return try {
            requestOnce(request)
        } catch (e: SendbirdException) {
            if (!request.autoRefreshSession || !SendbirdException.isSessionExpirationError(e.code)) throw e
            val result = sessionManager.refreshSession(e.code)?.get() ?: throw e
            if (result !is SessionRefreshed) throw e
            requestOnce(request)
        }
    }

    private fun requestOnce(request: ApiRequest): JsonObject {
        if (request.isCurrentUserRequired && currentUser == null) throw SendbirdException("Connection required.", SendbirdException.ERR_CONNECTION_REQUIRED)
        val url = (apiHost + request.url).toHttpUrl().newBuilder()
        val params: Map<String, String> = when (request) {
            is GetRequest -> request.params
            is DeleteRequest -> request.params
            else -> emptyMap()
        }
        params.forEach { (k, v) -> url.addQueryParameter(k, v) }
        val builder = okhttp3.Request.Builder().url(url.build())
        request.customHeader.forEach { (k, v) -> builder.header(k, v) }
        builder.header("SB-SDK-User-Agent", userAgent.toQueryParamFormat())
        if (request.isSessionKeyRequired) {
            builder.header("Session-Key", sessionKey ?: throw SendbirdException("Connection required.", SendbirdException.ERR_CONNECTION_REQUIRED))
        }
        when (request) {
            is PostRequest -> builder.post(request.requestBody ?: ByteArray(0).toRequestBody())
            is PutRequest -> builder.put(request.requestBody ?: ByteArray(0).toRequestBody())
            is DeleteRequest -> builder.delete(request.requestBody)
            else -> builder.get()
        }
        return execute(builder.build())
    }

    fun execute(request: okhttp3.Request): JsonObject {
        val response = try {
            http.newCall(request).execute()
        } catch (e: java.io.IOException) {
            throw SendbirdException(e.message, SendbirdException.ERR_NETWORK, e)
        }
        response.use {
            val text = it.body?.string().orEmpty()
            val json = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            if (!it.isSuccessful || (json.has("error") && json.get("error").asBoolean)) {
                throw SendbirdException(json.get("message")?.asString ?: "HTTP ${it.code}", json.get("code")?.asInt ?: SendbirdException.ERR_REQUEST_FAILED)
            }
            return json
        }
    }

    /** Sends a WebSocket command; with an ack the answer (or the server's error) reaches [done]. */
    fun send(command: SendSBCommand, done: ((JsonObject?, SendbirdException?) -> Unit)?) {
        val ws = webSocket
        if (ws == null) {
            done?.let { d -> callback { d(null, SendbirdException("Connection required.", SendbirdException.ERR_CONNECTION_REQUIRED)) } }
            return
        }
        ws.send(command, done)
    }
}
