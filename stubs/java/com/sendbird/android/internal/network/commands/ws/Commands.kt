package com.sendbird.android.internal.network.commands.ws

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.internal.network.commands.WebSocketRequest
import com.sendbird.android.internal.network.commands.api.message.SendFileMessageRequest
import com.sendbird.android.internal.utils.getAsOrNull
import com.sendbird.android.user.User

/* Chat SDK replacement: WebSocket frames, received and sent ("TYPE" + JSON payload). */

open class ReceiveSBCommand(val commandType: CommandType, val payload: String) : Command {
    /** This answer came from the REST request the SDK fell back to (not from the WebSocket). */
    open val fromFallbackApi: Boolean get() = false

    /** The payload's JSON (empty when the payload is not a JSON object). */
    val json: JsonObject = try {
        JsonParser.parseString(payload).asJsonObject
    } catch (e: RuntimeException) {
        JsonObject()
    }
    val requestId: String? get() = json.getAsOrNull<String>("req_id")

    inline fun <reified T> JsonObject.parseField(key: String): T? = getAsOrNull<T>(key)

    companion object {
        @JvmStatic
        fun parse(frame: String): ReceiveSBCommand {
            val type = CommandType.from(frame.take(4))
            val payload = frame.drop(4)
            return when (type) {
                CommandType.PONG -> PongCommand(payload)
                CommandType.EXPR -> SessionExpiredCommand(payload)
                else -> ReceiveSBCommand(type, payload)
            }
        }
    }
}

open class SendSBCommand(private val type: CommandType, val body: JsonObject, private val reqId: String) : WebSocketRequest {
    override fun getCommandType(): CommandType = type
    override fun getRequestId(): String = reqId
    override fun isAckRequired(): Boolean = WebSocketRequest.DefaultImpls.isAckRequired(this)

    fun encode(): String {
        if (reqId.isNotEmpty()) body.addProperty("req_id", reqId)
        return type.name + body.toString()
    }
}

/** A received file message (FILE): from the WebSocket, or the REST answer of the fallback API. */
class ReceivedFileMessageCommand(payload: String, fromFallbackApi: Boolean) : ReceivedNewMessageCommand(CommandType.FILE, payload, fromFallbackApi)

/** A received new message (MESG, FILE): from the WebSocket, or the REST answer of the fallback API. */
open class ReceivedNewMessageCommand(commandType: CommandType, payload: String, override val fromFallbackApi: Boolean) : ReceiveSBCommand(commandType, payload)

/** A new message sent over the WebSocket (its JSON body is the payload). */
open class SendBaseMessageCommand(type: CommandType, body: JsonObject, reqId: String) : SendSBCommand(type, body, reqId) {
    val payload: String get() = body.toString()
}

/** What the SDK runs instead of a WebSocket command that could not go: the same request over REST. */
fun interface CommandFallbackApiHandler {
    @Throws(SendbirdException::class)
    fun runFallbackApi(): ReceiveSBCommand
}

/** A file message sent over the WebSocket (FILE), with the REST request the SDK falls back to. */
class SendFileMessageCommand(val channelUrl: String, body: JsonObject, reqId: String) : SendBaseMessageCommand(CommandType.FILE, body, reqId) {
    @Volatile var fallbackApiHandler: CommandFallbackApiHandler? = null

    fun toSendFileMessageRequest(isOpenChannel: Boolean, currentUser: User?): SendFileMessageRequest =
        SendFileMessageRequest(isOpenChannel, channelUrl, body, getRequestId(), currentUser)
}
