package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.internal.utils.getAsOrNull

/** Chat SDK replacement: a thread's replies changed (the server's event JSON). */
class ThreadInfoUpdateEvent internal constructor(json: JsonObject) {
    val channelUrl: String = json.getAsOrNull<String>("channel_url") ?: ""
    val targetMessageId: Long = json.getAsOrNull<Long>("parent_message_id") ?: 0L
}
