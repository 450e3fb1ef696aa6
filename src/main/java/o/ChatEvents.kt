/*
 * Every tracker except send takes an AnalyticsFeature and hands it, with its other arguments in
 * the same order, to the EventLogger tracker for the same event. The two league trackers let
 * networkLabel default to null. trackMessageRequestInteracted and trackConfirmationPopup fill only
 * some of their EventLogger tracker's parameters and pass null for the rest. send alone takes no
 * feature: it builds its event from a map and logs it through a new core.EventLogger, which is a
 * different type from the EventLogger that the trackers call.
 */
package o

import com.app.dream11.model.NewEvents

/**
 * The chat screens' contest, group and media events. Each tracker goes through the EventLogger tracker that
 * sends the same event, so the names and keys are EventLogger's; the support chat's opening has no such
 * tracker and is sent here as a named event.
 */
object ChatEvents {
  /** The support chat opened from a link ("ChatWithUsOpened", e.g. source "deeplink"). */
  @JvmStatic
  fun send(properties: Map<String, java.io.Serializable>) {
    // The event name is fixed whatever the map holds, and every property comes from the caller.
    val event = NewEvents("ChatWithUsOpened")
    // Every entry is copied onto the event in the map's iteration order, and each value must be
    // Serializable, as the parameter type enforces. An empty map sends an event that carries only
    // its name. A Map cannot hold a key twice, so no property is overwritten here.
    properties.forEach { (key, value) -> event.addProperty(key, value) }
    // A fresh core.EventLogger is created on each call and the event is logged through it rather
    // than through an AnalyticsFeature. This event therefore never passes through the feature
    // instance that the other trackers receive.
    core.EventLogger().log(event)
  }

  /** "ContestInvitesSent". */
  @JvmStatic
  fun trackContestInviteSent(
    feature: AnalyticsFeature, contestId: Long, tourId: Int, roundId: Int, screenName: String, channelUrl: String,
    contestCategory: String, contestType: String, flow: String, contestCreationSource: String, noOfGroups: Int,
    timeBeforeRL: Long, entryFee: Int, memberCount: Int?
  ) = EventLogger.trackContestInvitesSentEvent(feature, contestId, tourId, roundId, screenName, channelUrl, contestCategory, contestType, flow,
    contestCreationSource, noOfGroups, timeBeforeRL, entryFee, memberCount)

  /** "ChatImageUploaded". */
  @JvmStatic
  fun trackChatImageUploaded(
    feature: AnalyticsFeature, channelUrl: String, hasCaption: Boolean, source: String, channelType: String, memberCount: Int,
    otherUserId: Long, isAdmin: Boolean
  ) = EventLogger.trackChatImageUploadEvent(feature, channelUrl, hasCaption, source, channelType, memberCount, otherUserId, isAdmin)

  /** "GroupLeaveInitiated": a missing channel URL goes as "", a missing type is left out. */
  @JvmStatic
  fun trackGroupLeaveInitiated(
    feature: AnalyticsFeature, channelUrl: String?, channelType: String?, isAdmin: Boolean, source: String, memberCount: Int,
    otherUserId: Long?
  ) = EventLogger.trackGroupLeaveInitiatedEvent(feature, channelUrl, channelType, isAdmin, source, memberCount, otherUserId)

  /** "GroupLeft": the member count goes as text. */
  @JvmStatic
  fun trackGroupLeft(
    feature: AnalyticsFeature, channelUrl: String, channelType: String, isAdmin: Boolean, source: String, memberCount: Int,
    otherUserId: Long?
  ) = EventLogger.trackGroupLeftEvent(feature, channelUrl, channelType, isAdmin, source, memberCount, otherUserId)

  /**
   * "LeagueCardClicked". userTeamCount and spotsLeft go under sectionId and sectionSequenceNumber; a missing
   * contest id goes as "-1" and a missing isAdmin as false.
   */
  @JvmStatic
  fun trackContestCardClicked(
    feature: AnalyticsFeature, roundId: Int, tourId: Int, prizeAmount: Double, contestId: String?, errorMessage: String?,
    channelUrl: String?, otherUserId: Long?, isAdmin: Boolean?, memberCount: Int?, channelType: String?, entryFee: Double,
    contestType: String, contestCategory: String, behaviour: String, contestPage: String, contestSize: Int, currentSize: Long,
    hasNetwork: Boolean, inviteCode: String, isConfirmed: Boolean, isMultiEntry: Boolean, networkCount: Int,
    networkLabel: String? = null, userTeamCount: Int, spotsLeft: Int
  ) = EventLogger.trackLeagueCardClickedEvent(feature, roundId, tourId, prizeAmount, contestId, errorMessage, channelUrl, otherUserId,
    isAdmin, memberCount, channelType, entryFee, contestType, contestCategory, behaviour, contestPage, contestSize, currentSize,
    hasNetwork, inviteCode, isConfirmed, isMultiEntry, networkCount, networkLabel, userTeamCount, spotsLeft)

  /**
   * "LeagueJoinClicked". userTeamCount and spotsLeft go under sectionID and sectionSequenceNumber,
   * isOnboardingFlag under isRejoin and subSource under mode.
   */
  @JvmStatic
  fun trackJoinContestClicked(
    feature: AnalyticsFeature, roundId: Int, tourId: Int, prizeAmount: Double, contestId: String?, channelUrl: String?,
    isAdmin: Boolean?, memberCount: Int?, channelType: String?, entryFee: Double, contestType: String, contestCategory: String,
    behaviour: String, contestPage: String, contestSize: Int, currentSize: Long, hasNetwork: Boolean, inviteCode: String,
    isConfirmed: Boolean, isMultiEntry: Boolean, networkCount: Int, networkLabel: String? = null, userTeamCount: Int, spotsLeft: Int,
    isOnboardingFlag: Boolean, leagueJoinSource: String, subSource: String
  ) = EventLogger.trackLeagueJoinClickedEvent(feature, roundId, tourId, prizeAmount, contestId, channelUrl, isAdmin, memberCount, channelType,
    entryFee, contestType, contestCategory, behaviour, contestPage, contestSize, currentSize, hasNetwork, inviteCode, isConfirmed,
    isMultiEntry, networkCount, networkLabel, userTeamCount, spotsLeft, isOnboardingFlag, leagueJoinSource, subSource)

  /** "MediaTypeSelected". */
  @JvmStatic
  fun trackMediaTypeSelected(
    feature: AnalyticsFeature, mediaType: String, channelUrl: String, channelType: String, memberCount: Int, otherUserId: Long?,
    isAdmin: Boolean
  ) = EventLogger.trackMediaTypeSelectedEvent(feature, mediaType, channelUrl, channelType, memberCount, otherUserId, isAdmin)

  /** "GroupShared": the group's name goes under groupName. */
  @JvmStatic
  fun trackGroupShared(
    feature: AnalyticsFeature, groupName: String?, isAdmin: Boolean, source: String, channelType: String, memberCount: Int, channelUrl: String
  ) = EventLogger.trackGroupSharedEvent(feature, groupName, isAdmin, source, channelType, memberCount, channelUrl)

  /** "GroupParticipantRemoved". */
  @JvmStatic
  fun trackUserRemoved(
    feature: AnalyticsFeature, screen: String, otherUserId: Long, channelUrl: String, memberCount: Int, channelType: String, isAdmin: Boolean
  ) = EventLogger.trackGroupParticipantRemovedEvent(feature, screen, otherUserId, channelUrl, memberCount, channelType, isAdmin)

  /** "GroupParticipantRemoveInitiated". */
  @JvmStatic
  fun trackUserRemoveInitiated(
    feature: AnalyticsFeature, screen: String, otherUserId: Long, channelUrl: String, memberCount: Int, channelType: String, isAdmin: Boolean
  ) = EventLogger.trackGroupParticipantRemoveInitiatedEvent(feature, screen, otherUserId, channelUrl, memberCount, channelType, isAdmin)

  /** "MessageRequestInteracted": the choice goes under selection, the channel under channelUrl. */
  @JvmStatic
  fun trackMessageRequestInteracted(feature: AnalyticsFeature, actionValue: String, groupId: String) =
    EventLogger.trackMessageRequestInteractionEvent(feature, null, actionValue, null, null, groupId)

  /** "ConfirmationPopup": pageName goes under source, groupId under channelUrl and actionValue under confirmationType. */
  @JvmStatic
  fun trackConfirmationPopup(feature: AnalyticsFeature, selection: String, pageName: String, groupId: String, actionValue: String) =
    EventLogger.trackConfirmationPopupEvent(feature, selection, null, pageName, null, null, null, null, groupId, null, null, null, null, actionValue, null)

  /**
   * "FollowButtonClient": a user id that is missing or not a number goes as -1, a missing count as -1 and a missing
   * URL or type as "".
   */
  @JvmStatic
  fun trackFollowClicked(
    feature: AnalyticsFeature, source: String, userId: String?, channelUrl: String?, memberCount: Int?, channelType: String?, isAdmin: Boolean,
    slotPosition: Int, connectionStatus: String, otherUserType: String?
  ) = EventLogger.trackFollowButtonEvent(feature, source, userId, channelUrl, memberCount, channelType, isAdmin, slotPosition,
    connectionStatus, otherUserType)
}
