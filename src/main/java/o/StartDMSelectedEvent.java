/*
 * Analytics event for choosing to start a DM, carrying an optional channel count and a required
 * source. toMap writes eventName, then the count only when it is present, then the source's value.
 * equals, hashCode and toString cover both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

public final class StartDMSelectedEvent implements AnalyticsEvent {
    private final ChannelCount noOfChannels;
    private final Source source;

    /**
     * Unlike SideDrawerSelectionEvent, the source is the checked argument here, and the channel
     * count may be null.
     */
    public StartDMSelectedEvent(ChannelCount o1, Source _source) {
        Intrinsics.checkNotNullParameter(_source, "_source");
        this.noOfChannels = o1;
        this.source = _source;
    }

    @Override // analytics.AnalyticsEvent
    public Map<String, Object> toMap() {
        Map<String, Object> map = (Map) new HashMap();
        map.put("eventName", "StartDMSelected");
        ChannelCount channelCount = this.noOfChannels;
        // A missing count leaves the noOfChannels key out of the map entirely.
        if (channelCount != null) {
            map.put("noOfChannels", channelCount.count());
        }
        map.put("source", this.source.value());
        return map;
    }

    /**
     * Two events with null counts and equal sources compare equal, because areEqual treats the
     * nulls as a match.
     */
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof StartDMSelectedEvent)) {
            return false;
        }
        StartDMSelectedEvent startDMSelectedEvent = (StartDMSelectedEvent) o1;
        if (!Intrinsics.areEqual(this.noOfChannels, startDMSelectedEvent.noOfChannels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, startDMSelectedEvent.source)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null count hashes as 0, so the result reduces to the source hash alone: 0*31 +
        // source.hashCode().
        int i = 0;
        ChannelCount channelCount = this.noOfChannels;
        if (channelCount != null) {
            i = channelCount.hashCode();
        }
        return (i * 31) + this.source.hashCode();
    }

    public String toString() {
        return "StartDMSelected(_noOfChannels=" + this.noOfChannels + ", _source=" + this.source + ')';
    }
}
