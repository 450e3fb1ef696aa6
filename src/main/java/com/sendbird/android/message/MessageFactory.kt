package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.utils.getAs
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.params.ScheduledBaseMessageCreateParams
import com.sendbird.android.params.ScheduledFileMessageCreateParams
import com.sendbird.android.params.ScheduledUserMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class MessageFactory {
    companion object {
        /**
         * Creates a message from the given message data. It returns an instance of [UserMessage], [FileMessage],
         * [MultipleFilesMessage] or [AdminMessage].
         *
         * @param channelUrl channel url.
         * @param type channel type. [ChannelType.GROUP] is used if it is null.
         * @param obj [JsonObject] instance including message data
         * @return an instance of [BaseMessage], or null if the message type is unknown.
         */
        @JvmStatic
        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            obj: JsonObject,
            channelUrl: String,
            type: ChannelType?,
        ): BaseMessage? {
            // Both properties are written into the caller's JsonObject itself, so the caller sees
            // the change. Any existing "channel_url" or "channel_type" in the payload is
            // overwritten before the message is built.
            obj.addProperty("channel_url", channelUrl)
            // A null type is stored as the group channel value, so every message built here
            // carries a channel type.
            obj.addProperty("channel_type", type?.value ?: ChannelType.GROUP.value)
            // A payload with no "type" string is dropped here and never reaches MessageType.from.
            val messageType = obj.getAs<String>("type")
            if (messageType == null) {
                Logger.dev("createMessage() with unknown message type : $obj")
                return null
            }

            return createMessage(context, channelManager, messageType, obj)
        }

        /**
         * Creates a message with given command.
         * @param command [Command] instance including message data.
         * @return an instance of [BaseMessage], or null if the command is not a [ReceiveSBCommand].
         */
        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            command: Command,
        ): BaseMessage? {
            // Only received websocket commands carry a message payload, so any other command gives
            // null instead of an error.
            if (command !is ReceiveSBCommand) return null
            // The command type's name is used as the message type string, so its name must match
            // what MessageType.from accepts. Otherwise the command is discarded and null is
            // returned.
            return createMessage(context, channelManager, command.commandType.name, command.json).apply {
                // A message that arrives from the server has already been sent, so it is marked
                // SUCCEEDED. The safe call skips this when the type is unknown and the result is
                // null.
                this?.sendingStatus = SendingStatus.SUCCEEDED
            }
        }

        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            messageType: String,
            payload: JsonObject
        ): BaseMessage? {
            // An unrecognized type string is logged and gives null, so callers must handle a null
            // message.
            val targetMessageType = MessageType.from(messageType)
            if (targetMessageType == null) {
                Logger.dev("Discard a command: $messageType")
                return null
            }

            return createMessage(context, channelManager, targetMessageType, payload)
        }

        private fun createMessage(
            context: SendbirdContext,
            manager: ChannelManager,
            targetMessageType: MessageType,
            payload: JsonObject
        ): BaseMessage {
            // The when is exhaustive over MessageType, so this overload never returns null. Adding
            // a new MessageType value requires a branch here.
            return when (targetMessageType) {
                MessageType.USER_MESSAGE -> {
                    UserMessage(context, manager, payload)
                }
                MessageType.FILE_MESSAGE -> {
                    val files = payload.getAs<JsonArray>("files")
                    // A missing flag counts as false, so without it only the file count decides
                    // the class.
                    val isMultipleFilesMessage = payload.getAs<Boolean>("is_multiple_files_message") ?: false
                    // A FILE_MESSAGE payload becomes a MultipleFilesMessage when it carries two or
                    // more files or is flagged as multiple, even with zero or one file. For
                    // example, a "files" array of size 2 gives MultipleFilesMessage, and size 1
                    // with no flag gives FileMessage.
                    if ((files != null && files.size() >= 2) || isMultipleFilesMessage) {
                        MultipleFilesMessage(context, manager, payload)
                    } else {
                        FileMessage(context, manager, payload)
                    }
                }
                MessageType.ADMIN_MESSAGE -> {
                    AdminMessage(context, manager, payload)
                }
            }
        }

        /**
         * Creates a pending (not sent yet) user message from these params.
         *
         * @param channel          The channel instance which the message will be sent.
         * @return The pending user message.
         */
        internal fun UserMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ): UserMessage {
            // The message is built from the params and has not been sent yet.
            return UserMessage(context, channelManager, channel, this)
        }

        internal fun FileMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ): FileMessage {
            return FileMessage(context, channelManager, channel, this)
        }

        internal fun MultipleFilesMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ): MultipleFilesMessage {
            return MultipleFilesMessage(context, channelManager, channel, this)
        }

        // Creates a pending copy of this message for the target channel
        internal fun UserMessage.createCopiedPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            targetChannel: BaseChannel
        ): UserMessage {
            // The copy is bound to targetChannel, not to the channel of the source message.
            return UserMessage(context, channelManager, targetChannel, this)
        }

        // Creates a pending copy of this message for the target channel
        internal fun FileMessage.createCopiedPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            targetChannel: BaseChannel
        ): FileMessage {
            return FileMessage(context, channelManager, targetChannel, this)
        }

        // Creates a pending copy of this message for the target channel
        internal fun MultipleFilesMessage.createCopiedPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            targetChannel: BaseChannel
        ): MultipleFilesMessage {
            return MultipleFilesMessage(context, channelManager, targetChannel, this)
        }

        /**
         * Creates a scheduled message with the given channel and params.
         * It returns an instance of [UserMessage] or [FileMessage] according to
         * the type of [ScheduledBaseMessageCreateParams].
         */
        fun createScheduledMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: GroupChannel,
            params: ScheduledBaseMessageCreateParams
        ): BaseMessage {
            // The when has no else branch, so it relies on ScheduledBaseMessageCreateParams having
            // only these two subtypes. A new subtype must be added here.
            return when (params) {
                is ScheduledUserMessageCreateParams -> UserMessage(context, channelManager, channel, params)
                is ScheduledFileMessageCreateParams -> FileMessage(context, channelManager, channel, params)
            }
        }
    }
}
