/*
 * Each event class holds optional wrapped property values, and its toMap builds the map through
 * chatEventMap. That map puts the event name first and then adds only the properties whose
 * unwrapped value is non-null. Wrappers are unwrapped with their own accessor, mostly value but
 * id, type or name for a few. Several different wrapper types feed the same map key, such as
 * isAdmin or channel_member_count. Every constructor argument defaults to null, so an event built
 * with no arguments maps to just eventName.
 */
package o

import analytics.AnalyticsEvent

/** The chat screens' analytics events (ChatEventHelper builds them): each sends its name and the properties it was given. */

/** The event map: its name and every property that is set. */
internal fun chatEventMap(name: String, vararg entries: Pair<String, Any?>): Map<String, Any> {
  // A HashMap keeps no insertion order, so consumers must look properties up by key rather than
  // rely on their order.
  val map = HashMap<String, Any>()
  // eventName is written before the entries, so an entry whose key is eventName would replace it.
  map["eventName"] = name
  // When a key repeats, the later pair replaces the earlier one.
  for ((key, value) in entries) {
    // Null values are left out entirely, so an unset property is a missing key, never a null
    // entry. For example, ("a" to 1, "b" to null) gives {eventName, a: 1}.
    if (value != null) map[key] = value
  }
  // A fresh map is built on every call and returned typed as a read-only Map.
  return map
}

/**
 * For example, ChatClosedEvent(channelInfo = ChannelInfo("u")) maps to eventName ChatClosed and
 * channelUrl u only. messageCountRef, participantCount and durationSeconds appear in no other
 * event here.
 */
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

/**
 * operatorFlag, an AdminFlag, is written under isAdmin, and memberCount under
 * channel_member_count. chatFailedWidget keeps its own name as the key and appears only in this
 * event.
 */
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

/**
 * contestId is read through its id accessor rather than value, and otherUserId goes under
 * other_user_id. exitPopupShown, profilePicFlag, isMuted and chatSource appear only in this event.
 */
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

/**
 * Carries no channel properties, so its map never has channelUrl. contestType is read through its
 * type accessor, while groupId uses value.
 */
class CreateContestEvent(
  val groupId: GroupId? = null,
  val source: EventSource? = null,
  val contestType: ContestType? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("CreateContest", "groupId" to groupId?.value, "source" to source?.value, "contestType" to contestType?.type)
}

/**
 * Writes the same five property keys as JumpToBottomEvent and differs only in its event name.
 */
class ExitGroupCanceledEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val operatorFlag: AdminFlag? = null,
  val otherUserId: OtherUserId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ExitGroupCanceled", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to operatorFlag?.value, "other_user_id" to otherUserId?.value)
}

/**
 * stringCode, typed ErrorCode, is written under the key stringCode next to errorMessage, with both
 * read through value.
 */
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

class JumpToBottomEvent(
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val memberCount: MemberCount? = null,
  val operatorFlag: AdminFlag? = null,
  val otherUserId: OtherUserId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("JumpToBottom", "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to operatorFlag?.value, "other_user_id" to otherUserId?.value)
}

/**
 * mediaId and mediaType are both read through value; the rest follow the shared channel keys, with
 * operatorFlag under isAdmin.
 */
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

/**
 * senderId and otherUserId are different wrapper types, written to the separate keys senderId and
 * other_user_id.
 */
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

/**
 * Carries messageId but no otherUserId, unlike MessageCopiedEvent, so its map never has
 * other_user_id.
 */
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

/**
 * Takes an IsAdmin wrapper rather than AdminFlag, yet writes the same isAdmin key as the other
 * events.
 */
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

/**
 * adminStatus also goes under isAdmin, and eventAction is read through name rather than value. The
 * map has no channel_member_count, and the sender goes under senderUserId rather than senderId.
 */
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

/**
 * httpCode and errorMessage both come from their wrappers' value, and a missing one is simply left
 * out. memberCount and otherUserId use channel_member_count and other_user_id as in the other
 * channel events.
 */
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

/**
 * Has no channel type or member count. chatSelection, a Selection, and source, an EventSource,
 * keep their own names as keys.
 */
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

/**
 * Its map holds at most channelUrl, messageId and senderId besides eventName.
 */
class ReactionLongPressEvent(
  val channelInfo: ChannelInfo? = null,
  val messageId: MessageId? = null,
  val senderId: SenderId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ReactionLongPress", "channelUrl" to channelInfo?.value, "messageId" to messageId?.value, "senderId" to senderId?.value)
}

/**
 * With channelInfo null, the map holds only eventName.
 */
class ReactionMenuDismissedEvent(
  val channelInfo: ChannelInfo? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ReactionMenuDismissed", "channelUrl" to channelInfo?.value)
}

/**
 * Keyed like ReactionFailedEvent's message and reaction fields, but it adds isAdmin, messageType
 * and senderId and has no error fields.
 */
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

/**
 * parentSenderId and parentCustomType, typed ReplyParentSenderId and ReplyCustomType, keep their
 * property names as keys. flow is read through value like the rest.
 */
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

/**
 * Shares reportReason with MessageReportedEvent but has no isAdmin, eventAction or member count.
 */
class ReportCategorySelectedEvent(
  val reportReason: ReportReason? = null,
  val channelInfo: ChannelInfo? = null,
  val channelType: ChannelCustomType? = null,
  val messageType: MessageType? = null,
  val senderId: SenderId? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ReportCategorySelected", "reportReason" to reportReason?.value, "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value, "messageType" to messageType?.value, "senderId" to senderId?.value)
}

/**
 * channel_member_count here comes from a MemberCountText rather than a MemberCount, and
 * resultCount from a ConstraintAnchorClosure; both are read through value.
 */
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

/**
 * buttonName appears in no other event here; the other keys follow the shared channel set.
 */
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

/**
 * source here is a SourceValue and url a UrlValue, unlike the EventSource the other events take.
 * isGroup and urlState keep their own names as keys.
 */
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

/**
 * For example, ViewAllEvent(channelInfo = ChannelInfo("u")) with memberCount left null gives only
 * eventName ViewAll and channelUrl u.
 */
class ViewAllEvent(
  val channelInfo: ChannelInfo? = null,
  val memberCount: MemberCount? = null
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ViewAll", "channelUrl" to channelInfo?.value, "channel_member_count" to memberCount?.value)
}
