package com.sendbird.android.internal.caching.sync

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.utils.getAsOrNull

/**
 * Chat SDK replacement: one page of the user's group channel changelog - the changed channels
 * (kept by the channel manager's cache), the urls of deleted ones, and where the next page starts.
 */
internal class ChannelChangeLogsResult(
    val updatedChannels: List<GroupChannel>,
    val deletedChannelUrls: List<String>,
    val hasMore: Boolean,
    val token: String,
) {
    companion object {
        fun newInstance(channelManager: ChannelManager, json: JsonObject): ChannelChangeLogsResult {
            val updated = (json.getAsOrNull<JsonArray>("updated") ?: JsonArray()).mapNotNull { e ->
                e.takeIf { it.isJsonObject }?.let { GroupChannel(channelManager.context, it.asJsonObject) }
            }
            channelManager.channelCacheManager.upsertChannels(updated)
            val deleted = (json.getAsOrNull<JsonArray>("deleted") ?: JsonArray()).mapNotNull { e ->
                if (e.isJsonPrimitive) e.asString else e.takeIf { it.isJsonObject }?.asJsonObject?.getAsOrNull<String>("channel_url")
            }
            return ChannelChangeLogsResult(updated, deleted, json.getAsOrNull<Boolean>("has_more") ?: false, json.getAsOrNull<String>("next") ?: "")
        }
    }
}
