/*
 * Each event keeps its typed wrapper arguments and builds its analytics map only when toMap is
 * called, passing its event name and its key-value pairs to chatEventMap. The single-value data
 * classes wrap raw values, so each constructor argument has its own type and two Any? values
 * cannot be swapped without a compile error. The channel events share ChannelActionEvent: its
 * subclasses fix the name and append their own pairs, while the other events list every pair
 * themselves. Most wrappers are read through value, but Source is read through value() and
 * ContestId through id.
 */
package o

import analytics.AnalyticsEvent
import common.HasCaption

/**
 * The typed events EventLogger's trackers send (chat groups and media, follow and confirmation, login, wallet,
 * app update): each sends its name and the properties it was given, a missing optional one left out. The chat
 * events carry the names and keys ChatEvents and ChatEventBuilder send for the same trackers.
 */

// Properties of these events that no other event has: one value each, compared by value.
data class ChainHead(val value: Any?)
/**
 * Because these are data classes, two wrappers of equal values are equal, hash alike and print
 * their value; the value may be null and of any type, and nothing checks what a key receives.
 */
data class UpdateType(val value: Any?)
data class Bias(val value: Any?)
data class RatioSide(val value: Any?)
data class WrapHeight(val value: Any?)
data class ChainMember(val value: Any?)
data class FcDeepLink(val value: Any?)
data class LoginType(val value: Any?)
data class Integration(val value: Any?)
data class AppInstalled(val value: Any?)
data class InstalledApp(val value: Any?)
data class TabSelected(val value: Any?)
data class BottomToTop(val value: Any?)
data class Strengths(val value: Any?)
data class RecoReason(val value: Any?)
data class ValidConnection(val value: Any?)

/**
 * All nine wrappers are required, so every key is always passed on, although a wrapper's own value
 * may still be null.
 */
class FollowButtonEvent(
  val channelInfo: ChannelInfo, val channelType: ChannelCustomType, val memberCount: ChannelMemberCount,
  val connectionStatus: ConnectionStatus, val isAdmin: IsAdmin, val otherUserId: OtherUserId, val otherUserType: OtherUserType,
  val slotPosition: SlotPosition, val source: Source
) : AnalyticsEvent {
  /**
   * Keys mix camelCase (channelUrl, connectionStatus, slotPosition) with snake_case
   * (channel_custom_type, other_user_id); the spelling here is exactly what is sent, so keep it
   * when editing an event.
   */
  override fun toMap(): Map<String, Any> = chatEventMap("FollowButtonClient", "channelUrl" to channelInfo.value,
    "channel_custom_type" to channelType.value, "channel_member_count" to memberCount.value,
    "connectionStatus" to connectionStatus.value, "isAdmin" to isAdmin.value, "other_user_id" to otherUserId.value,
    "other_user_type" to otherUserType.value, "slotPosition" to slotPosition.value, "source" to source.value())
}

/**
 * A group or image event: the channel, the user's role in it and where it was done from, then the event's own
 * entries; the member count goes as given (a number, or text for GroupLeft).
 */
open class ChannelActionEvent(
  private val name: String, private val channelInfo: ChannelInfo, private val channelType: ChannelCustomType?,
  private val memberCount: Any?, private val isAdmin: IsAdmin, private val otherUserId: OtherUserId?, private val source: Source?,
  private vararg val extra: Pair<String, Any?>
) : AnalyticsEvent {
  /**
   * The seven shared pairs come first and the subclass's extra pairs are spread after them with
   * *extra. A null channelType, otherUserId or source still yields its key here, paired with a
   * null value.
   */
  override fun toMap(): Map<String, Any> = chatEventMap(name, "channelUrl" to channelInfo.value,
    "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount, "isAdmin" to isAdmin.value,
    "other_user_id" to otherUserId?.value, "source" to source?.value(), *extra)
}

/**
 * Only in this subclass is memberCount optional, so memberCount?.value hands the base null when
 * the count is absent.
 */
class GroupMutedEvent(channelInfo: ChannelInfo, channelType: ChannelCustomType, memberCount: ChannelMemberCount?, isAdmin: IsAdmin,
  otherUserId: OtherUserId?, source: Source) :
  ChannelActionEvent("GroupMuted", channelInfo, channelType, memberCount?.value, isAdmin, otherUserId, source)

/**
 * The only subclass whose channelType may be null; it is passed to the base unchanged.
 */
class GroupLeaveInitiatedEvent(channelInfo: ChannelInfo, channelType: ChannelCustomType?, memberCount: ChannelMemberCount,
  isAdmin: IsAdmin, otherUserId: OtherUserId?, source: Source) :
  ChannelActionEvent("GroupLeaveInitiated", channelInfo, channelType, memberCount.value, isAdmin, otherUserId, source)

/**
 * Takes MemberCountText where its siblings take ChannelMemberCount; the base accepts Any?, so
 * either type reaches the same key.
 */
class GroupLeftEvent(channelInfo: ChannelInfo, channelType: ChannelCustomType, memberCount: MemberCountText, isAdmin: IsAdmin,
  otherUserId: OtherUserId?, source: Source) :
  ChannelActionEvent("GroupLeft", channelInfo, channelType, memberCount.value, isAdmin, otherUserId, source)

class ImageUploadInitiatedEvent(channelInfo: ChannelInfo, channelType: ChannelCustomType, memberCount: ChannelMemberCount,
  isAdmin: IsAdmin, otherUserId: OtherUserId?, source: Source) :
  ChannelActionEvent("ImageUploadInitiated", channelInfo, channelType, memberCount.value, isAdmin, otherUserId, source)

/**
 * The only subclass that requires otherUserId; hasCaption is its single extra pair, placed after
 * source.
 */
class ChatImageUploadedEvent(channelInfo: ChannelInfo, channelType: ChannelCustomType, memberCount: ChannelMemberCount,
  hasCaption: HasCaption, isAdmin: IsAdmin, otherUserId: OtherUserId, source: Source) :
  ChannelActionEvent("ChatImageUploaded", channelInfo, channelType, memberCount.value, isAdmin, otherUserId, source,
    "hasCaption" to hasCaption.value)

/**
 * No source is taken, so the base receives null for it; media_type is appended as the extra pair.
 */
class MediaTypeSelectedEvent(channelInfo: ChannelInfo, channelType: ChannelCustomType, memberCount: ChannelMemberCount,
  isAdmin: IsAdmin, mediaType: MediaType, otherUserId: OtherUserId?) :
  ChannelActionEvent("MediaTypeSelected", channelInfo, channelType, memberCount.value, isAdmin, otherUserId, null,
    "media_type" to mediaType.value)

/** "GroupShared": the group's name goes under groupName. */
class GroupSharedEvent(channelInfo: ChannelInfo, channelType: ChannelCustomType, memberCount: ChannelMemberCount, group: Group?,
  isAdmin: IsAdmin, source: Source) :
  ChannelActionEvent("GroupShared", channelInfo, channelType, memberCount.value, isAdmin, null, source, "groupName" to group?.value)

/** "GroupParticipantRemoveInitiated": the keys of GroupParticipantRemoved (GroupParticipantRemovedEvent). */
class GroupParticipantRemoveInitiatedEvent(
  val channelInfo: ChannelInfo, val channelType: ChannelCustomType?, val memberCount: ChannelMemberCount?, val isAdmin: IsAdmin,
  val otherUserId: OtherUserId, val screen: ScreenName?
) : AnalyticsEvent {
  // Unlike the ChannelActionEvent events, the other user goes under otherUserId rather than
  // other_user_id, screen takes the place of source, and otherUserId is required.
  override fun toMap(): Map<String, Any> = chatEventMap("GroupParticipantRemoveInitiated", "channelUrl" to channelInfo.value,
    "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value, "isAdmin" to isAdmin.value,
    "otherUserId" to otherUserId.value, "screen" to screen?.value)
}

/**
 * Only channelInfo, confirmationType, selection and source are required; every other wrapper is
 * nullable and is sent as a null value when absent.
 */
class ConfirmationPopupEvent(
  val tabSelected: TabSelected?, val channelInfo: ChannelInfo, val channelType: ChannelCustomType?,
  val memberCount: ChannelMemberCount?, val confirmationType: ConfirmationType, val connectionStatus: ConnectionStatus?,
  val bottomToTop: BottomToTop?, val flow: Flow?, val group: Group?, val isAdmin: IsAdmin?, val otherUserId: OtherUserId?,
  val otherUserType: OtherUserType?, val selection: Selection, val source: Source
) : AnalyticsEvent {
  /**
   * The group's value goes under the key group here, whereas GroupSharedEvent uses groupName.
   */
  override fun toMap(): Map<String, Any> = chatEventMap("ConfirmationPopup", "tabSelected" to tabSelected?.value,
    "channelUrl" to channelInfo.value, "channel_custom_type" to channelType?.value, "channel_member_count" to memberCount?.value,
    "confirmationType" to confirmationType.value, "connectionStatus" to connectionStatus?.value, "bottomToTop" to bottomToTop?.value,
    "flow" to flow?.value, "group" to group?.value, "isAdmin" to isAdmin?.value, "other_user_id" to otherUserId?.value,
    "other_user_type" to otherUserType?.value, "selection" to selection.value, "source" to source.value())
}

/**
 * tabSelected, connectionStatus, errorMessage, flow, otherUserId, recoReason and source are
 * required, while channelInfo may be null here, unlike in the channel events.
 */
class ConnectionUpdateFailedEvent(
  val tabSelected: TabSelected, val strengths: Strengths?, val channelInfo: ChannelInfo?, val channelType: ChannelCustomType?,
  val memberCount: ChannelMemberCount?, val connectionStatus: ConnectionStatus, val bottomToTop: BottomToTop?,
  val errorMessage: ErrorMessage, val flow: Flow, val isAdmin: IsAdmin?, val otherUserId: OtherUserId, val recoReason: RecoReason,
  val validConnection: ValidConnection?, val source: Source
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("ConnectionUpdateFailed", "tabSelected" to tabSelected.value,
    "strengths" to strengths?.value, "channelUrl" to channelInfo?.value, "channel_custom_type" to channelType?.value,
    "channel_member_count" to memberCount?.value, "connectionStatus" to connectionStatus.value, "bottomToTop" to bottomToTop?.value,
    "errorMessage" to errorMessage.value, "flow" to flow.value, "isAdmin" to isAdmin?.value, "other_user_id" to otherUserId.value,
    "recoReason" to recoReason.value, "validConnection" to validConnection?.value, "source" to source.value())
}

class AppUpdateStatusEvent(val activeState: ActiveState, val chainHead: ChainHead, val source: Source, val updateType: UpdateType) :
  AnalyticsEvent {
  /**
   * All four wrappers are required; source is the only one read through value().
   */
  override fun toMap(): Map<String, Any> = chatEventMap("AppUpdateStatus", "activeState" to activeState.value,
    "chainHead" to chainHead.value, "source" to source.value(), "updateType" to updateType.value)
}

class ContestNavigationEvent(
  val contestId: ContestId?, val bias: Bias?, val roundId: RoundId?, val source: Source, val ratioSide: RatioSide?,
  val wrapHeight: WrapHeight?, val chainMember: ChainMember?
) : AnalyticsEvent {
  /**
   * contestId is read through its id property rather than value, and every wrapper except source
   * is optional.
   */
  override fun toMap(): Map<String, Any> = chatEventMap("ContestNavigation", "contestId" to contestId?.id, "bias" to bias?.value,
    "roundId" to roundId?.value, "source" to source.value(), "ratioSide" to ratioSide?.value, "wrapHeight" to wrapHeight?.value,
    "chainMember" to chainMember?.value)
}

/** The login screen: whether the app was opened from a deep link (1 or 0, the key ReactNavigator passes it under). */
class LoginScreenEvent(val fcDeepLink: FcDeepLink, val loginType: LoginType?, val variant: VariantValue) : AnalyticsEvent {
  /**
   * Sent under the name LoginScreenViewed, which differs from the class name; variant is required
   * and loginType is optional.
   */
  override fun toMap(): Map<String, Any> = chatEventMap("LoginScreenViewed", "isFromFcDeepLink" to fcDeepLink.value,
    "loginType" to loginType?.value, "variant" to variant.value)
}

/**
 * Sent as WalletLinkInitiated; WalletLinkFailedEvent below sends the same three keys plus
 * errorMessage.
 */
class WalletLinkInitiatedEvent(val integration: Integration, val placement: PlacementString, val walletName: WalletName) :
  AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("WalletLinkInitiated", "integration" to integration.value,
    "placement" to placement.value, "walletName" to walletName.value)
}

class WalletLinkFailedEvent(
  val integration: Integration, val errorMessage: ErrorMessage, val placement: PlacementString, val walletName: WalletName
) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("WalletLinkFailed", "integration" to integration.value,
    "errorMessage" to errorMessage.value, "placement" to placement.value, "walletName" to walletName.value)
}

/** Whether an app is installed, its name only when it is (else ""). */
class InstalledAppEvent(val installed: AppInstalled, val installedApp: InstalledApp, val source: Source) : AnalyticsEvent {
  /**
   * Sent as InstalledAppStatus under the keys isInstalled and installedApp; all three wrappers are
   * required.
   */
  override fun toMap(): Map<String, Any> = chatEventMap("InstalledAppStatus", "isInstalled" to installed.value,
    "installedApp" to installedApp.value, "source" to source.value())
}
