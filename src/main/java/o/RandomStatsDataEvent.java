/*
 * Records a stats data result as an analytics event and turns it into a HashMap for reporting. The
 * coin balance and JSON payload are required, while the error message and the requested start and
 * end times are optional and are dropped from the map when null. equals compares all five fields
 * null-safely, and hashCode combines them with a 31 multiplier, using 0 for missing optional
 * values.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class RandomStatsDataEvent implements AnalyticsEvent {
  private final CoinBalance coinBalance;

  private final ErrorMessage errorMessage;

  private final JsonPayload json;

  private final RequestedEndTime requestedEndTime;

  private final RequestedStartTime requestedStartTime;

  public RandomStatsDataEvent(CoinBalance _coinBalance, ErrorMessage errorMessage,
      JsonPayload _json, RequestedEndTime requestedEndTime, RequestedStartTime requestedStartTime) {
    this.coinBalance = _coinBalance;
    this.errorMessage = errorMessage;
    this.json = _json;
    this.requestedEndTime = requestedEndTime;
    this.requestedStartTime = requestedStartTime;
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> event = new HashMap<>();
    event.put("eventName", "RandomStatsData");
    // The coin balance goes under a key that differs from the field name, and toString prints that
    // same key label, so map readers must use that key.
    event.put("dreamCoins", this.coinBalance.getValue());
    if (this.errorMessage != null) {
      event.put("errorMessage", this.errorMessage.getValue());
    }
    // json is read without a null check, so the payload, like the coin balance, must be non-null.
    event.put("json", this.json.getValue());
    if (this.requestedEndTime != null) {
      event.put("requestedEndTime", this.requestedEndTime.getValue());
    }
    if (this.requestedStartTime != null) {
      event.put("requestedStartTime", this.requestedStartTime.getValue());
    }
    return event;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RandomStatsDataEvent)) {
      return false;
    }
    RandomStatsDataEvent that = (RandomStatsDataEvent)other;
    if (!Intrinsics.areEqual(
        this.coinBalance, that.coinBalance)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.errorMessage, that.errorMessage)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.json, that.json)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.requestedEndTime, that.requestedEndTime)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.requestedStartTime, that.requestedStartTime)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the coin balance hash. With every optional field null, coin hash 1 and json hash
    // 2, the steps give 31, then 31*31+2 = 963, then 29853, then 925443.
    int $result = this.coinBalance.hashCode();
    $result = 31 * $result + ((this.errorMessage == null) ? 0 : this.errorMessage.hashCode());
    $result = 31 * $result + this.json.hashCode();
    $result = 31 * $result + ((this.requestedEndTime == null) ? 0 : this.requestedEndTime.hashCode());
    $result = 31 * $result + ((this.requestedStartTime == null) ? 0 : this.requestedStartTime.hashCode());
    return $result;
  }

  @Override
  public String toString() {
    return "RandomStatsData(_dreamCoins=" + this.coinBalance + ", _errorMessage=" + this.errorMessage + ", _json=" + this.json + ", _requestedEndTime=" + this.requestedEndTime + ", _requestedStartTime=" + this.requestedStartTime + ')';
  }
}
