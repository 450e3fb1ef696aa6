/*
 * Builds the team-share card's analytics events and a few small helpers. Each property is wrapped
 * in a one-value class, and toMap hands chatEventMap the event name plus key/value pairs. The two
 * card events share the eleven pairs built by teamCardEntries, so their keys and order match,
 * while the use-this event lists its own. runDeferred hands a block to runInBackground, and the
 * string helpers parse numbers with a fallback.
 */
package common

import analytics.AnalyticsEvent
import o.ChannelInfo
import o.MessageId
import o.RoundId
import o.RoundStatus
import o.SenderId
import o.TourId
import o.chatEventMap

/** The team-share card's analytics (TeamShareEventsHelper builds them): each sends its name and its properties. */

data class ButtonState(val value: String)
data class ChannelTypeValue(val value: String)
data class CreationFlow(val value: String)
data class HasCaption(val value: Boolean)
data class SelectionValue(val value: String)
data class SnapshotId(val value: String)
data class SportsName(val value: String)

class TeamCardLoadedEvent(
    val channelInfo: ChannelInfo, val creationFlow: CreationFlow, val hasCaption: HasCaption, val messageId: MessageId,
    val roundId: RoundId, val roundStatus: RoundStatus, val senderId: SenderId, val snapshotId: SnapshotId,
    val sportsName: SportsName, val tourId: TourId, val buttonState: ButtonState
) : AnalyticsEvent {
    /**
     * The array is spread into chatEventMap's varargs, starting with channelUrl and ending with
     * buttonState.
     */
    override fun toMap(): Map<String, Any> = chatEventMap("TeamCardLoaded", *teamCardEntries(channelInfo, creationFlow,
        hasCaption, messageId, roundId, roundStatus, senderId, snapshotId, sportsName, tourId, buttonState))
}

class TeamCardClickedEvent(
    val channelInfo: ChannelInfo, val creationFlow: CreationFlow, val hasCaption: HasCaption, val messageId: MessageId,
    val roundId: RoundId, val roundStatus: RoundStatus, val senderId: SenderId, val snapshotId: SnapshotId,
    val sportsName: SportsName, val tourId: TourId, val buttonState: ButtonState
) : AnalyticsEvent {
    override fun toMap(): Map<String, Any> = chatEventMap("TeamCardClicked", *teamCardEntries(channelInfo, creationFlow,
        hasCaption, messageId, roundId, roundStatus, senderId, snapshotId, sportsName, tourId, buttonState))
}

class UseThisButtonEvent(
    val channelInfo: ChannelInfo, val roundId: RoundId, val selectionValue: SelectionValue, val senderId: SenderId,
    val snapshotId: SnapshotId, val channelTypeValue: ChannelTypeValue, val sportsName: SportsName, val tourId: TourId
) : AnalyticsEvent {
    /**
     * ChannelTypeValue is sent under "source" and SelectionValue under "selection", not under
     * their own names.
     */
    override fun toMap(): Map<String, Any> = chatEventMap("UseThisButtonClicked", "channelUrl" to channelInfo.value,
        "roundId" to roundId.value, "selection" to selectionValue.value, "senderId" to senderId.value,
        "snapshotId" to snapshotId.value, "source" to channelTypeValue.value, "sportsName" to sportsName.value,
        "tourId" to tourId.value)
}

/**
 * Shared by both card events, so a key added or renamed here changes both maps.
 */
private fun teamCardEntries(
    channelInfo: ChannelInfo, creationFlow: CreationFlow, hasCaption: HasCaption, messageId: MessageId, roundId: RoundId,
    roundStatus: RoundStatus, senderId: SenderId, snapshotId: SnapshotId, sportsName: SportsName, tourId: TourId,
    buttonState: ButtonState
): Array<Pair<String, Any?>> = arrayOf("channelUrl" to channelInfo.value, "creationFlow" to creationFlow.value,
    "hasCaption" to hasCaption.value, "messageId" to messageId.value, "roundId" to roundId.value,
    "roundStatus" to roundStatus.value, "senderId" to senderId.value, "snapshotId" to snapshotId.value,
    "sportsName" to sportsName.value, "tourId" to tourId.value, "buttonState" to buttonState.value)

/** Runs the block later, off the caller's thread (analytics that must not hold up the screen). */
fun runDeferred(block: () -> Unit) = runInBackground(block)

/** The number the text gives, or the default when it gives none. */
fun String?.toIntOrDefault(default: Int): Int = this?.toIntOrNull() ?: default

/**
 * Null text, non-numeric text or a value outside Long's range gives the default. For example, "12"
 * gives 12 and "1x" gives the default.
 */
fun String?.toLongOrDefault(default: Long): Long = this?.toLongOrNull() ?: default
