/*
 * Analytics event recording a carousel load, holding a required result and an optional source and
 * mapped under the name "CarouselLoaded". A null source is left out of the map, hashes as 0 and
 * prints as null.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class CarouselLoadedEvent
  implements AnalyticsEvent
{
  private final CarouselSource source;
  private final CarouselResult result;

  public CarouselLoadedEvent(CarouselResult paramCarouselResult, CarouselSource paramCarouselSource)
  {
    // Only the result is checked; the source may be null.
    Intrinsics.checkNotNullParameter(paramCarouselResult, "_result");
    this.result = paramCarouselResult;
    this.source = paramCarouselSource;
  }

  @Override
  public final Map<String, Object> toMap()
  {
    HashMap localHashMap = new HashMap();
    localHashMap.put("eventName", "CarouselLoaded");
    localHashMap.put("result", this.result.value());
    CarouselSource localCarouselSource = this.source;
    // Without a source the map holds only eventName and result.
    if (localCarouselSource != null)
      localHashMap.put("source", localCarouselSource.value());
    return localHashMap;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof CarouselLoadedEvent))
      return false;
    CarouselLoadedEvent localCarouselLoadedEvent = (CarouselLoadedEvent)paramObject;
    if (!Intrinsics.areEqual(this.result, localCarouselLoadedEvent.result))
      return false;
    if (!Intrinsics.areEqual(this.source, localCarouselLoadedEvent.source))
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    int i = this.result.hashCode();
    CarouselSource localCarouselSource = this.source;
    // j stays 0 for a null source; e.g. a result hash of 2 with no source gives 0 + 2*31 = 62.
    int j = 0;
    if (localCarouselSource != null)
      j = this.source.hashCode();
    return j + i * 31;
  }

  @Override
  public final String toString()
  {
    return "CarouselLoaded(_result=" + this.result + ", _source=" + this.source + ')';
  }
}
