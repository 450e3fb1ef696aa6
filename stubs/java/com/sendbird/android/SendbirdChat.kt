package com.sendbird.android

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.handler.PushRequestCompleteHandler
import com.sendbird.android.caching.copyWithValidation
import com.sendbird.android.internal.pref.DeviceTokenCachePrefs
import com.sendbird.android.push.PushTokenType
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.main.SendbirdChatMainKt
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.connection.state.ConnectedState
import com.sendbird.android.internal.network.connection.state.ConnectingState
import com.sendbird.android.internal.network.connection.state.ReconnectingState
import com.sendbird.android.internal.network.commands.api.channel.group.RegisterPushTokenRequest
import com.sendbird.android.internal.network.commands.api.channel.group.UnregisterPushTokenRequest
import com.sendbird.android.params.InitParams
import com.sendbird.android.user.User

/**
 * Chat SDK replacement (the SDK is not served): init, connect and disconnect, the current user,
 * channel and connection handlers, push token registration and unregistration. Connecting and disconnecting go
 * through the connection's state machine (ConnectionStateManager): it logs in over REST with the
 * SDK's AuthenticateRequest, reads the answer with its LoginInfo, opens the WebSocket, and opens
 * it again when it drops.
 */
object SendbirdChat {
    enum class ConnectionState { CONNECTING, OPEN, CLOSED }
    enum class PushTriggerOption(val value: String) { ALL("all"), OFF("off"), MENTION_ONLY("mention_only") }

    @Volatile private var context: SendbirdContext? = null

    @JvmStatic
    val currentUser: User? get() = context?.currentUser

    @JvmStatic
    val connectionState: ConnectionState
        get() = when (context?.connectionManager?.currentState) {
            is ConnectedState -> ConnectionState.OPEN
            is ConnectingState, is ReconnectingState -> ConnectionState.CONNECTING
            else -> ConnectionState.CLOSED
        }

    @JvmStatic
    val isInitialized: Boolean get() = context != null

    @JvmStatic
    val applicationId: String? get() = context?.appId

    internal fun contextOrNull(): SendbirdContext? = context

    /** The replacement's version (the tree does not name the SDK's). */
    @JvmStatic
    val sdkVersion: String = "4.0.0-standin"

    @JvmStatic
    val osVersion: String get() = android.os.Build.VERSION.RELEASE ?: ""

    @Volatile private var main: SendbirdChatMain? = null

    /** The SDK's main parts; before init this throws like any call that needs init. */
    @get:JvmName("getSendbirdChatMain\$sendbird_release")
    internal val sendbirdChatMain: SendbirdChatMain get() = sendbirdChatMain(true)

    internal fun sendbirdChatMain(throwIfNotInitialized: Boolean): SendbirdChatMain {
        val ctx = if (throwIfNotInitialized) requireContext() else context ?: SendbirdContext("", null)
        return main?.takeIf { it.context === ctx } ?: SendbirdChatMain(ctx).also { if (ctx === context) main = it }
    }

    internal fun requireContext(): SendbirdContext =
        context ?: throw SendbirdException("SendbirdChat instance hasn't been initialized.", 800100)

    @JvmStatic
    fun init(params: InitParams, handler: InitResultHandler?) {
        val current = context
        // the SDK's own rule: a new main (and context) when there is none or the app id changed
        if (SendbirdChatMainKt.shouldCreateNewMain(current?.let { sendbirdChatMain(false) }, params)) {
            // the old main is disconnected (not only its socket closed: its state machine would reconnect it)
            current?.connectionManager?.disconnect(null)
            context = SendbirdContext(params.appId, params.context?.applicationContext)
        }
        requireContext().localCacheConfig = params.localCacheConfig.copyWithValidation()
        requireContext().initParams = InitParams(params.appId, params.context).also { it.localCacheConfig = requireContext().localCacheConfig }
        handler?.let { h -> requireContext().callback { h.onInitResult(null) } }
    }

    @JvmStatic
    fun connect(userId: String, accessToken: String?, handler: ConnectHandler?) {
        val ctx = try {
            requireContext()
        } catch (e: SendbirdException) {
            handler?.onConnected(null, e)
            return
        }
        ctx.connectionManager.connect(userId, accessToken, handler)
    }

    @JvmStatic
    fun disconnect(handler: DisconnectHandler?) {
        val ctx = context ?: run {
            handler?.onDisconnected()
            return
        }
        ctx.connectionManager.disconnect(handler)
    }

    @JvmStatic
    fun addChannelHandler(identifier: String, handler: GroupChannelHandler) {
        requireContext().channelHandlers[identifier] = handler
    }

    @JvmStatic
    fun removeChannelHandler(identifier: String): GroupChannelHandler? = context?.channelHandlers?.remove(identifier)

    @JvmStatic
    fun addConnectionHandler(identifier: String, handler: ConnectionHandler) {
        requireContext().connectionHandlers[identifier] = handler
    }

    @JvmStatic
    fun removeConnectionHandler(identifier: String): ConnectionHandler? = context?.connectionHandlers?.remove(identifier)

    @JvmStatic
    fun registerPushToken(token: String, handler: PushRequestCompleteHandler?) {
        val ctx = requireContext()
        ctx.async({
            val user = ctx.currentUser ?: throw SendbirdException("Connection required.", SendbirdException.ERR_CONNECTION_REQUIRED)
            ctx.request(RegisterPushTokenRequest(user, token))
            ctx.pushToken = token
            // The SDK's device-token cache keeps each token the server took.
            ctx.applicationContext?.let { DeviceTokenCachePrefs(it).`appendDeviceTokens$sendbird_release`(PushTokenType.GCM, listOf(token)) }
            token
        }) { t, e -> handler?.onComplete(t, e) }
    }

    /** The server stops pushing the current user's chat to the device token (the user must be connected, as for registering). */
    @JvmStatic
    fun unregisterPushToken(token: String, handler: CompletionHandler?) {
        val ctx = requireContext()
        ctx.async({
            val user = ctx.currentUser ?: throw SendbirdException("Connection required.", SendbirdException.ERR_CONNECTION_REQUIRED)
            ctx.request(UnregisterPushTokenRequest(user, token))
            if (ctx.pushToken == token) ctx.pushToken = null
            ctx.applicationContext?.let { DeviceTokenCachePrefs(it).`removeDeviceTokens$sendbird_release`(PushTokenType.GCM, listOf(token)) }
        }) { _, e -> handler?.onResult(e) }
    }
}
