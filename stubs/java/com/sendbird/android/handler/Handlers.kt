package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.UserMessage
import com.sendbird.android.user.Member
import com.sendbird.android.user.User

/* Chat SDK replacement: the result callbacks (run on the SDK's callback thread). */

fun interface CompletionHandler { fun onResult(e: SendbirdException?) }
fun interface BaseMessagesHandler { fun onResult(messages: List<BaseMessage>?, e: SendbirdException?) }
fun interface UserMessageHandler { fun onResult(message: UserMessage?, e: SendbirdException?) }
fun interface FileMessageHandler { fun onResult(message: FileMessage?, e: SendbirdException?) }
fun interface ConnectHandler { fun onConnected(user: User?, e: SendbirdException?) }
fun interface DisconnectHandler { fun onDisconnected() }
fun interface InitResultHandler { fun onInitResult(e: SendbirdException?) }
fun interface GroupChannelCallbackHandler { fun onResult(channel: GroupChannel?, e: SendbirdException?) }
fun interface GroupChannelListQueryResultHandler { fun onResult(channels: List<GroupChannel>?, e: SendbirdException?) }
fun interface MemberListQueryResultHandler { fun onResult(members: List<Member>?, e: SendbirdException?) }
fun interface UsersHandler { fun onResult(users: List<User>?, e: SendbirdException?) }
fun interface ReactionHandler { fun onResult(event: ReactionEvent?, e: SendbirdException?) }
fun interface PushRequestCompleteHandler { fun onComplete(token: String?, e: SendbirdException?) }
fun interface GetMessageChangeLogsHandler {
    fun onResult(updated: List<BaseMessage>?, deletedIds: List<Long>?, hasMore: Boolean, token: String?, e: SendbirdException?)
}
fun interface MyMutedInfoHandler {
    fun onResult(isMuted: Boolean, description: String?, startAt: Long, endAt: Long, remainingDuration: Long, e: SendbirdException?)
}

/** Events of the channels the user belongs to, pushed by the server over the WebSocket. */
abstract class GroupChannelHandler {
    abstract fun onMessageReceived(channel: BaseChannel, message: BaseMessage)
    open fun onTypingStatusUpdated(channel: GroupChannel) {}
    open fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {}
    open fun onChannelChanged(channel: BaseChannel) {}
}

/** Connection state changes of the WebSocket. */
interface ConnectionHandler {
    fun onConnected(userId: String)
    fun onDisconnected(userId: String)
    fun onReconnectStarted() {}
    fun onReconnectSucceeded() {}
    fun onReconnectFailed() {}
}

fun interface PollHandler { fun onResult(poll: com.sendbird.android.poll.Poll?, e: SendbirdException?) }
