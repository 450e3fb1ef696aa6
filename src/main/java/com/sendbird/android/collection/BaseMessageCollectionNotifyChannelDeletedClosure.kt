/*
 * Callback that tells a collection handler its channel was deleted, passing the channel URL with a
 * context built from the event source.
 */
package com.sendbird.android.collection

import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

internal class BaseMessageCollectionNotifyChannelDeletedClosure(
    private val source: CollectionEventSource,
    private val channelUrl: String
) : (BaseMessageCollectionHandler) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler) {
        // Message collection handlers get a group-channel context and notification collection
        // handlers a feed-channel context; handlers of any other type get no call.
        if (it is MessageCollectionHandler) {
            it.onChannelDeleted(GroupChannelContext(source), channelUrl)
        } else if (it is NotificationCollectionHandler) {
            it.onChannelDeleted(FeedChannelContext(source), channelUrl)
        }
    }
}
