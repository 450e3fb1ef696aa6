/*
 * Immutable analytics event for confirming an unfollow under a restriction. All four parts are
 * required and null-checked in the constructor. Because of that, toMap always writes all five
 * keys, and hashCode mixes the four fields without null tests. equals compares the same four
 * fields that hashCode mixes.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class RestrictUnfollowConfirmationEvent
  implements AnalyticsEvent
{
  private final ConnectionStatus connectionStatus;
  private final Interaction interaction;
  private final UserId otherUserId;
  private final EventSource source;
  
  public RestrictUnfollowConfirmationEvent(ConnectionStatus connectionStatus, Interaction interaction, UserId otherUserId, EventSource source)
  {
    // Each null-check name matches the label used in toString.
    Intrinsics.checkNotNullParameter(connectionStatus, "_connectionStatus");
    Intrinsics.checkNotNullParameter(interaction, "_interaction");
    Intrinsics.checkNotNullParameter(otherUserId, "_other_user_id");
    Intrinsics.checkNotNullParameter(source, "_source");
    this.connectionStatus = connectionStatus;
    this.interaction = interaction;
    this.otherUserId = otherUserId;
    this.source = source;
  }
  
  @Override
  public Map<String, Object> toMap()
  {
    Map map = (Map)new HashMap();
    map.put("eventName", "RestrictUnfollowConfirmation");
    map.put("connectionStatus", connectionStatus.getValue());
    map.put("interaction", interaction.getValue());
    // Unlike the other keys, this one is written in snake case, matching the name passed to its
    // null check.
    map.put("other_user_id", otherUserId.getValue());
    map.put("source", source.getValue());
    return map;
  }
  
  @Override
  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof RestrictUnfollowConfirmationEvent)) {
      return false;
    }
    RestrictUnfollowConfirmationEvent event = (RestrictUnfollowConfirmationEvent)object;
    if (!Intrinsics.areEqual(connectionStatus, event.connectionStatus)) {
      return false;
    }
    if (!Intrinsics.areEqual(interaction, event.interaction)) {
      return false;
    }
    if (!Intrinsics.areEqual(otherUserId, event.otherUserId)) {
      return false;
    }
    return Intrinsics.areEqual(source, event.source);
  }
  
  @Override
  public int hashCode()
  {
    // With all fields non-null, this is the plain 31-multiplier chain: ((c * 31 + i) * 31 + u) *
    // 31 + s.
    return ((connectionStatus.hashCode() * 31 + interaction.hashCode()) * 31 + otherUserId.hashCode()) * 31 + source.hashCode();
  }
  
  @Override
  public String toString()
  {
    return "RestrictUnfollowConfirmation(_connectionStatus=" + connectionStatus + ", " + "_interaction=" + interaction + ", _other_user_id=" + otherUserId + ", " + "_source=" + source + ")";
  }
}
