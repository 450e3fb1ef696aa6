package com.sendbird.android.internal.network.connection

import com.google.gson.JsonObject
import com.sendbird.android.internal.utils.getAsOrNull

/** Chat SDK replacement: connection settings sent with the login (ping interval in seconds). */
class ConnectionConfig(json: JsonObject) {
    val pingInterval: Int = json.getAsOrNull<Int>("ping_interval") ?: 15
    val pongTimeout: Int = json.getAsOrNull<Int>("pong_timeout") ?: 5
}
