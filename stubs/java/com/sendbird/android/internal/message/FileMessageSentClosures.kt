package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.message.BaseMessage

/**
 * Chat SDK replacement: a sent file message the server confirmed becomes the group channel's last
 * message (the channel is kept); true when the channel changed.
 */
internal class FileMessageCommandQueueSendFileMessageInlinedSendMessageClosure1x1(
    private val message: BaseMessage,
    private val manager: ChannelManager,
    private val channel: BaseChannel,
) : (GroupChannel) -> Boolean {
    override fun invoke(groupChannel: GroupChannel): Boolean {
        val before = groupChannel.lastMessage?.messageId
        groupChannel.onMessage(message)
        val updated = before != message.messageId && groupChannel.lastMessage?.messageId == message.messageId
        if (updated) manager.channelCacheManager.upsertChannel(channel)
        return updated
    }
}

/** Chat SDK replacement: tells a channel handler that the channel changed (its last message). */
internal class FileMessageCommandQueueSendFileMessageInlinedSendMessageClosure1x2(private val channel: BaseChannel) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) = handler.onChannelChanged(channel)
}
