package o

import com.app.dream11.model.NewEvents

/** The chat window's mute, image-upload and call-to-action events, sent as named events with their properties. */
object ChatEventBuilder {
  private fun send(feature: AnalyticsFeature, name: String, vararg properties: Pair<String, Any?>) {
    val event = NewEvents(name)
    for ((key, value) in properties) {
      if (value != null) event.addProperty(key, value)
    }
    feature.trackEvent(event)
  }

  @JvmStatic
  fun sendMuteEnabled(
    eventFeature: AnalyticsFeature, channelType: String, memberCount: Int, channelUrl: String, isAdmin: Boolean, entryPoint: String,
    otherUserId: Long?
  ) = send(eventFeature, "GroupMuted", "channel_custom_type" to channelType, "channel_member_count" to memberCount,
    "channelUrl" to channelUrl, "isAdmin" to BooleanConverter.toInt(isAdmin), "source" to entryPoint, "other_user_id" to otherUserId)

  @JvmStatic
  fun sendMuteDisabled(
    eventFeature: AnalyticsFeature, channelType: String, memberCount: Int, channelUrl: String, isAdmin: Boolean, entryPoint: String,
    otherUserId: Long?
  ) = send(eventFeature, "GroupUnmuted", "channel_custom_type" to channelType, "channel_member_count" to memberCount,
    "channelUrl" to channelUrl, "isAdmin" to BooleanConverter.toInt(isAdmin), "source" to entryPoint, "other_user_id" to otherUserId)

  @JvmStatic
  fun sendImageUploadInitiated(
    eventFeature: AnalyticsFeature, isAdmin: Boolean, channelUrl: String, memberCount: Int, otherUserId: Long, channelType: String,
    source: String
  ) = send(eventFeature, "ImageUploadInitiated", "isAdmin" to BooleanConverter.toInt(isAdmin), "channelUrl" to channelUrl,
    "channel_member_count" to memberCount, "other_user_id" to otherUserId, "channel_custom_type" to channelType, "source" to source)

  @JvmStatic
  fun sendCtaClicked(
    eventFeature: AnalyticsFeature, id: String, flow: String, otherUserId: Long, memberCount: Int?, channelUrl: String?, isAdmin: Boolean?,
    pubnubKey: String, source: String, connectionStatus: String?, ctaClicked: String, pageId: String, channelType: String?
  ) = send(eventFeature, "CTAClicked", "id" to id, "flow" to flow, "other_user_id" to otherUserId, "channel_member_count" to memberCount,
    "channelUrl" to channelUrl, "isAdmin" to BooleanConverter.toInt(isAdmin), "pubnubKey" to pubnubKey, "source" to source,
    "connectionStatus" to connectionStatus, "ctaClicked" to ctaClicked, "pageId" to pageId, "channel_custom_type" to channelType)
}
