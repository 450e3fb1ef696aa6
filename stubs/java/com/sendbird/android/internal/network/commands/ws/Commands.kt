package com.sendbird.android.internal.network.commands.ws

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.internal.network.commands.WebSocketRequest
import com.sendbird.android.internal.utils.getAsOrNull

/* Chat SDK replacement: WebSocket frames, received and sent ("TYPE" + JSON payload). */

open class ReceiveSBCommand(val commandType: CommandType, val payload: String) : Command {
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
