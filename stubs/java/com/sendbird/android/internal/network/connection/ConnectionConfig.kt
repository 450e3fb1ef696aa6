package com.sendbird.android.internal.network.connection

import com.google.gson.JsonObject
import com.sendbird.android.internal.utils.getAsOrNull

/** Chat SDK replacement: connection settings sent with the login (ping interval in seconds). */
class ConnectionConfig(json: JsonObject) {
    val pingInterval: Int = json.getAsOrNull<Int>("ping_interval") ?: 15
    val pongTimeout: Int = json.getAsOrNull<Int>("pong_timeout") ?: 5

    /** How many message-sync API calls may run at once (the message sync manager's workers). */
    val backSyncApiCallCount: Int = json.getAsOrNull<Int>("back_sync_api_call_count") ?: 1

    /** The wait in milliseconds before a failed message-sync API call is tried again. */
    val backSyncApiDelayMs: Long = json.getAsOrNull<Long>("back_sync_api_delay_ms") ?: 500L
}
