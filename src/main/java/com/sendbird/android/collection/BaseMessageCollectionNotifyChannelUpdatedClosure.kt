/*
 * Callback that forwards a channel update to a collection handler with a context built from the
 * source, but only when the handler kind matches the channel kind.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

internal class BaseMessageCollectionNotifyChannelUpdatedClosure(
    private val channel: BaseChannel,
    private val source: CollectionEventSource
) : (BaseMessageCollectionHandler) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler) {
        if (it is MessageCollectionHandler) {
            // A message collection handler is called only for a group channel and a notification
            // collection handler only for a feed channel; any mismatch gets no call.
            if (channel is GroupChannel) it.onChannelUpdated(
                GroupChannelContext(source),
                channel
            )
        } else if (it is NotificationCollectionHandler) {
            if (channel is FeedChannel) it.onChannelUpdated(
                FeedChannelContext(source),
                channel
            )
        }
    }
}
