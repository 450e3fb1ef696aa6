/*
 * Predicate over a group channel that returns its isPublic flag unchanged.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel

internal object BaseMessageCollectionNotifyChannelDeletedIsPublicClosure : (GroupChannel) -> Boolean {
    override fun invoke(groupChannel: GroupChannel): Boolean {
        return groupChannel.isPublic
    }
}
