/*
 * Stateless function object that reads a group channel's message offset timestamp, or null if it
 * is unset.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.GroupChannel

internal object SqlcipherMessageDaoImplLoadMessagesOffsetClosure : (GroupChannel) -> Long? {
    override fun invoke(groupChannel: GroupChannel): Long? = groupChannel.messageOffsetTimestamp
}
