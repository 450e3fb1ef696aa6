package com.sendbird.android.internal.caching.sync

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.utils.getAsOrNull

/**
 * Chat SDK replacement: one page of the user's group channel changelog. Reading it keeps the
 * changed channels in the channel manager's cache; the page tells whether more follow and where.
 */
internal class ChannelChangeLogsResult(val hasMore: Boolean, val token: String) {
    companion object {
        fun newInstance(channelManager: ChannelManager, json: JsonObject): ChannelChangeLogsResult {
            val updated = (json.getAsOrNull<JsonArray>("updated") ?: JsonArray()).mapNotNull { e ->
                e.takeIf { it.isJsonObject }?.let { GroupChannel(channelManager.context, it.asJsonObject) }
            }
            channelManager.channelCacheManager.upsertChannels(updated)
            return ChannelChangeLogsResult(json.getAsOrNull<Boolean>("has_more") ?: false, json.getAsOrNull<String>("next") ?: "")
        }
    }
}
