/*
 * When applied to a group channel, sets the shared loop-again flag to false once the channel's
 * chunk contains targetTs. If the chunk is missing or does not contain it, the flag is left
 * unchanged.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.GroupChannel
import java.util.concurrent.atomic.AtomicReference

internal class MessageSyncSyncOnceClosure(
    val targetTs: Long,
    val runLoopAgain: AtomicReference<Boolean?>
) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        if (groupChannel.messageChunk?.contains(targetTs) == true) {
            runLoopAgain.set(false)
        }
    }
}
