/*
 * Callback that takes a group channel and reacts to the current user's membership in it. When the
 * user is JOINED, it refreshes the collection's channel and resyncs messages: change logs first,
 * then gap checking, then the edge flags. Any other member state is reported as a channel
 * deletion.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.user.MemberState

internal class BaseMessageCollectionCheckChangesClosure1x1(
    private val collection: BaseMessageCollection<*>
) : (GroupChannel) -> Unit {
    override fun invoke(channel: GroupChannel) {
        Logger.dev(">> ${collection.className}::checkChanges(), memberState: ${channel.myMemberState}")
        if (channel.myMemberState == MemberState.JOINED) {
            collection.refreshChannel(CollectionEventSource.CHANNEL_CHANGELOG)
            collection.requestChangeLogs()
            collection.internalCheckHugeGapAndFillGap()
            // Only when _hasNext is set is the latest message updated with null and hasNext
            // re-confirmed.
            if (collection._hasNext) {
                collection.updateChannelLatestMessage(null)
                collection.confirmHasNext()
            }
            // The previous side is re-confirmed only if isUnsafeHasPrevious is true.
            if (collection.isUnsafeHasPrevious) {
                collection.confirmHasPrevious()
            }
        } else {
            // The deletion notice runs through runOnThreadOption with the collection, carrying the
            // channel's url and the change-log source.
            runOnThreadOption(collection) {
                collection.notifyChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, channel.url)
            }
        }
    }
}
