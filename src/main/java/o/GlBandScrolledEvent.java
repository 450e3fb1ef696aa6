/*
 * Builds an analytics event that carries a channel value and a member count, and toMap flattens
 * both into a string-keyed HashMap. equals, hashCode and toString compare, hash and print the two
 * wrapped fields, so two events with equal fields behave as equal map keys or set members.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class GlBandScrolledEvent implements AnalyticsEvent {
  private final ChannelInfo channel;

  private final ChannelMemberCount channelMemberCount;

  public GlBandScrolledEvent(ChannelInfo _channelUrl, ChannelMemberCount _channel_member_count) {
    this.channel = _channelUrl;
    this.channelMemberCount = _channel_member_count;
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> event = new HashMap<>();
    event.put("eventName", "GLBandScrolled");
    // Both fields must be non-null: they are dereferenced here and in hashCode without a check,
    // while equals uses null-safe comparison.
    event.put("channelUrl", channel.getValue());
    event.put("channel_member_count", channelMemberCount.getValue());
    return event;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GlBandScrolledEvent)) {
      return false;
    }
    GlBandScrolledEvent that = (GlBandScrolledEvent)other;
    if (!Intrinsics.areEqual(
        this.channel, that.channel)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.channelMemberCount, that.channelMemberCount)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.channel.hashCode() * 31 + this.channelMemberCount.hashCode();
  }

  @Override
  public String toString() {
    return "GLBandScrolled(_channelUrl=" + this.channel + ", _channel_member_count=" + this.channelMemberCount + ')';
  }
}
