/*
 * Records the opening of a group image as an analytics event and flattens its wrapped values into
 * a HashMap. Only the channel is mandatory. Custom type, member count, admin flag and other-user
 * id are each added only when non-null, so the map holds between two and six keys. equals checks
 * all five fields null-safely, and hashCode mirrors it by giving 0 to each missing optional field.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class GroupImageOpenedEvent implements AnalyticsEvent {
  private final ChannelInfo channel;

  private final ChannelCustomType channelCustomType;

  private final ChannelMemberCount channelMemberCount;

  private final AdminFlag isAdmin;

  private final OtherUserIdentifier otherUserId;

  public GroupImageOpenedEvent(ChannelInfo _channelUrl,
      ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount,
      AdminFlag isAdmin, OtherUserIdentifier otherUserId) {
    this.channel = _channelUrl;
    this.channelCustomType = channelCustomType;
    this.channelMemberCount = channelMemberCount;
    this.isAdmin = isAdmin;
    this.otherUserId = otherUserId;
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> event = new HashMap<>();
    event.put("eventName", "GroupImageOpened");
    // The channel must be non-null, because it is read here and in hashCode without a check.
    event.put("channelUrl", channel.getValue());
    if (this.channelCustomType != null) {
      // The keys use snake_case for custom type and member count but camelCase for isAdmin and
      // otherUserId, and consumers must match these exact strings.
      event.put("channel_custom_type", this.channelCustomType.getValue());
    }
    if (this.channelMemberCount != null) {
      event.put("channel_member_count", this.channelMemberCount.getValue());
    }
    if (this.isAdmin != null) {
      event.put("isAdmin", this.isAdmin.getValue());
    }
    if (this.otherUserId != null) {
      event.put("otherUserId", this.otherUserId.getValue());
    }
    return event;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GroupImageOpenedEvent)) {
      return false;
    }
    GroupImageOpenedEvent that = (GroupImageOpenedEvent)other;
    if (!Intrinsics.areEqual(
        this.channel, that.channel)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.channelCustomType, that.channelCustomType)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.channelMemberCount, that.channelMemberCount)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.isAdmin, that.isAdmin)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.otherUserId, that.otherUserId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The five fields fold as ((((c*31+t)*31+m)*31+a)*31+o), with each optional hash replaced by 0
    // when null. For an event with only a channel, the result is the channel hash times 31 to the
    // fourth power, and int overflow wraps silently.
    int $result = this.channel.hashCode();
    $result = 31 * $result + ((this.channelCustomType == null) ? 0 : this.channelCustomType.hashCode());
    $result = 31 * $result + ((this.channelMemberCount == null) ? 0 : this.channelMemberCount.hashCode());
    $result = 31 * $result + ((this.isAdmin == null) ? 0 : this.isAdmin.hashCode());
    $result = 31 * $result + ((this.otherUserId == null) ? 0 : this.otherUserId.hashCode());
    return $result;
  }

  @Override
  public String toString() {
    return "GroupImageOpened(_channelUrl=" + this.channel + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _otherUserId=" + this.otherUserId + ')';
  }
}
