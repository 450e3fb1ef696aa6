@file:JvmName("UploadFriendDiscoveriesRequestKt")
package com.sendbird.android.internal.network.commands.api.user.friends

import com.google.gson.JsonObject

/** Chat SDK replacement: one friend discovery (discovery key -> friend's name) as the request body names it. */
fun Map.Entry<String, String>.toJsonObject(): JsonObject = JsonObject().apply {
    addProperty("discovery_key", key)
    addProperty("friend_name", value)
}
