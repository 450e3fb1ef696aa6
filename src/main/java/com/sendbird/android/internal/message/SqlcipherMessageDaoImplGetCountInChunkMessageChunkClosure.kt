/*
 * Stateless function object that reads a group channel's current message chunk, or null if the
 * channel has none.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.GroupChannel

internal object SqlcipherMessageDaoImplGetCountInChunkMessageChunkClosure : (GroupChannel) -> MessageChunk? {
    override fun invoke(groupChannel: GroupChannel): MessageChunk? = groupChannel.messageChunk
}
