/*
 * Records that a GL band finished loading, with three required properties turned into a four-entry
 * map. Every field is checked non-null at construction, so toMap, equals and hashCode use them
 * without guards.
 */
package analytics;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class GLBandLoaded implements AnalyticsEvent {
    private final ChannelInfo channelUrl;
    private final SlotsFilledValue noOfSlotsFilled;
    private final ViewAllLoadedProperty viewAllLoaded;

    public GLBandLoaded(ChannelInfo _channelUrl, SlotsFilledValue _noOfSlotsFilled, ViewAllLoadedProperty _viewAllLoaded) {
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(_noOfSlotsFilled, "_noOfSlotsFilled");
        Intrinsics.checkNotNullParameter(_viewAllLoaded, "_viewAllLoaded");
        this.channelUrl = _channelUrl;
        this.noOfSlotsFilled = _noOfSlotsFilled;
        this.viewAllLoaded = _viewAllLoaded;
    }

    @Override
    public final Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "GLBandLoaded");
        // Only getChannelUrl() from the ChannelInfo reaches the map, while equals and hashCode use
        // the whole ChannelInfo object.
        map.put("channelUrl", this.channelUrl.getChannelUrl());
        map.put("noOfSlotsFilled", this.noOfSlotsFilled.getValue());
        map.put("viewAllLoaded", this.viewAllLoaded.getValue());
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GLBandLoaded)) {
            return false;
        }
        GLBandLoaded other = (GLBandLoaded) obj;
        if (!Intrinsics.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noOfSlotsFilled, other.noOfSlotsFilled)) {
            return false;
        }
        return Intrinsics.areEqual(this.viewAllLoaded, other.viewAllLoaded);
    }

    @Override
    public final int hashCode() {
        // With hashes a, b and c the result is (a*31+b)*31+c. For example, 1, 2 and 3 give 33*31+3
        // = 1026.
        return (((this.channelUrl.hashCode() * 31) + this.noOfSlotsFilled.hashCode()) * 31) + this.viewAllLoaded.hashCode();
    }

    @Override
    public final String toString() {
        return "GLBandLoaded(_channelUrl=" + this.channelUrl + ", _noOfSlotsFilled=" + this.noOfSlotsFilled + ", _viewAllLoaded=" + this.viewAllLoaded + ")";
    }
}
