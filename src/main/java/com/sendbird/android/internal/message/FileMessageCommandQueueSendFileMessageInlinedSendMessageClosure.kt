/*
 * Completes a file message send by turning the server's reply into either a sent file message or
 * an exception, and passing that to a callback. A successful reply must be a new-message command
 * that builds into a file message. If the message belongs to the current user, that user's
 * properties are refreshed from the message's sender. For group and feed channels, the channel
 * update runs, and subscribers hear about it only when the update reports a change. The result
 * then goes through the shared finish step with the reply's fallback-API flag.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedNewMessageCommand
import com.sendbird.android.internal.network.commands.ws.SendBaseMessageCommand
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage.Companion.belongsTo
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.SendingStatus

/**
 * The callback gets the file message on success or the exception on failure, plus whether the
 * result came through the fallback API.
 */
internal class FileMessageCommandQueueSendFileMessageInlinedSendMessageClosure<T>(
    private val command: SendBaseMessageCommand,
    private val manager: ChannelManager,
    private val channel: BaseChannel,
    private val onFinished: (Either<BaseFileMessage, SendbirdException>, fromApi: Boolean) -> Unit
) : ResponseHandler<ReceiveSBCommand> {
    override fun onResult(result: Response<ReceiveSBCommand>) {
        // Logs the send result, marks a delivered message as succeeded and passes it on
        val finish: (Response<*>, Boolean) -> Unit =
            { response, fromApi ->
                Logger.dev("send command result: $response, fromFallbackApi: $fromApi")
                if (response is Response.Success) {
                    // This cast holds because finish is only called with Success at the end of the
                    // try, after the message has been checked to be a BaseFileMessage.
                    val message = response.value as BaseFileMessage
                    message.sendingStatus = SendingStatus.SUCCEEDED
                    onFinished(Either.Left(message), fromApi)
                } else {
                    onFinished(Either.Right((response as Response.Failure).e), fromApi)
                }
            }

        when (result) {
            is Response.Success -> {
                // A reply of any other command type becomes null here and is reported as
                // malformed.
                val receivedMessageCommand = result.value as? ReceivedNewMessageCommand
                if (receivedMessageCommand == null) { // Validation
                    val exception = SendbirdMalformedDataException(
                        "Failed to parse response in sendMessage(). sendCommand=${command.payload}, received=${result.value}"
                    )
                    Logger.w(exception.message)
                    // The fallback flag is passed as false because the reply could not be read as
                    // a message command.
                    finish(Response.Failure(exception), false)
                    return
                }

                try {
                    Logger.dev("handleNewMessageSent(command: $receivedMessageCommand, channel: ${channel.summarizedToString()})")
                    val message = MessageFactory.createMessage(manager.context, manager, receivedMessageCommand)
                    // Any other message kind is treated as malformed and thrown, so the catch
                    // below reports it through finish.
                    if (message !is BaseFileMessage) {
                        val exception = SendbirdMalformedDataException(
                            "Failed to create BaseMessage in handleNewMessageResponse() with command [${receivedMessageCommand.payload}]"
                        )
                        Logger.w(exception.message)
                        throw exception
                    }

                    with(message) {
                        val user = manager.context.currentUser
                        // Sender details only update the current user when the message belongs to
                        // that user; a null user or a null sender skips the update.
                        if (!belongsTo(user)) return@with

                        val messageSender = _sender
                        if (user == null || messageSender == null) return@with
                        user.updateProperties(messageSender)
                    }

                    // The broadcast runs only when the update returns true; a null or false result
                    // skips it.
                    if (channel is GroupChannel || channel is FeedChannel) {
                        eitherGroupOrFeed(
                            channel,
                            FileMessageCommandQueueSendFileMessageInlinedSendMessageClosure1x1(message, manager, channel)
                        )?.also { updated ->
                            if (updated) manager.broadcast {
                                FileMessageCommandQueueSendFileMessageInlinedSendMessageClosure1x2(channel)(it)
                            }
                        }
                    }

                    finish(Response.Success(message), result.value.fromFallbackApi)
                } catch (e: SendbirdException) {
                    finish(Response.Failure(e), result.value.fromFallbackApi)
                }
            }
            is Response.Failure -> {
                // The failure keeps its own exception and fallback flag, and the success handling
                // is skipped.
                finish(result, result.fromFallbackApi)
            }
            else -> {}
        }
    }
}
