package com.sendbird.android.internal.channel

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.poll.PollVoteEvent

/** Chat SDK replacement: the SDK-internal events of a channel its own parts (collections) listen to. */
interface BaseInternalChannelHandler {
    fun onMessageOffsetTimestampChanged(channel: BaseChannel)
    fun onLocalMessageUpserted(upsertResult: MessageUpsertResult)
    fun onLocalMessageCancelled(canceledMessage: BaseMessage)
    fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage)
    fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent)
    fun onFeedbackUpdated(message: BaseMessage)
}
