/*
 * Turns chat-screen actions and failures into analytics events and hands each one to the injected
 * AnalyticsFeature. An event is sent in one of three forms: a typed event object, a raw NewEvents
 * built from string keys, or a call to a ChatEvents helper. Callers set chatChannel first. Most
 * methods then read that channel's URL, custom type, member count, operator flag and, for
 * one-to-one channels, the opponent's user id, and put fixed fallbacks in place of missing values.
 * Every tracking method wraps its work in TrackingDispatcher.executeTracking, either as a lambda
 * or as a closure object given the arguments and this helper, so the channel is read when that
 * block runs rather than when the method is called.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.models.TextMessage
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.RankChange
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import java.util.concurrent.TimeUnit
import o.AnalyticsFeature
import o.BooleanConverter
import o.ButtonName
import o.ChannelInfo
import o.ChannelCustomType as ChannelType
import o.ChatClosedEvent
import o.ChatEvents
import o.ChatFailedEvent
import o.ChatFailedWidget
import app.ChatImageModerated as ChatImageModeratedEvent
import o.GroupImageOpenedEvent as ChatImageOpenedEvent
import o.ChatImageUploadFailedEvent
import o.ChatOpenedEvent
import o.Selection as ChatSelection
import o.ChatSource
import o.ConstraintAnchorClosure
import o.ContestId
import o.ContestType
import o.CustomType
import o.CreateContestEvent
import o.DurationSeconds
import o.ErrorMessage
import o.ExitGroupCanceledEvent
import analytics.ExitGroupPopUpClicked as ExitGroupPopupEvent
import o.ExitPopupShown
import o.Flow
import analytics.GLBandLoaded as GlBandEvent
import o.GroupAdminFlowErrorEvent
import o.GroupExitBlockConfirmedData as GroupExitBlockEvent
import o.GroupId
import o.GroupMuteFailedEvent
import o.GroupOpenFailed as GroupOpenFailedEvent
import o.HttpCode
import o.IsMuted
import o.JumpToBottomEvent
import o.GroupLeaderboardButtonClicked as LeaderboardEvent
import o.MediaAutoPlayEvent
import o.MediaId
import o.MediaSelectorPayload as MediaSelectorEvent
import o.MediaType
import o.MemberCount
import o.MemberCountText
import o.MessageCopiedEvent
import o.MessageCountRef
import o.MessageDoubleTappedEvent
import o.MessageId
import o.MessageListLoadFailed as MessageLoadFailedEvent
import o.MessageLongPress as MessageLongPressEvent
import o.MessageSendingFailedEvent
import app.MessageSent as MessageSentEvent
import o.MessageType
import o.AdminFlag as OperatorFlag
import o.OtherUserId
import o.ParticipantCount
import analytics.GLPodiumClicked as PodiumEvent
import o.ProfilePicFlag
import o.ChatReactionAddedEvent as ReactionAddedEvent
import o.ReactionCount
import o.ChatReactionEditedEvent as ReactionEditedEvent
import o.ReactionFailedEvent
import o.ReactionId
import o.ReactionLongPressEvent
import o.ReactionMenuDismissedEvent
import app.ChatReactionRemovedEvent as ReactionRemovedEvent
import o.ReactionSelectedEvent
import o.ReplyCustomType
import o.ReplyInitiatedEvent
import o.ReplyParentSenderId
import o.GlBandScrolledEvent as ScrolledEvent
import o.SearchKeyword
import o.SearchTagEvent
import o.SearchType
import o.SenderId
import o.SlotPosition
import o.EventSource
import o.Status
import o.ErrorCode as StringCode
import o.SystemMessageEvent
import o.Timestamps
import o.TourId
import o.TrackingDispatcher
import o.UserId
import o.ViewAllEvent
import o.ChannelMemberCount
import o.OtherUserIdentifier
import o.IsAdmin
import o.MemberCountInfo
import o.AdminInfo
import o.OtherUserInfo
import o.GroupLeaderboardRank
import o.GroupLeaderboardStatus
import o.RankProgress
import o.MessageRef
import o.Sender
import o.NewReaction
import o.PreviousReaction
import analytics.ChannelCustomTypeProperty
import analytics.GroupMemberCountProperty
import analytics.ChannelUrlProperty
import analytics.IsAdminProperty
import analytics.ValueProperty
import analytics.ChannelMemberCountProperty
import analytics.SlotsFilledValue
import analytics.ViewAllLoadedProperty

/**
 * An instance is bound to one AnalyticsFeature for its lifetime. The channel it describes can be
 * replaced at any time through chatChannel, and every block that runs afterwards uses the new
 * channel.
 */
class ChatEventHelper(val feature: AnalyticsFeature) {
  /**
   * State shared by nearly every tracking method. While it is null, events are still sent, but
   * with fallbacks such as an empty URL, a member count of -1 or 0, and a false admin flag.
   */
  var chatChannel: IChatChannel? = null

  /**
   * These getters return null when no channel is set, so each caller chooses its own fallback. The
   * reply, send-failed, load-failed and copy events map the nulls to "", -1 and false.
   */
  fun getChannelUrl(): String? = chatChannel?.channelUrl

  fun getChannelMemberCount(): Int? = chatChannel?.memberCount

  fun getChannelType(): String? = chatChannel?.channelType

  /**
   * The channel's isUserOperator value is what every event reports as its admin or operator flag.
   */
  fun isChannelAdmin(): Boolean? = chatChannel?.isUserOperator

  /**
   * Adds the shared channel keys to a raw NewEvents in place. With no channel it adds nothing, so
   * the event goes out with only the caller's own keys.
   */
  fun addCommonProperties(event: NewEvents) {
    chatChannel?.let {
      // isAdmin is stored as a number through BooleanConverter.toInt. The typed events take the
      // Boolean directly instead.
      event.addProperty("channelUrl", it.channelUrl)
        .addProperty("isAdmin", BooleanConverter.toInt(it.isUserOperator))
        .addProperty("channel_member_count", it.memberCount)
        .addProperty("channel_custom_type", it.channelType)
      // Comparing with false skips this step for a null channel and for a group channel. A
      // non-group channel that is not an IOneToOneChatChannel still reaches addProperty, with null
      // passed as other_user_id.
      if (chatChannel?.isGroupChannel == false) {
        event.addProperty("other_user_id", (chatChannel as? IOneToOneChatChannel)?.opponent?.userId)
      }
    }
  }

  /**
   * Copies three fields of the replied-to message onto an existing event in place. The sender id
   * is passed as its raw string and is not parsed to a number.
   */
  fun addReplyInfo(event: NewEvents, replyMessage: ReplyMessage) {
    event.addProperty("parentMessageType", replyMessage.customType).addProperty(
      "parentMessageSenderId", replyMessage.senderReply.id).addProperty("media_type", replyMessage.mediaType)
  }

  /**
   * The parent sender id is parsed from its string form, so "abc" becomes -1. A missing media type
   * leaves that slot null rather than an empty string. getOtherUserId returns null for group
   * channels, so those report -1 as the other user.
   */
  fun trackMessageReplyInitiatedEvent(replyMessage: ReplyMessage, flow: String, source: String) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ReplyInitiatedEvent(
          ChannelInfo(getChannelUrl() ?: ""), ChannelType(getChannelType() ?: ""), MemberCount(getChannelMemberCount() ?: -1),
          Flow(flow), OperatorFlag(isChannelAdmin() ?: false), replyMessage.mediaType?.let { MediaType(it) },
          otherUserId = OtherUserId(getOtherUserId() ?: -1L),
          parentSenderId = ReplyParentSenderId(replyMessage.senderReply.id.toLongOrNull() ?: -1L),
          parentCustomType = ReplyCustomType(replyMessage.customType), source = EventSource(source)
        )
      )
    }
  }

  /**
   * contestCreationSource defaults to "", so callers that omit it send an empty source.
   * memberCount is passed through as given, and may be null, rather than read from chatChannel.
   */
  fun sendInviteEvent(
    type: String, category: ContestCategory, tourId: Int, roundId: Int, contestId: String,
    startTime: Long, screenName: String, contestCreationSource: String = "", memberCount: Int?, entryFee: Double
  ) {
    TrackingDispatcher.executeTracking {
      // The category is sent as the string held in ContestCategory's rawValue.
      val rawValue = category.rawValue
      // The contest id arrives as a string and is parsed: "12345" goes out as 12345L, while "" or
      // "abc" goes out as -1. The fee is truncated by toInt, so 49.99 is sent as 49. The channel
      // URL is read inside the block, with "" when no channel is set.
      ChatEvents.trackContestInviteSent(feature, contestId.toLongOrNull() ?: -1L, tourId, roundId, screenName,
        chatChannel?.channelUrl ?: "", rawValue, type, "create_contest", contestCreationSource, 1,
        Timestamps.snapshot(startTime), entryFee.toInt(), memberCount)
    }
  }

  /**
   * Builds a closure object from the message, this helper and the polling flag. The content of the
   * event is decided inside that closure class.
   */
  fun messageReportInitiatedEvent(message: IMessage, isFromMessagePoolingCallback: Boolean, source: String) {
    TrackingDispatcher.executeTracking(ChatEventHelperMessageReportInitiatedEventClosure(message, this, isFromMessagePoolingCallback))
  }

  /**
   * The closure receives the source and this helper, so it can read whichever chatChannel is
   * current when it runs.
   */
  fun trackCommunityGuidelinesOpenedEvent(source: String) {
    TrackingDispatcher.executeTracking(ChatEventHelperTrackCommunityGuidelinesOpenedEventClosure(source, this))
  }

  /**
   * The closure receives the message, this helper, the polling flag and the chosen reason.
   */
  fun trackMessageReportedEvent(message: IMessage, reason: String, isFromMessagePooling: Boolean) {
    TrackingDispatcher.executeTracking(ChatEventHelperTrackMessageReportedEventClosure(message, this, isFromMessagePooling, reason))
  }

  /**
   * The closure is built from the message, this helper and the reason.
   */
  fun trackReportCategorySelectedEvent(message: IMessage, reason: String, isFromMessagePooling: Boolean) {
    TrackingDispatcher.executeTracking(ChatEventHelperTrackReportCategorySelectedEventClosure(message, this, reason))
  }

  /**
   * messageId falls back to -1 and url to "". The contest id is attached only when it parses as a
   * Long; "" or "abc" leaves that slot null.
   */
  fun sendMessageSentEvent(
    messageId: Long?, messageType: String, length: Int, url: String?,
    replyMessage: ReplyMessage?, mediaType: String, contestChatType: String, source: String, contestId: String?
  ) {
    TrackingDispatcher.executeTracking {
      // Three positional slots are always null in this call. The admin flag is null, not false,
      // when no channel is set. ReplyFlag is true only when replyMessage is non-null, and the
      // parent text, sender id and type are null without a reply. The opponent id is converted
      // with toLong, so a non-numeric id throws inside the block.
      feature.trackEvent(
        MessageSentEvent(
          app.ContestChatType(contestChatType), app.MessageId(messageId ?: -1L), app.ChannelInfo(chatChannel?.channelUrl ?: ""),
          app.ChannelCustomType(chatChannel?.channelType ?: ""), app.MemberCount(chatChannel?.memberCount ?: -1),
          contestId?.toLongOrNull()?.let { app.ContestId(it) }, null, null,
          chatChannel?.let { app.AdminFlag(it.isUserOperator) }, app.ReplyFlag(replyMessage != null),
          app.MediaType(mediaType), app.MessageType(messageType), app.MessageLength(length),
          (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.let { app.OtherUserId(it.toLong()) },
          replyMessage?.messageText?.let { app.ParentMessage(it) },
          replyMessage?.senderReply?.id?.toLongOrNull()?.let { app.ParentMessageSenderId(it) },
          replyMessage?.customType?.let { app.ParentMessageType(it) }, app.Source(source), null,
          app.Url(url ?: "")
        )
      )
    }
  }

  /**
   * Member count falls back to 0 here rather than -1. The same source string is recorded twice, as
   * ChatSource and as EventSource, and status defaults to "".
   */
  fun trackChatOpenedEvent(source: String, isExitPopUpShown: Boolean = false, hasProfilePic: Boolean, contestId: String?, status: String = "") {
    TrackingDispatcher.executeTracking {
      // The opponent id is converted with toLong and is null unless the channel is an
      // IOneToOneChatChannel with an opponent.
      feature.trackEvent(
        ChatOpenedEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelType(chatChannel?.channelType ?: ""), MemberCount(chatChannel?.memberCount ?: 0),
          contestId?.toLongOrNull()?.let { ContestId(it) }, ExitPopupShown(isExitPopUpShown), ProfilePicFlag(hasProfilePic),
          OperatorFlag(chatChannel?.isUserOperator ?: false), IsMuted(chatChannel?.isUserMuted ?: false),
          (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.let { OtherUserId(it.toLong()) },
          ChatSource(source), EventSource(source), Status(status)
        )
      )
    }
  }

  fun trackAutomaticContestEvent() {
    TrackingDispatcher.executeTracking {
      // This goes only to EventTracker.IXTELIN, with no properties.
      feature.trackEvent(NewEvents("groupAdminIxtelinTagSet"), EventTracker.IXTELIN)
    }
  }

  /**
   * Reports how long the chat stayed open. chatOpenedTimestamp must be in milliseconds on the same
   * clock as Timestamps.now. A chat opened 125,900 ms earlier gives 125 seconds, because toSeconds
   * truncates, and a timestamp later than now gives a negative duration.
   */
  fun trackChatClosedEvent(selection: String, numberOfMessagesSent: Int, chatOpenedTimestamp: Long, source: String, status: String = "") {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ChatClosedEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelType(chatChannel?.channelType ?: ""), MessageCountRef(numberOfMessagesSent),
          (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toIntOrNull()?.let {
            // The opponent's id is parsed as an Int and wrapped in ParticipantCount. The slot is
            // null for channels that are not one-to-one and for ids that do not fit an Int, such
            // as "3000000000".
            ParticipantCount(it)
          }, ChatSelection(selection), EventSource(source), Status(status), DurationSeconds(
            TimeUnit.MILLISECONDS.toSeconds(
              Timestamps.now() - chatOpenedTimestamp
            )
          )
        )
      )
    }
  }

  /**
   * Missing channel values fall back to "", -1 and false, and no error details are attached; only
   * the source is taken from the caller.
   */
  fun trackChatOpenFailedEvent(source: String) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ChatFailedEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelType(chatChannel?.channelType ?: ""), MemberCount(chatChannel?.memberCount ?: -1),
          OperatorFlag(chatChannel?.isUserOperator ?: false), (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.let {
            // The opponent's id, converted with toLong, is wrapped in ChatFailedWidget and is null
            // unless the channel is one-to-one.
            ChatFailedWidget(it.toLong())
          }, EventSource(source)
        )
      )
    }
  }

  /**
   * The closure carries the source, the clicked user's id and this helper.
   */
  fun trackProfilePictureClickedEvent(source: String, otherUserId: Int) {
    TrackingDispatcher.executeTracking(ChatEventHelperTrackProfilePictureClickedEventClosure(source, otherUserId, this))
  }

  /**
   * Only the source and this helper are handed to the closure; channel values are read when it
   * runs.
   */
  fun trackImageUploadInitiatedEvent(source: String) {
    TrackingDispatcher.executeTracking(ChatEventHelperTrackImageUploadInitiatedEventClosure(source, this))
  }

  /**
   * Passes its values positionally to ChatEvents.trackChatImageUploaded. A missing opponent or a
   * non-numeric opponent id is sent as -1.
   */
  fun trackChatImageUploadedEvent(source: String, hasCaption: Boolean) {
    TrackingDispatcher.executeTracking {
      ChatEvents.trackChatImageUploaded(feature, chatChannel?.channelUrl ?: "", hasCaption, source, chatChannel?.channelType ?: "",
        chatChannel?.memberCount ?: -1, (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L,
        chatChannel?.isUserOperator ?: false)
    }
  }

  fun trackChatImageModeratedEvent(source: String) {
    TrackingDispatcher.executeTracking {
      // toLong is used here, so a non-numeric opponent id throws inside the block, while a missing
      // opponent gives null and is sent as -1.
      val otherUserId = (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLong()
      // Member count falls back to 0 in this event, and the wrappers come from the app package.
      feature.trackEvent(
        ChatImageModeratedEvent(
          app.ChannelInfo(chatChannel?.channelUrl ?: ""), app.ChannelCustomType(chatChannel?.channelType ?: ""),
          app.MemberCount(chatChannel?.memberCount ?: 0), app.AdminStatus(chatChannel?.isUserOperator ?: false),
          app.OtherUser(otherUserId ?: -1L), app.Source(source)
        )
      )
    }
  }

  /**
   * The other-user field comes from the sender id of the opened image, not from the channel's
   * opponent. A null or non-numeric senderId is sent as -1.
   */
  fun sendImageOpenedEvent(senderId: String?) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ChatImageOpenedEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelType(chatChannel?.channelType ?: ""), ChannelMemberCount(chatChannel?.memberCount ?: -1),
          OperatorFlag(chatChannel?.isUserOperator ?: false), OtherUserIdentifier(senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  fun trackChatImageUploadFailedEvent(source: String) {
    TrackingDispatcher.executeTracking {
      // The opponent id is read the same way as in trackChatImageModeratedEvent, but here the
      // member count falls back to -1 and the channel type is wrapped in CustomType.
      val otherUserId = (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLong()
      feature.trackEvent(
        ChatImageUploadFailedEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), CustomType(chatChannel?.channelType ?: ""), MemberCount(chatChannel?.memberCount ?: -1),
          OperatorFlag(chatChannel?.isUserOperator ?: false), UserId(otherUserId ?: -1L), EventSource(source)
        )
      )
    }
  }

  fun trackReactionIxtelinEvent() {
    TrackingDispatcher.executeTracking {
      // This goes only to EventTracker.IXTELIN, as a bare tag event.
      feature.trackEvent(NewEvents("ChatReactionIxtelinTagSet"), EventTracker.IXTELIN)
    }
  }

  /**
   * Uses the channelUrl argument, with "" for null, as the group id, and reads nothing from
   * chatChannel.
   */
  fun trackCreateContestTypeSelected(channelUrl: String?, type: String, source: String) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        CreateContestEvent(
          GroupId(channelUrl ?: ""), EventSource(source), ContestType(type)
        )
      )
    }
  }

  /**
   * Builds a raw NewEvents under EventCategory $UNKNOWN. addCommonProperties runs first, so the
   * channel keys are in place before the message keys. Unlike addReplyInfo, no media_type is
   * added.
   */
  fun trackParentMessageClickedEvent(messageType: String, replyMessage: ReplyMessage) {
    TrackingDispatcher.executeTracking {
      val newEvents = NewEvents("ParentMessageClicked", EventCategory.`$UNKNOWN`)
      addCommonProperties(newEvents)
      newEvents.addProperty("messageType", messageType)
      newEvents.addProperty("parentMessageType", replyMessage.customType)
      // The parent sender id stays a raw string here, whereas trackMessageReplyInitiatedEvent
      // parses it to a number.
      newEvents.addProperty("parentMessageSenderId", replyMessage.senderReply.id)
      feature.trackEvent(newEvents)
    }
  }

  /**
   * Every value comes from chatChannel with fallbacks. An opponent id that is missing or
   * non-numeric is sent as -1.
   */
  fun trackJumpToBottomClickedEvent() {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        JumpToBottomEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelType(chatChannel?.channelType ?: ""), MemberCount(chatChannel?.memberCount ?: -1),
          OperatorFlag(chatChannel?.isUserOperator ?: false), OtherUserId((chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * The URL comes from the channelUrl argument, while type, member count, admin flag and other
   * user id come from chatChannel through the getters. If the argument names a different channel,
   * the event mixes values from the two.
   */
  fun sendMessageSendingFailedEvent(errorModel: ErrorModel, channelUrl: String?) {
    TrackingDispatcher.executeTracking {
      // The HTTP code is passed as the error model's number. The load-failed and open-failed
      // events send it as a string instead.
      feature.trackEvent(
        MessageSendingFailedEvent(
          ChannelInfo(channelUrl ?: ""), ChannelType(getChannelType() ?: ""), MemberCount(getChannelMemberCount() ?: -1), HttpCode(errorModel.error.httpCode),
          ErrorMessage(errorModel.error.message), OperatorFlag(isChannelAdmin() ?: false), OtherUserId(getOtherUserId() ?: -1L)
        )
      )
    }
  }

  /**
   * Same field sources as the send-failed event, but the HTTP code goes out as a string, so 500
   * becomes "500", and the member count uses ChannelMemberCount.
   */
  fun sendMessageLoadFailedEvent(errorModel: ErrorModel, channelUrl: String?) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        MessageLoadFailedEvent(
          ChannelInfo(channelUrl ?: ""), ChannelType(getChannelType() ?: ""), ChannelMemberCount(getChannelMemberCount() ?: -1),
          StringCode(errorModel.error.httpCode.toString()), ErrorMessage(errorModel.error.message), OperatorFlag(isChannelAdmin() ?: false),
          OtherUserId(getOtherUserId() ?: -1L)
        )
      )
    }
  }

  /**
   * When chatChannel is null, the type, member count and admin slots are left null instead of
   * getting fallbacks. Only the URL argument, the error code and the message are always present.
   * The other user id is null for group channels.
   */
  fun sendGroupOpenFailedEvent(errorModel: ErrorModel, channelUrl: String?) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        GroupOpenFailedEvent(
          ChannelInfo(channelUrl ?: ""), chatChannel?.channelType?.let { ChannelType(it) }, chatChannel?.let { ChannelMemberCount(it.memberCount) },
          StringCode(errorModel.error.httpCode.toString()), ErrorMessage(errorModel.error.message), chatChannel?.let { IsAdmin(it.isUserOperator) },
          getOtherUserId()?.let { OtherUserId(it) })
      )
    }
  }

  /**
   * Even the URL is optional here, because a null channelUrl leaves ChannelInfo null. No
   * other-user id is sent.
   */
  fun sendGroupMuteFailed(errorModel: ErrorModel, channelUrl: String?) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        GroupMuteFailedEvent(
          channelUrl?.let { ChannelInfo(it) }, chatChannel?.channelType?.let { ChannelType(it) }, chatChannel?.let { MemberCount(it.memberCount) },
          StringCode(errorModel.error.httpCode.toString()), ErrorMessage(errorModel.error.message), chatChannel?.let { OperatorFlag(it.isUserOperator) }
        )
      )
    }
  }

  /**
   * With no channel, every channel property is null and only the selected value is sent. The
   * property wrappers come from the analytics package.
   */
  fun sendExitGroupPopUpClickedEvent(selectedValue: String) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ExitGroupPopupEvent(
          chatChannel?.let { ChannelCustomTypeProperty(it.channelType) }, chatChannel?.let { GroupMemberCountProperty(it.memberCount) },
          chatChannel?.let { ChannelUrlProperty(it.channelUrl) }, chatChannel?.let { IsAdminProperty(it.isUserOperator) }, ValueProperty(selectedValue)
        )
      )
    }
  }

  /**
   * URL and type are passed as nullable values, member count falls back to 0, and the source is
   * fixed to "chat_window". The opponent id is null unless the channel is one-to-one with a
   * numeric id.
   */
  fun sendGroupParticipantLeaveInitiatedEvent() {
    TrackingDispatcher.executeTracking {
      ChatEvents.trackGroupLeaveInitiated(feature, chatChannel?.channelUrl, chatChannel?.channelType, chatChannel?.isUserOperator ?: false, "chat_window",
        chatChannel?.memberCount ?: 0, (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull())
    }
  }

  /**
   * Sends the same fields as the leave-initiated event, but URL and type fall back to "" and
   * member count falls back to -1.
   */
  fun sendGroupParticipantLeftEvent() {
    TrackingDispatcher.executeTracking {
      ChatEvents.trackGroupLeft(feature, chatChannel?.channelUrl ?: "", chatChannel?.channelType ?: "", chatChannel?.isUserOperator ?: false,
        "chat_window", chatChannel?.memberCount ?: -1, (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull())
    }
  }

  /**
   * invitorId is converted with toLong, so it must be a numeric string. It is the only value in
   * the event that does not come from the channel.
   */
  fun sendGroupExitBlockConfirmedEvent(invitorId: String) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        GroupExitBlockEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), CustomType(chatChannel?.channelType ?: ""), MemberCountInfo(chatChannel?.memberCount ?: -1),
          AdminInfo(chatChannel?.isUserOperator ?: false), OtherUserInfo(invitorId.toLong())
        )
      )
    }
  }

  fun sendExitGroupPopupCanceledEvent() {
    TrackingDispatcher.executeTracking {
      // The id is parsed leniently, so a group channel, a missing opponent or a non-numeric id all
      // give -1.
      val otherUserId = (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L
      feature.trackEvent(
        ExitGroupCanceledEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelType(chatChannel?.channelType ?: ""), MemberCount(chatChannel?.memberCount ?: -1),
          OperatorFlag(chatChannel?.isUserOperator ?: false), OtherUserId(otherUserId)
        )
      )
    }
  }

  private fun addContestInfo(card: ChatContestCard, events: NewEvents) {
    val cardMetaInfo = card.match.contestCardMetaInfo
    events.addProperty("tourId", card.match.tour.tourId)
      .addProperty("roundId", card.match.matchId).addProperty("contestId", cardMetaInfo.contestId)
      .addProperty("prizeAmount", cardMetaInfo.prizeAmount).addProperty("entryFee", cardMetaInfo.entryFee)
      .addProperty("contestSize", cardMetaInfo.contestSize).addProperty("contestCategory", cardMetaInfo.contestCategory)
      .addProperty("contestType", cardMetaInfo.contestType)
      .addProperty("isMultiEntry", cardMetaInfo.isMultipleEntry).addProperty("isConfirmed", cardMetaInfo.isGuaranteed)
      .addProperty("onboardingFlag", false)
      .addProperty("contestPage", "group_contest_card")
      .addProperty("leagueJoinSource", "group_contest_card")
  }

  /**
   * Contest values come from the card's match and its meta info, and channel values come from
   * chatChannel. The opponent id is sent only for non-group channels and is null otherwise. The
   * admin flag is passed as nullable. A missing contest type or category becomes "", and error
   * defaults to "".
   */
  fun trackCardClickedEvent(contestCard: ChatContestCard, error: String = "") {
    TrackingDispatcher.executeTracking {
      val cardMetaInfo = contestCard.match.contestCardMetaInfo
      // Positional order matters here: match id, tour id, prize, contest id, error, URL and
      // opponent id come first, followed by the channel fields, the contest fields and fixed
      // constants.
      ChatEvents.trackContestCardClicked(feature, contestCard.match.matchId, contestCard.match.tour.tourId, cardMetaInfo.prizeAmount,
        cardMetaInfo.contestId, error, chatChannel?.channelUrl ?: "",
        if (chatChannel?.isGroupChannel == false) (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() else null,
        chatChannel?.isUserOperator, chatChannel?.memberCount ?: -1, chatChannel?.channelType ?: "", cardMetaInfo.entryFee, cardMetaInfo.contestType ?: "",
        cardMetaInfo.contestCategory ?: "", "", "contest_invite_bottomsheet", cardMetaInfo.contestSize, -1L, false, "",
        cardMetaInfo.isGuaranteed, cardMetaInfo.isMultipleEntry, -1, userTeamCount = -1, spotsLeft = -1)
    }
  }

  /**
   * Reads the same card fields as trackCardClickedEvent, adds the invite code ("" when null) and
   * fixes leagueJoinSource to "group_contest_card". No opponent id is sent.
   */
  fun trackContestJoinButtonClicked(contestCard: ChatContestCard) {
    TrackingDispatcher.executeTracking {
      val cardMetaInfo = contestCard.match.contestCardMetaInfo
      ChatEvents.trackJoinContestClicked(feature, contestCard.match.matchId, contestCard.match.tour.tourId, cardMetaInfo.prizeAmount,
        cardMetaInfo.contestId, chatChannel?.channelUrl ?: "", chatChannel?.isUserOperator, chatChannel?.memberCount ?: -1,
        chatChannel?.channelType ?: "", cardMetaInfo.entryFee, cardMetaInfo.contestType ?: "", cardMetaInfo.contestCategory ?: "", "",
        "group_contest_card", cardMetaInfo.contestSize, -1L, false, cardMetaInfo.inviteCode ?: "",
        cardMetaInfo.isGuaranteed, cardMetaInfo.isMultipleEntry, -1, userTeamCount = -1, spotsLeft = -1, isOnboardingFlag = false,
        leagueJoinSource = "group_contest_card", subSource = "")
    }
  }

  fun trackMediaSelectorOpened() {
    TrackingDispatcher.executeTracking {
      // A missing channel, a group channel or a non-numeric opponent id all give -1.
      val otherUserId = (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L
      feature.trackEvent(
        MediaSelectorEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), CustomType(chatChannel?.channelType ?: ""),
          MemberCount(chatChannel?.memberCount ?: -1), OperatorFlag(chatChannel?.isUserOperator ?: false),
          UserId(otherUserId)
        )
      )
    }
  }

  /**
   * A group channel sends -1 as the opponent id. A non-group channel sends the parsed id, which
   * can still be null if the channel is not an IOneToOneChatChannel or the id is not numeric.
   */
  fun trackMediaTypeSelected(mediaType: String) {
    TrackingDispatcher.executeTracking {
      ChatEvents.trackMediaTypeSelected(feature, mediaType, chatChannel?.channelUrl ?: "", chatChannel?.channelType ?: "", chatChannel?.memberCount ?: -1,
        if (chatChannel?.isGroupChannel == false) (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() else -1L,
        chatChannel?.isUserOperator ?: false)
    }
  }

  /**
   * A missing media id or media type goes out as an empty string, and the opponent id falls back
   * to -1.
   */
  fun trackMediaAutoPlayTriggered(gifState: String, giphyMediaId: String?, mediaType: String?) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        MediaAutoPlayEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelType(chatChannel?.channelType ?: ""), MemberCount(chatChannel?.memberCount ?: -1),
          MediaId(giphyMediaId ?: ""), OperatorFlag(chatChannel?.isUserOperator ?: false),
          MediaType(mediaType ?: ""), OtherUserId((chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * The source is fixed to "chat_window", and the button name is the type passed in, or "" when it
   * is null.
   */
  fun trackSystemMessageCTAClicked(type: String?) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        SystemMessageEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelType(chatChannel?.channelType ?: ""), MemberCount(chatChannel?.memberCount ?: -1),
          OperatorFlag(chatChannel?.isUserOperator ?: false), EventSource("chat_window"), ButtonName(type ?: "")
        )
      )
    }
  }

  /**
   * Member count is sent as text, so 42 becomes "42", and it is "" with no channel. The result
   * count is wrapped in ConstraintAnchorClosure exactly as given.
   */
  fun trackSearchTagSelected(mediaType: String, searchType: String, searchKeyword: String, resultCount: Int) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        SearchTagEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelType(chatChannel?.channelType ?: ""), MemberCountText(chatChannel?.memberCount?.toString() ?: ""),
          OperatorFlag(chatChannel?.isUserOperator ?: false), MediaType(mediaType), searchKeyword = SearchKeyword(searchKeyword),
          resultCount = ConstraintAnchorClosure(resultCount), searchType = SearchType(searchType)
        )
      )
    }
  }

  /**
   * The closure receives the clicked URL, the source, whether the message came from an admin, and
   * this helper.
   */
  fun sendUrlClickEvent(url: String, isMessageFromAdmin: Boolean, source: String) {
    TrackingDispatcher.executeTracking(ChatEventHelperSendUrlClickEventClosure(url, source, isMessageFromAdmin, this))
  }

  /**
   * The channel name is passed as nullable, the URL falls back to "", and member count falls back
   * to -1.
   */
  fun sendGroupShareEvent(source: String) {
    TrackingDispatcher.executeTracking {
      ChatEvents.trackGroupShared(feature, chatChannel?.channelName, chatChannel?.isUserOperator ?: false,
        source, chatChannel?.channelType ?: "", chatChannel?.memberCount ?: -1,
        chatChannel?.channelUrl ?: "")
    }
  }

  /**
   * The closure gets the source and this helper.
   */
  fun trackFullProfileEvent(source: String) {
    TrackingDispatcher.executeTracking(ChatEventHelperTrackFullProfileEventClosure(source, this))
  }

  /**
   * The closure gets the new mute state and this helper.
   */
  fun sendMuteEvent(isMuted: Boolean) {
    TrackingDispatcher.executeTracking(ChatEventHelperSendMuteEventClosure(isMuted, this))
  }

  /**
   * The removed user's id is parsed, with -1 for a non-numeric id. The context is fixed to
   * "group_chat".
   */
  fun sendUserRemovedEvent(userId: String) {
    TrackingDispatcher.executeTracking {
      ChatEvents.trackUserRemoved(feature, "group_chat",
        userId.toLongOrNull() ?: -1L, chatChannel?.channelUrl ?: "", chatChannel?.memberCount ?: -1,
        chatChannel?.channelType ?: "", chatChannel?.isUserOperator ?: false)
    }
  }

  /**
   * Same arguments as sendUserRemovedEvent, but sent for the step that starts a removal.
   */
  fun sendUserRemoveInitiatedEvent(userId: String) {
    TrackingDispatcher.executeTracking {
      ChatEvents.trackUserRemoveInitiated(feature, "group_chat", userId.toLongOrNull() ?: -1L,
        chatChannel?.channelUrl ?: "", chatChannel?.memberCount ?: -1,
        chatChannel?.channelType ?: "", chatChannel?.isUserOperator ?: false)
    }
  }

  /**
   * A missing rank or tour id becomes 0 and a missing status becomes "". The rank change is sent
   * as its enum constant's name, or "" when null. slotPosition and selection pass through
   * unchanged.
   */
  fun trackGroupLeaderboardButtonClicked(source: String, glRank: Int?, glStatus: String?, tourId: Int?, rankChange: RankChange?,
                                         slotPosition: Int, selection: String) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        LeaderboardEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1), GroupLeaderboardRank(glRank ?: 0), GroupLeaderboardStatus(glStatus ?: ""),
          OperatorFlag(chatChannel?.isUserOperator ?: false), RankProgress(rankChange?.name ?: ""),
          ChatSelection(selection), SlotPosition(slotPosition), EventSource(source), TourId(tourId ?: 0)
        )
      )
    }
  }

  /**
   * Only the URL and member count are sent, using the analytics package's ChannelInfo.
   */
  fun trackGlPodiumClicked() {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        PodiumEvent(
          analytics.ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelMemberCountProperty(chatChannel?.memberCount ?: -1)
        )
      )
    }
  }

  /**
   * Only the URL and member count are sent, with "" and -1 as fallbacks.
   */
  fun trackViewAllClicked() {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ViewAllEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), MemberCount(chatChannel?.memberCount ?: -1)
        )
      )
    }
  }

  /**
   * Sends the same two channel values as trackViewAllClicked, but wraps the count in
   * ChannelMemberCount.
   */
  fun trackScrolledEvent() {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ScrolledEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelMemberCount(chatChannel?.memberCount ?: -1)
        )
      )
    }
  }

  /**
   * The slot count and view-all flag are sent as given, next to the channel URL.
   */
  fun trackGlBandLoaded(SlotsFilled: Int, viewAllLoaded: Boolean) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        GlBandEvent(
          analytics.ChannelInfo(chatChannel?.channelUrl ?: ""), SlotsFilledValue(SlotsFilled), ViewAllLoadedProperty(viewAllLoaded)
        )
      )
    }
  }

  /**
   * The channel URL is sent as the group id, with "" when no channel is set.
   */
  fun trackMessageRequestInteractedEvent(selectedValue: String) {
    TrackingDispatcher.executeTracking {
      ChatEvents.trackMessageRequestInteracted(feature, actionValue = selectedValue, groupId = chatChannel?.channelUrl ?: "")
    }
  }

  /**
   * The source is recorded as the page name and confirmationType as the action value, while
   * selectedValue goes in positionally.
   */
  fun trackMessageRequestConfirmationPopUpEvent(selectedValue: String, confirmationType: String, source: String) {
    TrackingDispatcher.executeTracking {
      ChatEvents.trackConfirmationPopup(feature, selectedValue, pageName = source, groupId = chatChannel?.channelUrl ?: "", actionValue = confirmationType)
    }
  }

  /**
   * The connection status may be null. It is handed to the closure together with the flow and this
   * helper.
   */
  fun sendMessageCTAClickedEvent(status: MyConnectionStatus?, flow: String) {
    TrackingDispatcher.executeTracking(ChatEventHelperSendMessageCTAClickedEventClosure(status, flow, this))
  }

  fun trackFollowButtonClickedEvent(userType: String) {
    TrackingDispatcher.executeTracking {
      // The opponent's id is passed as its raw string, only for non-group channels, and is null
      // otherwise.
      val userId = if (chatChannel?.isGroupChannel == false) (chatChannel as? IOneToOneChatChannel)?.opponent?.userId else null
      // The label is fixed to "DM_Accepted" and the connection status is always the name of
      // FOLLOWING. Member count and type stay nullable, while the admin flag falls back to false.
      ChatEvents.trackFollowClicked(feature, "DM_Accepted", userId, chatChannel?.channelUrl,
        chatChannel?.memberCount, chatChannel?.channelType, chatChannel?.isUserOperator ?: false, 0,
        SocialHelper.ConnectionStatus.FOLLOWING.name, userType)
    }
  }

  /**
   * Builds a raw "MediaLoaded" event with result fixed to "failed" and media type fixed to "gifs".
   * The mediaId argument is stored under media_url and the reason under errorMessage. No channel
   * properties are added.
   */
  fun sendGifLoadingFailedEvent(mediaId: String, reason: String) {
    TrackingDispatcher.executeTracking {
      val newEvent = NewEvents("MediaLoaded")
      newEvent.addProperty("result", "failed")
      newEvent.addProperty("media_type", "gifs")
      newEvent.addProperty("media_url", mediaId)
      newEvent.addProperty("errorMessage", reason)
      feature.trackEvent(newEvent)
    }
  }

  /**
   * The wallet-dialog flag may be null and is passed into the closure unchanged.
   */
  fun trackCreateContestButtonTappedEvent(source: String, shouldShowWalletRechargeDialog: Boolean?) {
    TrackingDispatcher.executeTracking(ChatEventHelperTrackCreateContestButtonTappedEventClosure(source, this, shouldShowWalletRechargeDialog))
  }

  /**
   * Makes the same ChatEvents call as trackMessageRequestConfirmationPopUpEvent, with the page
   * fixed to "chat_window".
   */
  fun sendGroupAdminConfirmationPopupEvent(selection: String, confirmationType: String) {
    TrackingDispatcher.executeTracking {
      ChatEvents.trackConfirmationPopup(feature, selection, pageName = "chat_window", groupId = chatChannel?.channelUrl ?: "", actionValue = confirmationType)
    }
  }

  /**
   * The closure gets the target user's id, this helper and the selection.
   */
  fun sendGroupAdminChangedEvent(selection: String, otherUserId: String) {
    TrackingDispatcher.executeTracking(ChatEventHelperSendGroupAdminChangedEventClosure(otherUserId, this, selection))
  }

  fun sendGroupAdminFlowErrorEvent(selection: String, otherUserId: String, errorCode: String, errorMessage: String) {
    TrackingDispatcher.executeTracking {
      // errorCode goes through toInt and back to a string, so "007" is sent as "7", and a
      // non-numeric code such as "E1" throws. otherUserId must also be numeric for toLong.
      feature.trackEvent(
        GroupAdminFlowErrorEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), StringCode(errorCode.toInt().toString()), ErrorMessage(errorMessage),
          OtherUserId(otherUserId.toLong()), ChatSelection(selection), EventSource("chat_window")
        )
      )
    }
  }

  /**
   * Member count falls back to 0. The other user comes from the channel and the sender comes from
   * the argument, and each is -1 when missing or non-numeric.
   */
  fun sendMessageLongPressEvent(messageId: Long, messageType: String, senderId: String?) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        MessageLongPressEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelType(chatChannel?.channelType ?: ""), ChannelMemberCount(chatChannel?.memberCount ?: 0),
          IsAdmin(chatChannel?.isUserOperator ?: false), MessageId(messageId), MessageType(messageType),
          OtherUserId((chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L),
          SenderId(senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * Unlike the long-press event, no other-user id is sent. Only the sender id passed in is parsed,
   * with -1 as the fallback.
   */
  fun sendMessageDoubleTappedEvent(messageId: Long, messageType: String, senderId: String?) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        MessageDoubleTappedEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelType(chatChannel?.channelType ?: ""), MemberCount(chatChannel?.memberCount ?: 0),
          OperatorFlag(chatChannel?.isUserOperator ?: false), MessageId(messageId), MessageType(messageType),
          SenderId(senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * The reaction id is sent as the string given, and a missing or non-numeric sender id becomes
   * -1.
   */
  fun sendChatReactionSelectedEvent(messageId: Long, messageType: String, senderId: String?, reactionId: String) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ReactionSelectedEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), OperatorFlag(chatChannel?.isUserOperator ?: false), MessageId(messageId),
          MessageType(messageType), ReactionId(reactionId), SenderId(senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * Only the channel URL is sent, or "" when no channel is set.
   */
  fun sendReactionMenuDismissedEvent() {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ReactionMenuDismissedEvent(
          ChannelInfo(chatChannel?.channelUrl ?: "")
        )
      )
    }
  }

  /**
   * The reaction count is sent as given, and the sender id is parsed with -1 as the fallback.
   */
  fun sendChatReactionAddedEvent(messageId: Long, reactionCount: Int, senderId: String?, reactionId: String, source: String) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ReactionAddedEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), MessageRef(messageId), ReactionCount(reactionCount),
          ReactionId(reactionId), Sender(senderId?.toLongOrNull() ?: -1L), EventSource(source)
        )
      )
    }
  }

  /**
   * Carries the same values as the added event, wrapped in the app package's types, with the
   * source sent as ReactionSource.
   */
  fun sendChatReactionRemovedEvent(messageId: Long, reactionCount: Int, senderId: String?, reactionId: String, source: String) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ReactionRemovedEvent(
          app.ChannelInfo(chatChannel?.channelUrl ?: ""), app.MessageId(messageId), app.ReactionCount(reactionCount),
          app.ReactionId(reactionId), app.SenderId(senderId?.toLongOrNull() ?: -1L), app.ReactionSource(source)
        )
      )
    }
  }

  /**
   * A null previous reaction id is sent as "". The new reaction id is required.
   */
  fun sendChatReactionEditedEvent(messageId: Long, senderId: String?, prevReactionId: String?, newReactionId: String, source: String) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ReactionEditedEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), MessageRef(messageId), NewReaction(newReactionId),
          PreviousReaction(prevReactionId ?: ""), Sender(senderId?.toLongOrNull() ?: -1L), EventSource(source)
        )
      )
    }
  }

  /**
   * The error code is parsed leniently, so "429" becomes 429 and "timeout" becomes -1. The
   * selection and source are passed through unchanged.
   */
  fun sendChatReactionFailedEvent(messageId: Long, selection: String, reactionId: String, source: String, errorCode: String, errorMessage: String) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ReactionFailedEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), HttpCode(errorCode.toIntOrNull() ?: -1), ErrorMessage(errorMessage),
          MessageId(messageId), ReactionId(reactionId), ChatSelection(selection), EventSource(source)
        )
      )
    }
  }

  /**
   * Sends only the URL, the message id and the parsed sender id, with -1 when the sender id is
   * missing or non-numeric.
   */
  fun sendChatReactionLongPressEvent(messageId: Long, senderId: String?) {
    TrackingDispatcher.executeTracking {
      feature.trackEvent(
        ReactionLongPressEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), MessageId(messageId), SenderId(senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  fun sendMesageCopiedEvent(iMessage: IMessage) {
    TrackingDispatcher.executeTracking {
      // The other user is -1 for group channels and when no channel is set, and also when a
      // one-to-one id is missing or non-numeric.
      val otherUserId = if (chatChannel?.isGroupChannel == false) {
        (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L
      } else {
        -1L
      }
      // Copied message type: image file, url preview (unless masked), plain text, or empty otherwise
      val messageType = when {
        iMessage is FileMessage -> "image"
        // A link preview counts as "url" only when the text is non-null and has no "****". "visit
        // the site" gives "url", while "see ****" or a null text falls through to "text".
        iMessage is TextMessage && iMessage.linkPreview != null && iMessage.message?.contains("****") == false -> "url"
        iMessage is TextMessage -> "text"
        else -> ""
      }
      // The admin flag comes from isChannelAdmin and the sender id from the copied message, with
      // -1 when it cannot be parsed.
      feature.trackEvent(
        MessageCopiedEvent(
          ChannelInfo(chatChannel?.channelUrl ?: ""), ChannelType(chatChannel?.channelType ?: ""), MemberCount(chatChannel?.memberCount ?: -1),
          OperatorFlag(isChannelAdmin() ?: false), MessageType(messageType), OtherUserId(otherUserId),
          SenderId(iMessage.senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * The shared opponent lookup returns null when there is no channel, when the channel is a group,
   * when it is not an IOneToOneChatChannel, when it has no opponent, or when the id is not
   * numeric. Callers either map null to -1 or leave the slot empty.
   */
  internal fun getOtherUserId(): Long? = chatChannel?.takeIf { !it.isGroupChannel }?.let {
    (it as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull()
  }

}
