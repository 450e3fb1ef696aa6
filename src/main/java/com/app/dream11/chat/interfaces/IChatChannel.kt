/*
 * Declares the contract for a single chat channel. Read-only properties expose its identity,
 * membership, unread count, mute and freeze state, and the current user's role. Methods send,
 * fetch, share and moderate messages and members. Most actions deliver their result through an
 * RxJava Observable that callers subscribe to. A few calls return directly, such as createdAt,
 * getMembers and hasUserJoinedThisGroup. Sendbird SDK types appear in the signatures for raw
 * messages, reactions and member queries.
 */
package com.app.dream11.chat.interfaces

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.MuteInfo
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.user.query.MemberListQuery
import shared.ChatCard as ChatMessageParams
import io.reactivex.Observable

/**
 * One chat channel, group or one to one; most actions return an Observable instead of blocking.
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
     * Nullable, so callers must handle the case where there is no last message.
     */
    public val lastMessage: IMessage?
    public val participantCount: Int
    /**
     * Nullable Sendbird member query, so callers must check it before paging through participants.
     */
    public val participantListQuery: MemberListQuery?
    public val draftedMessage: String?
    public val currentUserMuteInfo: Observable<MuteInfo>
    public val unreadMessageCount: Int

    /**
     * Counterpart of draftedMessage, which may still read null.
     */
    public fun setMessageDraft(content: String)
    public fun createdAt(): Long
    public fun sendTypingEvent(isTyping: Boolean)
    public fun markMessagesAsRead()
    public fun refresh(): Observable<Boolean>
    public fun joinChannel(): Observable<Boolean>
    public fun leaveGroup(): Observable<Boolean>
    public fun freezeChannel(): Observable<Boolean>
    public fun unfreezeChannel(): Observable<Boolean>
    /**
     * Returns a plain List directly, unlike getParticipantListPagination, which emits its results.
     * A caller that omits queryLimit passes -1.
     */
    public fun getMembers(queryLimit: Int = -1): List<IGroupUser>
    public fun destroyChannel()

    /**
     * Here content may be null, while sendGiphyGifStickerMediaMessage requires it. extraData
     * defaults to null when omitted.
     */
    public fun sendFileMessage(
        eventKey: String,
        contentType: String,
        content: String?,
        messageType: String,
        extraData: String? = null
    ): Observable<ChatChannelMessageEvent>

    /**
     * messageParams has the type ChatMessageParams, an import alias for shared.ChatCard, and may
     * be null.
     */
    public fun sendTextMessage(
        content: String,
        messageParams: ChatMessageParams?,
        messageType: String,
        extraData: String? = null
    ): Observable<ChatChannelMessageEvent>

    public fun sendContestToGroup(
        contestCard: ChatContestCard,
        displayNotification: Boolean,
        isGroupSecret: Boolean
    ): Observable<ChatChannelMessageEvent>

    /**
     * Emits a nullable IGroupUser, so a lookup by userName can produce no user.
     */
    public fun getGroupMemberInfo(
        userName: String,
        channelUrl: String
    ): Observable<IGroupUser?>

    public fun sendGiphyGifStickerMediaMessage(
        eventKey: String,
        contentType: String,
        content: String,
        stickerWidth: Int,
        stickerHeight: Int,
        gifStickerTitle: String
    ): Observable<ChatChannelMessageEvent>

    /**
     * Every fetch method emits a MutableList of IMessage. The timestamp variants take a Long
     * timestamp and a Boolean named message.
     */
    public fun fetchInitialMessages(isFiltered: Boolean): Observable<MutableList<IMessage>>
    public fun fetchNextMessages(timestamp: Long, message: Boolean): Observable<MutableList<IMessage>>
    public fun fetchPreviousSucceededMessages(timestamp: Long, message: Boolean): Observable<MutableList<IMessage>>
    public fun fetchMessagesChanges(timestamp: Long, message: Boolean): Observable<MutableList<IMessage>>
    public fun getMessagesAfterTime(timestamp: Long, message: Boolean): Observable<MutableList<IMessage>>
    public fun getMessagesBeforeTime(timestamp: Long, message: Boolean): Observable<MutableList<IMessage>>
    public fun getPreviousAndNextMessages(timestamp: Long, message: Boolean): Observable<MutableList<IMessage>>
    public fun initializeChannel(): Observable<Boolean>
    public fun getParticipantListPagination(chatMemberListRequest: IChatGroupMemberList): Observable<MutableList<IGroupUser>>
    public fun hasUserJoinedThisGroup(): Boolean
    /**
     * Unlike sendFileMessage, this emits only a Boolean and takes no extraData.
     */
    public fun shareFileMessageToGroup(
        eventKey: String,
        contentType: String,
        content: String?,
        messageType: String
    ): Observable<Boolean>

    public fun shareTextMessageToGroup(
        groupId: String,
        messageRequest: ChatMessageParams?
    ): Observable<Boolean>

    public fun removeUser(
        groupId: String,
        userId: String,
        bannedUserType: Int
    ): Observable<Boolean>

    public fun setPushPreference(notificationStatus: Boolean): Observable<Boolean>
    /**
     * Takes the Sendbird BaseMessage rather than an IMessage, so callers need the SDK message
     * object. Both reaction methods emit a ReactionEvent.
     */
    public fun addMessageReaction(message: BaseMessage, key: String): Observable<ReactionEvent>
    public fun removeMessageReaction(message: BaseMessage, key: String): Observable<ReactionEvent>
}
