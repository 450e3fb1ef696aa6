package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.message.SendFileMessageRequest
import com.sendbird.android.internal.network.commands.ws.CommandFallbackApiHandler
import com.sendbird.android.internal.network.commands.ws.ReceivedFileMessageCommand
import com.sendbird.android.internal.network.commands.ws.SendFileMessageCommand
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.BaseFileMessage

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ConcurrentMap

// This class deals with file message commands that have not been sent yet and orders them.
internal class FileMessageCommandQueue(
    val context: SendbirdContext,
    val channelManager: ChannelManager
) {
    internal data class Item(
        val pendingMessage: BaseFileMessage,
        val useFallbackApi: Boolean,
        var command: SendFileMessageCommand?,
        val handler: (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit
    ) {
        /**
         * This prints only the requestId, not the whole message or the handler.
         */
        override fun toString(): String {
            return "Item(requestId=${pendingMessage.requestId}, useFallbackApi=$useFallbackApi, command=$command)"
        }

        /**
         * remove relies on this equality, so the handler lambda must be the same instance for a
         * match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (pendingMessage != other.pendingMessage) return false
            if (useFallbackApi != other.useFallbackApi) return false
            if (command != other.command) return false
            if (handler != other.handler) return false

            return true
        }

        override fun hashCode(): Int {
            var result = pendingMessage.hashCode()
            result = 31 * result + (if (useFallbackApi) 1 else 0)
            result = 31 * result + (command?.hashCode() ?: 0)
            result = 31 * result + handler.hashCode()
            return result
        }
    }

    @Suppress("ktlint")
    internal fun enqueue(channel: BaseChannel, item: Item) {
        Logger.dev("enqueue(channelUrl: ${channel.url}, item: $item)")
        // Concurrent callers always get the same queue instance, though the default may be built
        // and thrown away.
        val queue = sendingFileMessagesMap.getOrPut(channel) { ConcurrentLinkedQueue() }

        // This takes the same lock as the peek-and-remove in sendFileMessageWithOrder, so an add
        // never lands between those two steps.
        synchronized(queue) { queue.add(item) }

        // Whenever a file upload is completed and a command is generated,
        // message order is re-conditioned and sending is attempted.
        // If there is already a message in the 'sendingFileMessagesMap' queue at a lower position,
        // it will not be sent in this pass.
        sendFileMessageWithOrder(channel)
    }

    internal fun remove(channel: BaseChannel, item: Item) {
        Logger.dev("remove(channelUrl: ${channel.url}, item: $item)")
        // If the channel has no queue, there is nothing to remove.
        val collection = sendingFileMessagesMap[channel] ?: return
        synchronized(collection) {
            collection.remove(item)
        }
    }

    // NOTE: Block sending if an item exists in the sendingFileMessagesMap that is smaller than the
    //  target to be sent.
    // Send the earliest message in the queue first, and send the next one when the response is received.
    // This method is called at the following points.
    // - A) When an 'enqueue()' on an item whose file upload is completed
    //       and the command has been generated while the file upload continues.
    // - B) When the 'sendMessage' response continues
    //       in case of both the WS method and the API method.
    @Suppress("ktlint")
    internal fun sendFileMessageWithOrder(channel: BaseChannel) {
        // Locking on this makes checking and setting the per-channel sending flag one step, so
        // only one send per channel is in flight.
        synchronized(this) {
            if (isSendingFileMessageMap[channel] == true) {
                Logger.dev("sendFileMessageWithOrder: return early because it's already sending")
                return
            }
            // Keeps the sendings status even if it reaches the end without calling 'sendFileMessage()'
            // and needs to be reset to 'false'
            isSendingFileMessageMap[channel] = true

            // check if next exists.
            val queue = sendingFileMessagesMap[channel] ?: run {
                Logger.dev("sendFileMessageWithOrder: return early because the queue for the corresponding channel URL does not exist")
                return
            }

            val item = synchronized(queue) {
                val peeked = queue.peek()
                Logger.dev(
                    "sendFileMessageWithOrder: peeked: $peeked, ${
                        peeked?.let {
                            "reqId=${it.pendingMessage.requestId}, Ready=${it.command != null}"
                        }
                    }"
                )
                // Do not remove command from the queue if command is null,
                // the peeked item will be processed later once the file finishes uploading.
                if (peeked == null || peeked.command == null) {
                    Logger.dev("sendFileMessageWithOrder: command is null. waiting for upload to complete. $peeked")
                    // Ready items behind an unfinished head wait too, which keeps the send order.
                    // The flag is cleared so the next enqueue can start sending again.
                    isSendingFileMessageMap[channel] = false
                    return
                }

                // The item leaves the queue only once its command exists, and under the queue
                // lock, so it cannot race with enqueue's add.
                queue.remove(peeked)
                peeked
            }

            // command is a var, so it is read again here rather than smart-cast from the check
            // above.
            val command = item.command ?: return
            sendFileMessage(
                channel,
                command,
                item
            ) { result, fromFallbackApi ->
                // Releases the channel and tries to send the next queued message.
                isSendingFileMessageMap[channel] = false
                item.handler(result, fromFallbackApi)
                // The flag is cleared before re-entering, or this call would return early and the
                // queue would stall. The monitor is reentrant, so a callback on the same thread
                // can re-acquire it.
                sendFileMessageWithOrder(channel)
            }
        }
    }

    @Suppress("LongParameterList")
    private fun sendFileMessage(
        channel: BaseChannel,
        command: SendFileMessageCommand,
        item: Item,
        handler: (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit
    ) {
        // The fallback request is built only when the queued command falls back, and it reads the
        // current user at that moment.
        command.fallbackApiHandler = if (item.useFallbackApi) {
            val isOpenChannel = item.pendingMessage.isOpenChannel
            CommandFallbackApiHandler {
                sendFileMessageApiBlocking(command.toSendFileMessageRequest(isOpenChannel, context.currentUser))
            }
        } else {
            null
        }

        channelManager.sendMessage(channel, command, handler)
    }

    @Throws(SendbirdException::class)
    private fun sendFileMessageApiBlocking(request: SendFileMessageRequest): ReceivedFileMessageCommand {
        // Any exception from waiting on the request is wrapped in a SendbirdException, but a
        // Failure rethrows its own exception as is.
        val result = try {
            context.requestQueue.send(request, request.requestId).get()
        } catch (e: Exception) {
            throw SendbirdException(e)
        }

        return when (result) {
            is Response.Success -> ReceivedFileMessageCommand(result.value.toString(), true)
            is Response.Failure -> throw result.e
        }
    }

    /**
     * Queues are keyed by channel instance and are never removed, even when empty.
     */
    private val sendingFileMessagesMap: ConcurrentMap<BaseChannel, ConcurrentLinkedQueue<Item>> = ConcurrentHashMap()
    internal val isSendingFileMessageMap: ConcurrentMap<BaseChannel, Boolean> = ConcurrentHashMap()
}
