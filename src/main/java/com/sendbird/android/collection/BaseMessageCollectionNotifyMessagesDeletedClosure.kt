/*
 * Callback that delivers a batch of deleted messages to a collection handler, calling a message
 * collection handler only when the channel is a group channel and a notification collection
 * handler only when it is a feed channel.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.message.BaseMessage

internal class BaseMessageCollectionNotifyMessagesDeletedClosure(
    private val channel: BaseChannel,
    private val source: CollectionEventSource,
    private val messages: List<BaseMessage>
) : (BaseMessageCollectionHandler) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler) {
        if (it is MessageCollectionHandler) {
            // The context takes the sending status of the first message for the whole batch, so
            // messages must be non-empty here.
            if (channel is GroupChannel) it.onMessagesDeleted(
                MessageContext(source, messages[0].sendingStatus),
                channel,
                messages
            )
        } else if (it is NotificationCollectionHandler) {
            if (channel is FeedChannel) it.onMessagesDeleted(
                NotificationContext(source),
                channel,
                messages
            )
        }
    }
}
