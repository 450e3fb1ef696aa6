package o

import analytics.AnalyticsEvent

/** The chat screens' analytics events (ChatEventHelper builds them): each sends its name and the properties it was given. */

/** The event map: its name and every property that is set. */
internal fun chatEventMap(name: String, vararg entries: Pair<String, Any?>): Map<String, Any> {
  val map = HashMap<String, Any>()
  map["eventName"] = name
  for ((key, value) in entries) {
    if (value != null) map[key] = value
  }
  return map
}

class ChatClosedEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val messageCountRef: MessageCountRef? = null,
  val participantCount: ParticipantCount? = null,
  val chatSelection: Selection? = null,
  val source: EventSource? = null,
  val status: Status? = null,
  val durationSeconds: DurationSeconds? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ChatClosed", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "messageCountRef" to messageCountRef?.value, "participantCount" to participantCount?.value, "chatSelection" to chatSelection?.value, "source" to source?.value, "status" to status?.value, "durationSeconds" to durationSeconds?.value)
}

class ChatFailedEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val operatorFlag: AdminFlag? = null,
  val chatFailedWidget: ChatFailedWidget? = null,
  val source: EventSource? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ChatFailed", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to operatorFlag?.value, "chatFailedWidget" to chatFailedWidget?.value, "source" to source?.value)
}

class ChatImageModeratedEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val operatorFlag: AdminFlag? = null,
  val otherUserId: OtherUserId? = null,
  val source: EventSource? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ChatImageModerated", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to operatorFlag?.value, "other_user_id" to otherUserId?.value, "source" to source?.value)
}

class ChatImageOpenedEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val operatorFlag: AdminFlag? = null,
  val imageSenderId: ImageSenderId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ChatImageOpened", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to operatorFlag?.value, "imageSenderId" to imageSenderId?.value)
}

class ChatOpenedEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val contestId: ContestId? = null,
  val exitPopupShown: ExitPopupShown? = null,
  val profilePicFlag: ProfilePicFlag? = null,
  val operatorFlag: AdminFlag? = null,
  val isMuted: IsMuted? = null,
  val otherUserId: OtherUserId? = null,
  val chatSource: ChatSource? = null,
  val source: EventSource? = null,
  val status: Status? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ChatOpened", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "contestId" to contestId?.id, "exitPopupShown" to exitPopupShown?.value, "profilePicFlag" to profilePicFlag?.value, "isAdmin" to operatorFlag?.value, "isMuted" to isMuted?.value, "other_user_id" to otherUserId?.value, "chatSource" to chatSource?.value, "source" to source?.value, "status" to status?.value)
}

class CreateContestEvent(
  val groupId: GroupId? = null,
  val source: EventSource? = null,
  val contestType: ContestType? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("CreateContest", "groupId" to groupId?.value, "source" to source?.value, "contestType" to contestType?.type)
}

class ExitGroupCanceledEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val operatorFlag: AdminFlag? = null,
  val otherUserId: OtherUserId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ExitGroupCanceled", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to operatorFlag?.value, "other_user_id" to otherUserId?.value)
}

class ExitGroupPopupEvent(
  val channelType: ChannelCustomType? = null,
  val memberCountText: MemberCountText? = null,
  val groupId: GroupId? = null,
  val operator: Operator? = null,
  val selectedValue: SelectedValue? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ExitGroupPopup", "channel_custom_type" to channelType?.value, "channel_member_count" to memberCountText?.value, "groupId" to groupId?.value, "operator" to operator?.value, "selectedValue" to selectedValue?.value)
}

class GlBandEvent(
  val channelInfo: ChannelInfo? = null,
  val horizontalChainReferenceClosure: HorizontalChainReferenceClosure? = null,
  val viewAllLoaded: ViewAllLoaded? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("GlBand", "channelUrl" to channelInfo?.value, "horizontalChainReferenceClosure" to horizontalChainReferenceClosure?.value, "viewAllLoaded" to viewAllLoaded?.value)
}

class GroupExitBlockEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val operatorFlag: AdminFlag? = null,
  val otherUserId: OtherUserId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("GroupExitBlock", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to operatorFlag?.value, "other_user_id" to otherUserId?.value)
}

class GroupMuteFailedEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val stringCode: ErrorCode? = null,
  val errorMessage: ErrorMessage? = null,
  val operatorFlag: AdminFlag? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("GroupMuteFailed", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "stringCode" to stringCode?.value, "errorMessage" to errorMessage?.value, "isAdmin" to operatorFlag?.value)
}

class GroupOpenFailedEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val stringCode: ErrorCode? = null,
  val errorMessage: ErrorMessage? = null,
  val operatorFlag: AdminFlag? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("GroupOpenFailed", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "stringCode" to stringCode?.value, "errorMessage" to errorMessage?.value, "isAdmin" to operatorFlag?.value)
}

class JumpToBottomEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val operatorFlag: AdminFlag? = null,
  val otherUserId: OtherUserId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("JumpToBottom", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to operatorFlag?.value, "other_user_id" to otherUserId?.value)
}

class LeaderboardEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val glRank: GlRank? = null,
  val glStatus: GlStatus? = null,
  val operatorFlag: AdminFlag? = null,
  val rankChangeName: RankChangeName? = null,
  val chatSelection: Selection? = null,
  val slotPosition: SlotPosition? = null,
  val source: EventSource? = null,
  val tourId: TourId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("Leaderboard", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "glRank" to glRank?.value, "glStatus" to glStatus?.value, "isAdmin" to operatorFlag?.value, "rankChangeName" to rankChangeName?.value, "chatSelection" to chatSelection?.value, "slotPosition" to slotPosition?.value, "source" to source?.value, "tourId" to tourId?.value)
}

class MediaAutoPlayEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val mediaId: MediaId? = null,
  val operatorFlag: AdminFlag? = null,
  val mediaType: MediaType? = null,
  val otherUserId: OtherUserId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("MediaAutoPlay", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "mediaId" to mediaId?.value, "isAdmin" to operatorFlag?.value, "mediaType" to mediaType?.value, "other_user_id" to otherUserId?.value)
}

class MediaSelectorEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val operatorFlag: AdminFlag? = null,
  val otherUserId: OtherUserId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("MediaSelector", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to operatorFlag?.value, "other_user_id" to otherUserId?.value)
}

class MessageCopiedEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val operatorFlag: AdminFlag? = null,
  val messageType: MessageType? = null,
  val otherUserId: OtherUserId? = null,
  val senderId: SenderId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("MessageCopied", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to operatorFlag?.value, "messageType" to messageType?.value, "other_user_id" to otherUserId?.value, "senderId" to senderId?.value)
}

class MessageDoubleTappedEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val operatorFlag: AdminFlag? = null,
  val messageId: MessageId? = null,
  val messageType: MessageType? = null,
  val senderId: SenderId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("MessageDoubleTapped", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to operatorFlag?.value, "messageId" to messageId?.value, "messageType" to messageType?.value, "senderId" to senderId?.value)
}

class MessageLoadFailedEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val stringCode: ErrorCode? = null,
  val errorMessage: ErrorMessage? = null,
  val operatorFlag: AdminFlag? = null,
  val otherUserId: OtherUserId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("MessageLoadFailed", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "stringCode" to stringCode?.value, "errorMessage" to errorMessage?.value, "isAdmin" to operatorFlag?.value, "other_user_id" to otherUserId?.value)
}

class MessageLongPressEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val operatorFlag: AdminFlag? = null,
  val messageId: MessageId? = null,
  val messageType: MessageType? = null,
  val otherUserId: OtherUserId? = null,
  val senderId: SenderId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("MessageLongPress", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to operatorFlag?.value, "messageId" to messageId?.value, "messageType" to messageType?.value, "other_user_id" to otherUserId?.value, "senderId" to senderId?.value)
}

class MessageReportEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val isAdmin: IsAdmin? = null,
  val messageType: MessageType? = null,
  val otherUserId: OtherUserId? = null,
  val senderId: SenderId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("MessageReport", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to isAdmin?.value, "messageType" to messageType?.value, "other_user_id" to otherUserId?.value, "senderId" to senderId?.value)
}

class MessageReportedEvent(
  val reportReason: ReportReason? = null,
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val adminStatus: AdminStatus? = null,
  val messageType: MessageType? = null,
  val eventAction: EventAction? = null,
  val senderUserId: SenderUserId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("MessageReported", "reportReason" to reportReason?.value, "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "isAdmin" to adminStatus?.value, "messageType" to messageType?.value, "eventAction" to eventAction?.name, "senderUserId" to senderUserId?.value)
}

class MessageSendingFailedEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val httpCode: HttpCode? = null,
  val errorMessage: ErrorMessage? = null,
  val operatorFlag: AdminFlag? = null,
  val otherUserId: OtherUserId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("MessageSendingFailed", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "httpCode" to httpCode?.value, "errorMessage" to errorMessage?.value, "isAdmin" to operatorFlag?.value, "other_user_id" to otherUserId?.value)
}

class MessageSentEvent(
  val contestChatType: ContestChatType? = null,
  val sentMessageId: SentMessageId? = null,
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val contestId: ContestId? = null,
  val isAdmin: AdminFlag? = null,
  val isReply: ReplyFlag? = null,
  val mediaType: MediaType? = null,
  val messageType: MessageType? = null,
  val messageLength: MessageLength? = null,
  val otherUserId: OtherUserId? = null,
  val parentMessageText: MessageText? = null,
  val parentSenderId: ReplyParentSenderId? = null,
  val parentCustomType: ReplyCustomType? = null,
  val source: EventSource? = null,
  val url: MessageUrl? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("MessageSent", "contestChatType" to contestChatType?.value, "sentMessageId" to sentMessageId?.value, "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "contestId" to contestId?.id, "isAdmin" to isAdmin?.value, "isReply" to isReply?.value, "mediaType" to mediaType?.value, "messageType" to messageType?.value, "messageLength" to messageLength?.value, "other_user_id" to otherUserId?.value, "parentMessageText" to parentMessageText?.value, "parentSenderId" to parentSenderId?.value, "parentCustomType" to parentCustomType?.value, "source" to source?.value, "url" to url?.value)
}

class PodiumEvent(
  val channelInfo: ChannelInfo? = null,
  val memberCount: MemberCount? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("Podium", "channelUrl" to channelInfo?.value, "channel_member_count" to memberCount?.value)
}

class ReactionAddedEvent(
  val channelInfo: ChannelInfo? = null,
  val messageId: MessageId? = null,
  val reactionCount: ReactionCount? = null,
  val reactionId: ReactionId? = null,
  val senderId: SenderId? = null,
  val source: EventSource? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ReactionAdded", "channelUrl" to channelInfo?.value, "messageId" to messageId?.value, "reactionCount" to reactionCount?.value, "reactionId" to reactionId?.value, "senderId" to senderId?.value, "source" to source?.value)
}

class ReactionEditedEvent(
  val channelInfo: ChannelInfo? = null,
  val messageId: MessageId? = null,
  val newReactionId: NewReactionId? = null,
  val prevReactionId: PrevReactionId? = null,
  val senderId: SenderId? = null,
  val source: EventSource? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ReactionEdited", "channelUrl" to channelInfo?.value, "messageId" to messageId?.value, "newReactionId" to newReactionId?.value, "prevReactionId" to prevReactionId?.value, "senderId" to senderId?.value, "source" to source?.value)
}

class ReactionFailedEvent(
  val channelInfo: ChannelInfo? = null,
  val httpCode: HttpCode? = null,
  val errorMessage: ErrorMessage? = null,
  val messageId: MessageId? = null,
  val reactionId: ReactionId? = null,
  val chatSelection: Selection? = null,
  val source: EventSource? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ReactionFailed", "channelUrl" to channelInfo?.value, "httpCode" to httpCode?.value, "errorMessage" to errorMessage?.value, "messageId" to messageId?.value, "reactionId" to reactionId?.value, "chatSelection" to chatSelection?.value, "source" to source?.value)
}

class ReactionLongPressEvent(
  val channelInfo: ChannelInfo? = null,
  val messageId: MessageId? = null,
  val senderId: SenderId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ReactionLongPress", "channelUrl" to channelInfo?.value, "messageId" to messageId?.value, "senderId" to senderId?.value)
}

class ReactionMenuDismissedEvent(
  val channelInfo: ChannelInfo? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ReactionMenuDismissed", "channelUrl" to channelInfo?.value)
}

class ReactionRemovedEvent(
  val channelInfo: ChannelInfo? = null,
  val messageId: MessageId? = null,
  val reactionCount: ReactionCount? = null,
  val reactionId: ReactionId? = null,
  val senderId: SenderId? = null,
  val source: EventSource? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ReactionRemoved", "channelUrl" to channelInfo?.value, "messageId" to messageId?.value, "reactionCount" to reactionCount?.value, "reactionId" to reactionId?.value, "senderId" to senderId?.value, "source" to source?.value)
}

class ReactionSelectedEvent(
  val channelInfo: ChannelInfo? = null,
  val operatorFlag: AdminFlag? = null,
  val messageId: MessageId? = null,
  val messageType: MessageType? = null,
  val reactionId: ReactionId? = null,
  val senderId: SenderId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ReactionSelected", "channelUrl" to channelInfo?.value, "isAdmin" to operatorFlag?.value, "messageId" to messageId?.value, "messageType" to messageType?.value, "reactionId" to reactionId?.value, "senderId" to senderId?.value)
}

class ReplyInitiatedEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val flow: Flow? = null,
  val operatorFlag: AdminFlag? = null,
  val mediaType: MediaType? = null,
  val otherUserId: OtherUserId? = null,
  val parentSenderId: ReplyParentSenderId? = null,
  val parentCustomType: ReplyCustomType? = null,
  val source: EventSource? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ReplyInitiated", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "flow" to flow?.value, "isAdmin" to operatorFlag?.value, "mediaType" to mediaType?.value, "other_user_id" to otherUserId?.value, "parentSenderId" to parentSenderId?.value, "parentCustomType" to parentCustomType?.value, "source" to source?.value)
}

class ReportCategorySelectedEvent(
  val reportReason: ReportReason? = null,
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val messageType: MessageType? = null,
  val senderId: SenderId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ReportCategorySelected", "reportReason" to reportReason?.value, "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "messageType" to messageType?.value, "senderId" to senderId?.value)
}

class ScrolledEvent(
  val channelInfo: ChannelInfo? = null,
  val memberCount: MemberCount? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("Scrolled", "channelUrl" to channelInfo?.value, "channel_member_count" to memberCount?.value)
}

class SearchTagEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCountText: MemberCountText? = null,
  val operatorFlag: AdminFlag? = null,
  val mediaType: MediaType? = null,
  val searchKeyword: SearchKeyword? = null,
  val resultCount: ConstraintAnchorClosure? = null,
  val searchType: SearchType? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("SearchTag", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCountText?.value, "isAdmin" to operatorFlag?.value, "mediaType" to mediaType?.value, "searchKeyword" to searchKeyword?.value, "resultCount" to resultCount?.value, "searchType" to searchType?.value)
}

class SystemMessageEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val operatorFlag: AdminFlag? = null,
  val source: EventSource? = null,
  val buttonName: ButtonName? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("SystemMessage", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to operatorFlag?.value, "source" to source?.value, "buttonName" to buttonName?.value)
}

class UrlClickEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val isAdmin: IsAdmin? = null,
  val urlState: UrlState? = null,
  val isGroup: IsGroup? = null,
  val otherUserId: OtherUserId? = null,
  val source: SourceValue? = null,
  val url: UrlValue? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("UrlClick", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to isAdmin?.value, "urlState" to urlState?.value, "isGroup" to isGroup?.value, "other_user_id" to otherUserId?.value, "source" to source?.value, "url" to url?.value)
}

class ViewAllEvent(
  val channelInfo: ChannelInfo? = null,
  val memberCount: MemberCount? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ViewAll", "channelUrl" to channelInfo?.value, "channel_member_count" to memberCount?.value)
}
