/*
 * Defines two analytics events for the group join preview and the wrapper for the action value.
 * Each event builds its map through chatEventMap from an event name and its property pairs.
 */
package o

import analytics.AnalyticsEvent

/** The group join preview's analytics events (GroupJoinPresenter): the preview was shown, an action was taken on it. */

/** An analytics event property: the action taken ("join", "cancel"). */
class ActionInfo(val value: Any?)

/** "GroupJoinPreviewViewed": the preview of a group the user has not joined was shown. */
class ChannelEvent(val channelInfo: ChannelInfo? = null) : AnalyticsEvent {
  /**
   * When no channel info is given, channelInfo?.value is null, and that null goes to chatEventMap
   * as the channelUrl value.
   */
  override fun toMap(): Map<String, Any> = chatEventMap("GroupJoinPreviewViewed", "channelUrl" to channelInfo?.value)
}

/** "GroupJoinPreviewAction": join or cancel on the preview. */
class ActionChannelEvent(val actionInfo: ActionInfo? = null, val channelInfo: ChannelInfo? = null) : AnalyticsEvent {
  override fun toMap(): Map<String, Any> = chatEventMap("GroupJoinPreviewAction", "action" to actionInfo?.value, "channelUrl" to channelInfo?.value)
}
