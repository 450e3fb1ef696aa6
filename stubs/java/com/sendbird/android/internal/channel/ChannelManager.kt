package com.sendbird.android.internal.channel

import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.internal.caching.ChannelCacheManager
import com.sendbird.android.internal.main.SendbirdContext

/** Chat SDK replacement: the SDK's channel keeper - here the door to the channels it holds (SendbirdContext.channels). */
class ChannelManager internal constructor(val context: SendbirdContext) {
    @get:JvmName("getChannelCacheManager\$sendbird_release")
    internal val channelCacheManager: ChannelCacheManager = ChannelCacheManager(context)
}

/** The local cache's preference key of the last channel-list token synced in [order] (ChannelSync). */
internal fun lastSyncedToken(order: GroupChannelListQueryOrder): String = "KEY_LAST_SYNCED_TOKEN_" + order.value
