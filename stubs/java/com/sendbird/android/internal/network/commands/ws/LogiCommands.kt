package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.AppInfo
import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.auth.LoginInfo
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.internal.utils.getAsOrNull
import java.util.UUID

/** Chat SDK replacement: asks the connected server for a new session key (LOGI with the user's token). */
class LogiCommand(val authToken: String?, val expiringSession: Boolean) : SendSBCommand(
    CommandType.LOGI,
    JsonObject().apply {
        authToken?.let { addProperty("access_token", it) }
        addProperty("expiring_session", expiringSession)
    },
    UUID.randomUUID().toString()
) {
    override fun isAckRequired(): Boolean = true

    override fun toString(): String = "LogiCommand(hasToken=${!authToken.isNullOrEmpty()}, expiringSession=$expiringSession)"
}

/** Chat SDK replacement: the server's answer to a LOGI - the new login, or why there is none. */
internal sealed class LogiEventCommand(payload: String) : ReceiveSBCommand(CommandType.LOGI, payload) {
    class Succeeded(payload: String, val loginInfo: LoginInfo) : LogiEventCommand(payload) {
        val appInfo: AppInfo get() = loginInfo.appInfo
    }

    class Failed(payload: String, val exception: SendbirdException) : LogiEventCommand(payload)

    companion object {
        internal fun from(context: SendbirdContext, json: JsonObject): LogiEventCommand =
            if (json.getAsOrNull<Boolean>("error") == true) {
                Failed(json.toString(), SendbirdException(json.getAsOrNull<String>("message"), json.getAsOrNull<Int>("code") ?: 0))
            } else {
                Succeeded(json.toString(), LoginInfo(context, json))
            }
    }
}
