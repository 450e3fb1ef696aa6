/*
 * Builds analytics events for shared team cards in chat and hands each one to
 * socialFeature.trackEvent through runDeferred. The two card-tracking methods and the first
 * useThisButtonClickedEvent overload first call setTeamShareMessageProperties, which fills the
 * lateinit fields from the message and its card. Those methods then copy the fields into an event.
 * The fields are shared across calls, so each call overwrites the previous values, and they must
 * be set before any event reads them. The second overload builds its event straight from its
 * arguments and uses none of the fields.
 */
package com.app.dream11.chat.dynamiccard.teamshare

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import common.ButtonState
import o.ChannelInfo
import common.ChannelTypeValue
import common.CreationFlow
import common.HasCaption
import o.MessageId
import o.RoundId
import o.RoundStatus
import common.SelectionValue
import o.SenderId
import common.SnapshotId
import common.SocialFeature
import common.SportsName
import common.TeamCardClickedEvent
import common.TeamCardLoadedEvent
import o.TourId
import common.UseThisButtonEvent
import common.runDeferred
import common.toIntOrDefault
import common.toLongOrDefault

class TeamShareEventsHelper(
  val socialFeature: SocialFeature,
  val chatChannel: IChatChannel? = null
) {
  /**
   * Read once at construction, so a null channel or null URL gives every event from this helper a
   * ChannelInfo of an empty string.
   */
  private val channelUrl = ChannelInfo(chatChannel?.channelUrl ?: "")
  /**
   * Read once, so a later change to the feature flag does not reach getButtonState for this
   * instance.
   */
  private val isGetTeamButtonFeatureEnabled = socialFeature.isTeamButtonFeatureEnabled()

  private lateinit var messageId: MessageId
  private lateinit var senderId: SenderId
  private lateinit var isCaption: HasCaption
  private lateinit var roundId: RoundId
  private lateinit var tourId: TourId
  private lateinit var sportsName: SportsName
  private lateinit var snapshotId: SnapshotId
  private lateinit var buttonState: ButtonState
  private lateinit var creationFlow: CreationFlow
  private lateinit var roundStatus: RoundStatus

  /**
   * Must run before any event reads the lateinit fields. A sender id that is not a number becomes
   * -1. The message must be a TeamShareCardMessage with a non-null teamShareCard, or the cast or
   * !! throws before the card fields are set.
   */
  private fun setTeamShareMessageProperties(message: IMessage, isChannelOpenend: Boolean) {
    messageId = MessageId(message.messageId)
    senderId = SenderId(message.senderId.toLongOrDefault(-1L) ?: -1L)
    message as TeamShareCardMessage
    buttonState = getButtonState(message.teamShareCard!!, isChannelOpenend)
    setTeamShareCardProperties(message.teamShareCard!!)
  }

  private fun setTeamShareCardProperties(model: TeamShareCardModel) {
    isCaption = HasCaption(!model.caption.isNullOrEmpty())
    roundId = RoundId(model.match.id)
    // A tour id that can't be parsed as an int becomes -1.
    tourId = TourId(model.match.tour.id.toIntOrDefault(-1))
    sportsName = SportsName(model.match.site)
    snapshotId = SnapshotId(model.id)
    creationFlow = CreationFlow(model.creationFlow ?: "")
    // A missing match status falls back to the raw value of MatchStatus.UNKNOWN__.
    roundStatus = RoundStatus(model.match.matchStatus ?: MatchStatus.UNKNOWN__.rawValue)
  }

  private fun getButtonState(model: TeamShareCardModel, isChannelOpenend: Boolean): ButtonState {
    val matchStatus = MatchStatus.safeValueOf(
      model.match.matchStatus ?: MatchStatus.UNKNOWN__.rawValue
    )
    // An opened channel or a disabled feature gives an empty state. Otherwise UP_COMING,
    // NOT_STARTED or UNKNOWN__ gives "active", and any other status gives "disabled". A missing
    // status maps to UNKNOWN__, so it also gives "active".
    return if (isChannelOpenend || !isGetTeamButtonFeatureEnabled) ButtonState("")
    else when (matchStatus) {
      MatchStatus.UP_COMING -> ButtonState("active")
      MatchStatus.NOT_STARTED -> ButtonState("active")
      MatchStatus.UNKNOWN__ -> ButtonState("active")
      else -> ButtonState("disabled")
    }
  }

  fun trackTeamCardLoadedEvent(message: IMessage, isChannelOpenend: Boolean) {
    setTeamShareMessageProperties(message, isChannelOpenend)
    // Properties are set before this block, and the event is built from them before it is queued,
    // so a second track call made before it runs does not change this event.
    val event = TeamCardLoadedEvent(
      channelUrl, creationFlow, isCaption, messageId, roundId, roundStatus, senderId,
      snapshotId, sportsName, tourId, buttonState
    )
    runDeferred {
      socialFeature.trackEvent(event)
    }
  }

  fun trackTeamCardClickedEvent(message: IMessage, isChannelOpenend: Boolean) {
    setTeamShareMessageProperties(message, isChannelOpenend)
    // Takes the same fields in the same order as the loaded event, so the two events differ only
    // in their type.
    val event = TeamCardClickedEvent(
      channelUrl, creationFlow, isCaption, messageId, roundId, roundStatus,
      senderId, snapshotId, sportsName, tourId, buttonState
    )
    runDeferred {
      socialFeature.trackEvent(event)
    }
  }

  fun useThisButtonClickedEvent(message: IMessage, selection: String) {
    // A null channel and a non-group channel both report chat_window.
    val channelTypeValue = if (chatChannel?.isGroupChannel == true) {
      "group_chat_window"
    } else {
      "chat_window"
    }
    // Passes false, so a button state is computed, but this event does not carry it.
    setTeamShareMessageProperties(message, false)
    val event = UseThisButtonEvent(
      channelInfo = channelUrl,
      roundId = roundId,
      selectionValue = SelectionValue(selection),
      senderId = senderId,
      snapshotId = snapshotId,
      channelTypeValue = ChannelTypeValue(channelTypeValue),
      sportsName = sportsName,
      tourId = tourId
    )
    runDeferred {
      socialFeature.trackEvent(event)
    }
  }

  /**
   * Takes the channel type from source as it is given. A null channel URL becomes empty, and a
   * null or non-numeric sender id becomes -1.
   */
  fun useThisButtonClickedEvent(
    matchId: Int,
    snapshotIdFromFlow: String,
    channelUrlFromFlow: String?,
    senderIdFromFlow: String?,
    site: String,
    tourIdFromFlow: Int,
    selection: String,
    source: String
  ) {
    runDeferred {
      socialFeature.trackEvent(
        UseThisButtonEvent(
          roundId = RoundId(matchId),
          selectionValue = SelectionValue(selection),
          senderId = SenderId(senderIdFromFlow?.toLongOrDefault(-1L) ?: -1L),
          snapshotId = SnapshotId(snapshotIdFromFlow),
          channelTypeValue = ChannelTypeValue(source),
          channelInfo = ChannelInfo(channelUrlFromFlow ?: ""),
          sportsName = SportsName(site),
          tourId = TourId(tourIdFromFlow)
        )
      )
    }
  }
}
