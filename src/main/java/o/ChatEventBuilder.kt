/*
 * Three senders delegate straight to EventLogger and pass their arguments in the same order. Only
 * sendCtaClicked builds its event here, through the private send helper. That helper turns
 * name-value pairs into a NewEvents and passes it to the given AnalyticsFeature.
 */
package o

import com.app.dream11.model.NewEvents

/**
 * The chat window's mute, image-upload and call-to-action events. Mute and image upload go through the
 * EventLogger trackers that send the same events; the call-to-action click has no such tracker and is sent
 * here as a named event with its properties.
 */
object ChatEventBuilder {
  /**
   * Builds one event per call, adding the pairs in the order they are given.
   */
  private fun send(feature: AnalyticsFeature, name: String, vararg properties: Pair<String, Any?>) {
    val event = NewEvents(name)
    for ((key, value) in properties) {
      // Null values are skipped, so a key appears only when its value is known; if every value is
      // null, the event carries just its name.
      if (value != null) event.addProperty(key, value)
    }
    feature.trackEvent(event)
  }

  /** "GroupMuted". */
  @JvmStatic
  fun sendMuteEnabled(
    eventFeature: AnalyticsFeature, channelType: String, memberCount: Int, channelUrl: String, isAdmin: Boolean, entryPoint: String,
    otherUserId: Long?
  ) = EventLogger.trackGroupMutedEvent(eventFeature, channelType, memberCount, channelUrl, isAdmin, entryPoint, otherUserId)

  /** "GroupUnmuted". */
  @JvmStatic
  fun sendMuteDisabled(
    eventFeature: AnalyticsFeature, channelType: String, memberCount: Int, channelUrl: String, isAdmin: Boolean, entryPoint: String,
    otherUserId: Long?
  ) = EventLogger.trackGroupUnmutedEvent(eventFeature, channelType, memberCount, channelUrl, isAdmin, entryPoint, otherUserId)

  /** "ImageUploadInitiated". */
  @JvmStatic
  fun sendImageUploadInitiated(
    eventFeature: AnalyticsFeature, isAdmin: Boolean, channelUrl: String, memberCount: Int, otherUserId: Long, channelType: String,
    source: String
  ) = EventLogger.trackImageUploadStartEvent(eventFeature, isAdmin, channelUrl, memberCount, otherUserId, channelType, source)

  /**
   * Nullable arguments such as memberCount, channelUrl and connectionStatus drop their keys when
   * null. isAdmin first goes through BooleanConverter.toInt and is dropped only if that yields
   * null. Keys mix snake case (other_user_id) and camel case (channelUrl) as written.
   */
  @JvmStatic
  fun sendCtaClicked(
    eventFeature: AnalyticsFeature, id: String, flow: String, otherUserId: Long, memberCount: Int?, channelUrl: String?, isAdmin: Boolean?,
    pubnubKey: String, source: String, connectionStatus: String?, ctaClicked: String, pageId: String, channelType: String?
  ) = send(eventFeature, "CTAClicked", "id" to id, "flow" to flow, "other_user_id" to otherUserId, "channel_member_count" to memberCount,
    "channelUrl" to channelUrl, "isAdmin" to BooleanConverter.toInt(isAdmin), "pubnubKey" to pubnubKey, "source" to source,
    "connectionStatus" to connectionStatus, "ctaClicked" to ctaClicked, "pageId" to pageId, "channel_custom_type" to channelType)
}
