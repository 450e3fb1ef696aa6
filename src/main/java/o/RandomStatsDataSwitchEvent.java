/*
 * Wraps one required Availability value as an analytics event whose map holds the fixed event name
 * plus that value's getValue result. Equality, hashing and printing depend on that single field
 * alone.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class RandomStatsDataSwitchEvent implements AnalyticsEvent {
  private final Availability isAvailable;

  /**
   * Rejects null through Intrinsics.checkNotNullParameter, so toMap and hashCode can read the
   * field without guards.
   */
  public RandomStatsDataSwitchEvent(Availability _isAvailable) {
    Intrinsics.checkNotNullParameter(_isAvailable, "_isAvailable");
    
    this.isAvailable = _isAvailable;
  }

  @Override
  public Map<String, Object> toMap() {
    // A fresh map is built per call and always holds exactly two entries.
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("eventName", "RandomStatsDataSwitch");
    map.put("isAvailable", isAvailable.getValue());
    return map;
  }

  @Override
  public boolean equals(Object other) {
    if ( this == other) {
      return true;
    }
    if (!(other instanceof RandomStatsDataSwitchEvent)) {
      return false;
    }

    RandomStatsDataSwitchEvent that = (RandomStatsDataSwitchEvent) other;
    if (!Intrinsics.areEqual(this.isAvailable, that.isAvailable)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int $result = isAvailable.hashCode();
    return $result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RandomStatsDataSwitch(");
    sb.append("_isAvailable=").append(isAvailable);
    sb.append(')');
    return sb.toString();
  }
}
