package com.app.dream11.chat.interfaces

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.MuteInfo
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.user.query.MemberListQuery
import shared.ChatCard as ChatMessageParams
import io.reactivex.Observable as ResultStream

/**
 * One chat channel, group or one to one; most actions return a ResultStream instead of blocking.
 */
public interface IChatChannel {
    public val invitationUrl: String
    public val channelUrl: String
    public val channelType: String
    public val channelName: String
    public val channelDescription: String
    public val memberCount: Int
    public val messageResultPageSize: Int
    public val prevNextMessagseResultSize: Int
    public val isPushEnabled: Boolean
    public val sendBirdDataExtractor: ISendbirdDataExtractor
    public val isUserMuted: Boolean
    public val isGroupChannel: Boolean
    public val isUserOperator: Boolean
    public val isGroupFrozen: Boolean
    public val channelProfileUrl: String
    /**
     * Null when the channel holds no message yet.
     */
    public val lastMessage: IMessage?
    public val participantCount: Int
    public val participantListQuery: MemberListQuery?
    public val draftedMessage: String?
    public val currentUserMuteInfo: ResultStream<MuteInfo>
    public val unreadMessageCount: Int

    public fun setMessageDraft(content: String)
    public fun createdAt(): Long
    public fun sendTypingEvent(isTyping: Boolean)
    public fun markMessagesAsRead()
    public fun refresh(): ResultStream<Boolean>
    public fun joinChannel(): ResultStream<Boolean>
    public fun leaveGroup(): ResultStream<Boolean>
    public fun freezeChannel(): ResultStream<Boolean>
    public fun unfreezeChannel(): ResultStream<Boolean>
    /**
     * The default of -1 is passed through as the limit; implementations decide what a negative
     * limit means.
     */
    public fun getMembers(queryLimit: Int = -1): List<IGroupUser>
    public fun destroyChannel()

    /**
     * content and extraData may be null; extraData defaults to null so callers can omit it.
     */
    public fun sendFileMessage(
        eventKey: String,
        contentType: String,
        content: String?,
        messageType: String,
        extraData: String? = null
    ): ResultStream<ChatChannelMessageEvent>

    public fun sendTextMessage(
        content: String,
        messageParams: ChatMessageParams?,
        messageType: String,
        extraData: String? = null
    ): ResultStream<ChatChannelMessageEvent>

    /**
     * displayNotification and isGroupSecret are passed straight to the implementation to shape the
     * sent card.
     */
    public fun sendContestToGroup(
        contestCard: ChatContestCard,
        displayNotification: Boolean,
        isGroupSecret: Boolean
    ): ResultStream<ChatChannelMessageEvent>

    public fun getGroupMemberInfo(
        userName: String,
        channelUrl: String
    ): ResultStream<IGroupUser?>

    public fun sendGiphyGifStickerMediaMessage(
        eventKey: String,
        contentType: String,
        content: String,
        stickerWidth: Int,
        stickerHeight: Int,
        gifStickerTitle: String
    ): ResultStream<ChatChannelMessageEvent>

    /**
     * Loads the first page of messages; isFiltered chooses the filtered set.
     */
    public fun fetchInitialMessages(isFiltered: Boolean): ResultStream<MutableList<IMessage>>
    /**
     * The paging calls below take a timestamp as the anchor; messages are returned relative to it.
     */
    public fun fetchNextMessages(timestamp: Long, message: Boolean): ResultStream<MutableList<IMessage>>
    public fun fetchPreviousSucceededMessages(timestamp: Long, message: Boolean): ResultStream<MutableList<IMessage>>
    public fun fetchMessagesChanges(timestamp: Long, message: Boolean): ResultStream<MutableList<IMessage>>
    public fun getMessagesAfterTime(timestamp: Long, message: Boolean): ResultStream<MutableList<IMessage>>
    public fun getMessagesBeforeTime(timestamp: Long, message: Boolean): ResultStream<MutableList<IMessage>>
    public fun getPreviousAndNextMessages(timestamp: Long, message: Boolean): ResultStream<MutableList<IMessage>>
    /**
     * Returns a stream that reports whether setup succeeded; the channel is expected to be
     * initialised before other calls.
     */
    public fun initializeChannel(): ResultStream<Boolean>
    public fun getParticipantListPagination(chatMemberListRequest: IChatGroupMemberList): ResultStream<MutableList<IGroupUser>>
    public fun hasUserJoinedThisGroup(): Boolean
    public fun shareFileMessageToGroup(
        eventKey: String,
        contentType: String,
        content: String?,
        messageType: String
    ): ResultStream<Boolean>

    public fun shareTextMessageToGroup(
        groupId: String,
        messageRequest: ChatMessageParams?
    ): ResultStream<Boolean>

    /**
     * bannedUserType is an implementation code selecting how the user is removed.
     */
    public fun removeUser(
        groupId: String,
        userId: String,
        bannedUserType: Int
    ): ResultStream<Boolean>

    public fun setPushPreference(notificationStatus: Boolean): ResultStream<Boolean>
    /**
     * Takes the SDK message directly; the result may be null when no reaction event comes back.
     */
    public fun addMessageReaction(message: BaseMessage, key: String): ResultStream<ReactionEvent>
    public fun removeMessageReaction(message: BaseMessage, key: String): ResultStream<ReactionEvent>
}
