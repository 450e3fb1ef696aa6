/*
 * One page of synced group channels, with next-page token and flag.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.GroupChannel

internal data class ChannelSyncResult(
    val list: List<GroupChannel>,
    val token: String,
    val hasNext: Boolean,
)
