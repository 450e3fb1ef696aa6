/*
 * Records a group admin flow error as an analytics event and serializes it into a HashMap keyed by
 * event field names. The channel and other-user id are required, while error code, message,
 * selection and source are optional and are left out of the map when null. equals and hashCode
 * cover all six fields and agree with each other: two nulls compare equal and a null hashes as 0.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class GroupAdminFlowErrorEvent implements AnalyticsEvent {
  private final ChannelInfo channel;

  private final ErrorCode errorCode;

  private final ErrorMessage errorMessage;

  private final OtherUserId otherUserId;

  private final Selection selection;

  private final EventSource source;

  public GroupAdminFlowErrorEvent(ChannelInfo _channelUrl, ErrorCode errorCode,
      ErrorMessage errorMessage, OtherUserId _other_user_id,
      Selection selection, EventSource source) {
    this.channel = _channelUrl;
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.otherUserId = _other_user_id;
    this.selection = selection;
    this.source = source;
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> event = new HashMap<>();
    event.put("eventName", "GroupAdminFlowError");
    // The channel is dereferenced without a check, so it must be non-null, and the same holds for
    // otherUserId below.
    event.put("channelUrl", channel.getValue());
    // An optional field is omitted rather than stored with a null value, so consumers see a
    // missing key, not a null entry.
    if (this.errorCode != null) {
      event.put("errorCode", this.errorCode.getValue());
    }
    if (this.errorMessage != null) {
      event.put("errorMessage", this.errorMessage.getValue());
    }
    event.put("other_user_id", otherUserId.getValue());
    if (this.selection != null) {
      event.put("selection", selection.getValue());
    }
    if (this.source != null) {
      event.put("source", source.getValue());
    }
    return event;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GroupAdminFlowErrorEvent)) {
      return false;
    }
    GroupAdminFlowErrorEvent that = (GroupAdminFlowErrorEvent)other;
    // Intrinsics.areEqual is a null-safe equals, so two events whose optional fields are both null
    // still compare equal.
    if (!Intrinsics.areEqual(
        this.channel, that.channel)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.errorCode, that.errorCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.errorMessage, that.errorMessage)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.otherUserId, that.otherUserId)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.selection, that.selection)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.source, that.source)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int $result = this.channel.hashCode();
    // Each step multiplies the running hash by 31 and adds the field hash, or 0 for null. With
    // errorCode null, for example, the result so far becomes 31 times the channel hash.
    $result = 31 * $result + ((this.errorCode == null) ? 0 : this.errorCode.hashCode());
    $result = 31 * $result + ((this.errorMessage == null) ? 0 : this.errorMessage.hashCode());
    $result = 31 * $result + this.otherUserId.hashCode();
    $result = 31 * $result + ((this.selection == null) ? 0 : this.selection.hashCode());
    $result = 31 * $result + ((this.source == null) ? 0 : this.source.hashCode());
    return $result;
  }

  @Override
  public String toString() {
    return "GroupAdminFlowError(_channelUrl=" + this.channel + ", _errorCode=" + this.errorCode + ", _errorMessage=" + this.errorMessage + ", _other_user_id=" + this.otherUserId + ", _selection=" + this.selection + ", _source=" + this.source + ')';
  }
}
