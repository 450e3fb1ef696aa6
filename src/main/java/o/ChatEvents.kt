package o

import com.app.dream11.model.NewEvents

/** The chat screens' contest, group and media events, sent as named events with their properties. */
object ChatEvents {
  /** The support chat opened from a link ("ChatWithUsOpened", e.g. source "deeplink"). */
  @JvmStatic
  fun send(properties: Map<String, java.io.Serializable>) {
    val event = NewEvents("ChatWithUsOpened")
    properties.forEach { (key, value) -> event.addProperty(key, value) }
    core.EventLogger().log(event)
  }

  private fun send(feature: AnalyticsFeature, name: String, vararg properties: Pair<String, Any?>) {
    val event = NewEvents(name)
    for ((key, value) in properties) {
      if (value != null) event.addProperty(key, value)
    }
    feature.trackEvent(event)
  }

  @JvmStatic
  fun trackContestInviteSent(
    feature: AnalyticsFeature, contestId: Long, tourId: Int, roundId: Int, screenName: String, channelUrl: String,
    contestCategory: String, contestType: String, flow: String, contestCreationSource: String, noOfGroups: Int,
    timeBeforeRL: Long, entryFee: Int, memberCount: Int?
  ) = send(feature, "ContestInvitesSent", "contestId" to contestId, "tourId" to tourId, "roundId" to roundId,
    "ContestShareSource" to screenName, "channelUrl" to channelUrl, "contestCategory" to contestCategory,
    "contestType" to contestType, "flow" to flow, "Contestcreationsource" to contestCreationSource, "noOfGroups" to noOfGroups,
    "timeBeforeRL" to timeBeforeRL, "entryFee" to entryFee, "channel_member_count" to memberCount)

  @JvmStatic
  fun trackChatImageUploaded(
    feature: AnalyticsFeature, channelUrl: String, hasCaption: Boolean, source: String, channelType: String, memberCount: Int,
    otherUserId: Long, isAdmin: Boolean
  ) = send(feature, "ChatImageUploaded", "channelUrl" to channelUrl, "hasCaption" to hasCaption, "source" to source,
    "channel_custom_type" to channelType, "channel_member_count" to memberCount, "other_user_id" to otherUserId,
    "isAdmin" to BooleanConverter.toInt(isAdmin))

  @JvmStatic
  fun trackGroupLeaveInitiated(
    feature: AnalyticsFeature, channelUrl: String?, channelType: String?, isAdmin: Boolean, source: String, memberCount: Int,
    otherUserId: Long?
  ) = send(feature, "GroupLeaveInitiated", "channelUrl" to channelUrl, "channel_custom_type" to channelType,
    "isAdmin" to BooleanConverter.toInt(isAdmin), "source" to source, "channel_member_count" to memberCount, "other_user_id" to otherUserId)

  @JvmStatic
  fun trackGroupLeft(
    feature: AnalyticsFeature, channelUrl: String, channelType: String, isAdmin: Boolean, source: String, memberCount: Int,
    otherUserId: Long?
  ) = send(feature, "GroupLeft", "channelUrl" to channelUrl, "channel_custom_type" to channelType,
    "isAdmin" to BooleanConverter.toInt(isAdmin), "source" to source, "channel_member_count" to memberCount, "other_user_id" to otherUserId)

  @JvmStatic
  fun trackContestCardClicked(
    feature: AnalyticsFeature, roundId: Any?, tourId: Any?, prizeAmount: Any?, contestId: Any?, errorMessage: Any?, channelUrl: String,
    otherUserId: Long?, isAdmin: Boolean?, memberCount: Int, channelType: String, entryFee: Any?, contestType: String,
    contestCategory: String, collectionId: String, contestPage: String, contestSize: Any?, networkCount: Long, hasNetwork: Boolean,
    networkLabel: String, isConfirmed: Any?, isMultiEntry: Any?, currentSize: Int, userTeamCount: Int, spotsLeft: Int
  ) = send(feature, "LeagueCardClicked", "roundId" to roundId, "tourId" to tourId, "prizeAmount" to prizeAmount,
    "contestId" to contestId, "errorMessage" to errorMessage, "channelUrl" to channelUrl, "other_user_id" to otherUserId,
    "isAdmin" to BooleanConverter.toInt(isAdmin), "channel_member_count" to memberCount, "channel_custom_type" to channelType,
    "entryFee" to entryFee, "contestType" to contestType, "contestCategory" to contestCategory, "collectionId" to collectionId,
    "contestPage" to contestPage, "contestSize" to contestSize, "network_count" to networkCount, "has_network" to hasNetwork,
    "network_label" to networkLabel, "isConfirmed" to isConfirmed, "isMultiEntry" to isMultiEntry, "currentSize" to currentSize,
    "userTeamCount" to userTeamCount, "spotsLeft" to spotsLeft)

  @JvmStatic
  fun trackJoinContestClicked(
    feature: AnalyticsFeature, roundId: Any?, tourId: Any?, prizeAmount: Any?, contestId: Any?, channelUrl: String, isAdmin: Boolean?,
    memberCount: Int, channelType: String, entryFee: Any?, contestType: String, contestCategory: String, collectionId: String,
    contestPage: String, contestSize: Any?, networkCount: Long, hasNetwork: Boolean, inviteCode: String, isConfirmed: Any?,
    isMultiEntry: Any?, currentSize: Int, userTeamCount: Int, spotsLeft: Int, isOnboardingFlag: Boolean, leagueJoinSource: String,
    subSource: String
  ) = send(feature, "LeagueJoinClicked", "roundId" to roundId, "tourId" to tourId, "prizeAmount" to prizeAmount,
    "contestId" to contestId, "channelUrl" to channelUrl, "isAdmin" to BooleanConverter.toInt(isAdmin),
    "channel_member_count" to memberCount, "channel_custom_type" to channelType, "entryFee" to entryFee, "contestType" to contestType,
    "contestCategory" to contestCategory, "collectionId" to collectionId, "contestPage" to contestPage, "contestSize" to contestSize,
    "network_count" to networkCount, "has_network" to hasNetwork, "inviteCode" to inviteCode, "isConfirmed" to isConfirmed,
    "isMultiEntry" to isMultiEntry, "currentSize" to currentSize, "userTeamCount" to userTeamCount, "spotsLeft" to spotsLeft,
    "isOnboarding" to isOnboardingFlag, "leagueJoinSource" to leagueJoinSource, "subSource" to subSource)

  @JvmStatic
  fun trackMediaTypeSelected(
    feature: AnalyticsFeature, mediaType: String, channelUrl: String, channelType: String, memberCount: Int, otherUserId: Long?,
    isAdmin: Boolean
  ) = send(feature, "MediaTypeSelected", "media_type" to mediaType, "channelUrl" to channelUrl, "channel_custom_type" to channelType,
    "channel_member_count" to memberCount, "other_user_id" to otherUserId, "isAdmin" to BooleanConverter.toInt(isAdmin))

  @JvmStatic
  fun trackGroupShared(
    feature: AnalyticsFeature, groupName: String?, isAdmin: Boolean, source: String, channelType: String, memberCount: Int, channelUrl: String
  ) = send(feature, "GroupShared", "groupName" to groupName, "isAdmin" to BooleanConverter.toInt(isAdmin), "source" to source,
    "channel_custom_type" to channelType, "channel_member_count" to memberCount, "channelUrl" to channelUrl)

  @JvmStatic
  fun trackUserRemoved(
    feature: AnalyticsFeature, screen: String, otherUserId: Long, channelUrl: String, memberCount: Int, channelType: String, isAdmin: Boolean
  ) = send(feature, "GroupParticipantRemoved", "screen" to screen, "otherUserId" to otherUserId, "channelUrl" to channelUrl,
    "channel_member_count" to memberCount, "channel_custom_type" to channelType, "isAdmin" to BooleanConverter.toInt(isAdmin))

  @JvmStatic
  fun trackUserRemoveInitiated(
    feature: AnalyticsFeature, screen: String, otherUserId: Long, channelUrl: String, memberCount: Int, channelType: String, isAdmin: Boolean
  ) = send(feature, "GroupParticipantRemoveInitiated", "screen" to screen, "otherUserId" to otherUserId, "channelUrl" to channelUrl,
    "channel_member_count" to memberCount, "channel_custom_type" to channelType, "isAdmin" to BooleanConverter.toInt(isAdmin))

  @JvmStatic
  fun trackMessageRequestInteracted(feature: AnalyticsFeature, actionValue: String, groupId: String) =
    send(feature, "MessageRequestInteracted", "selection" to actionValue, "channelUrl" to groupId)

  @JvmStatic
  fun trackConfirmationPopup(feature: AnalyticsFeature, selection: String, pageName: String, groupId: String, actionValue: String) =
    send(feature, "ConfirmationPopup", "selection" to selection, "pageName" to pageName, "channelUrl" to groupId, "actionValue" to actionValue)

  @JvmStatic
  fun trackFollowClicked(
    feature: AnalyticsFeature, source: String, userId: Any?, channelUrl: String?, memberCount: Int?, channelType: String?, isAdmin: Boolean,
    slotPosition: Int, connectionStatus: String, otherUserType: Any?
  ) = send(feature, "FollowButtonClient", "source" to source, "useridviewed" to userId, "channelUrl" to channelUrl,
    "channel_member_count" to memberCount, "channel_custom_type" to channelType, "isAdmin" to BooleanConverter.toInt(isAdmin),
    "slotPosition" to slotPosition, "connectionStatus" to connectionStatus, "other_user_type" to otherUserType)
}
