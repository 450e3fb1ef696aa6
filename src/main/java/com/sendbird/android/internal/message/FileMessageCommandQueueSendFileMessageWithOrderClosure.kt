/*
 * Runs when one file message in a channel's ordered queue finishes sending. It gives the result to
 * that item's handler, clears the channel's sending flag in the queue, and then asks the queue to
 * send that channel's next file message.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseFileMessage

internal class FileMessageCommandQueueSendFileMessageWithOrderClosure(
    private val item: FileMessageCommandQueue.Item,
    private val queue: FileMessageCommandQueue,
    private val channel: BaseChannel
) : (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit {
    override fun invoke(result: Either<BaseFileMessage, SendbirdException>, fromApi: Boolean) {
        Logger.dev("sendFileMessageWithOrder: onSent $result, fromApi=$fromApi")
        item.handler(result, fromApi)
        queue.isSendingFileMessageMap[channel] = false
        // This runs after the flag is cleared, so the next send starts only once this item is
        // marked done.
        queue.sendFileMessageWithOrder(channel)
    }
}
