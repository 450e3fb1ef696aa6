/*
 * Returns a group channel's current message chunk; passed to eitherGroupOrFeed when a default
 * change-log timestamp is needed.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.GroupChannel

internal object DefaultTimestampMessageChunk : (GroupChannel) -> MessageChunk? {
    override fun invoke(groupChannel: GroupChannel): MessageChunk? = groupChannel.messageChunk
}
