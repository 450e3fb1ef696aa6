/*
 * Records the start of group creation as an analytics event and turns it into a string-keyed map
 * for reporting. Channel count, group count and source are required and are read without null
 * checks, while league id and round status are optional and are left out of the map when null.
 * equals compares all five fields null-safely, and hashCode folds them with the usual 31
 * multiplier, using 0 for absent optional values.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class GroupCreationInitiatedEvent implements AnalyticsEvent {
  private final LeagueId leagueId;

  private final ChannelCount noOfChannels;

  private final GroupCount noOfGroups;

  private final RoundStatus roundStatus;

  private final EventSource source;

  public GroupCreationInitiatedEvent(LeagueId leagueId, ChannelCount _noOfChannels,
      GroupCount _noOfGroups, RoundStatus roundStatus, EventSource _source) {
    this.leagueId = leagueId;
    this.noOfChannels = _noOfChannels;
    this.noOfGroups = _noOfGroups;
    this.roundStatus = roundStatus;
    this.source = _source;
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> event = new HashMap<>();
    event.put("eventName", "GroupCreationInitiated");
    // A null league id produces a map with no leagueId key at all.
    if (this.leagueId != null) {
      event.put("leagueId", this.leagueId.getValue());
    }
    event.put("noOfChannels", noOfChannels.getValue());
    event.put("noOfGroups", noOfGroups.getValue());
    if (this.roundStatus != null) {
      event.put("roundStatus", this.roundStatus.getValue());
    }
    // Here source is required: a null source throws NullPointerException in toMap and in hashCode.
    event.put("source", source.getValue());
    return event;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GroupCreationInitiatedEvent)) {
      return false;
    }
    GroupCreationInitiatedEvent that = (GroupCreationInitiatedEvent)other;
    if (!Intrinsics.areEqual(
        this.leagueId, that.leagueId)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.noOfChannels, that.noOfChannels)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.noOfGroups, that.noOfGroups)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.roundStatus, that.roundStatus)) {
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
    // Starts from the league id hash, or 0 when it is absent. An event with a null league id and
    // one whose league id hashes to 0 therefore land in the same bucket, but they still differ
    // under equals.
    int $result = (this.leagueId == null) ? 0 : this.leagueId.hashCode();
    $result = 31 * $result + this.noOfChannels.hashCode();
    $result = 31 * $result + this.noOfGroups.hashCode();
    $result = 31 * $result + ((this.roundStatus == null) ? 0 : this.roundStatus.hashCode());
    $result = 31 * $result + this.source.hashCode();
    return $result;
  }

  @Override
  public String toString() {
    return "GroupCreationInitiated(_leagueId=" + this.leagueId + ", _noOfChannels=" + this.noOfChannels + ", _noOfGroups=" + this.noOfGroups + ", _roundStatus=" + this.roundStatus + ", _source=" + this.source + ')';
  }
}
