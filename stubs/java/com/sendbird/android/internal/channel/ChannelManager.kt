package com.sendbird.android.internal.channel

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.network.commands.ws.SendFileMessageCommand
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.internal.caching.ChannelCacheManager
import com.sendbird.android.internal.main.SendbirdContext

/** Chat SDK replacement: the SDK's channel keeper - here the door to the channels it holds (SendbirdContext.channels). */
class ChannelManager internal constructor(val context: SendbirdContext) {
    @get:JvmName("getChannelCacheManager\$sendbird_release")
    internal val channelCacheManager: ChannelCacheManager = ChannelCacheManager(context)

    /**
     * Sends a file message's [command] over the WebSocket; its ack is the sent message (a
     * MultipleFilesMessage: the replacement's only BaseFileMessage). When the socket fails and the
     * command has a fallback, the same message goes over REST; the handler's flag tells which answered.
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun sendMessage(channel: BaseChannel, command: SendFileMessageCommand, handler: (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit) {
        context.send(command) { ack, e ->
            val fallback = command.fallbackApiHandler
            when {
                ack != null -> handler(Either.Left(MultipleFilesMessage(context, this, ack)), false)
                fallback != null -> context.async({ fallback.runFallbackApi() }) { received, err ->
                    if (received != null) handler(Either.Left(MultipleFilesMessage(context, this, received.json)), true)
                    else handler(Either.Right(err ?: SendbirdException("No answer.", SendbirdException.ERR_REQUEST_FAILED)), true)
                }
                else -> handler(Either.Right(e ?: SendbirdException("No answer.", SendbirdException.ERR_REQUEST_FAILED)), false)
            }
        }
    }
}

/** The local cache's preference key of the last channel-list token synced in [order] (ChannelSync). */
internal fun lastSyncedToken(order: GroupChannelListQueryOrder): String = "KEY_LAST_SYNCED_TOKEN_" + order.value
