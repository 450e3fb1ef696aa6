/*
 * Describes one "MessageRequestInteracted" analytics event and turns it into the key-value map the
 * analytics layer sends. The constructor rejects a null channel or selection, so toMap, equals and
 * hashCode dereference those two without checks. The three optional fields are null-checked at
 * every use. Fields are final, and equals, hashCode and toString all cover the same five fields.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics event "MessageRequestInteracted"; valueOf builds the property map, with channel URL
 * and selection always present and the other three only when non-null.
 */
public final class MessageRequestInteractedEvent implements AnalyticsEvent {
    private final ChannelInfo channelInfo;
    private final Rank rank;
    private final Selection selection;
    private final Source source;
    private final StateFilled stateFilled;

    /**
     * The channel and selection must be non-null and are checked up front; rank, source and state
     * may be null and are then left out of the map.
     */
    public MessageRequestInteractedEvent(ChannelInfo _channelUrl, Rank rank, Selection _selection, Source source, StateFilled stateFilled) {
        // Intrinsics throws here, naming the parameter, so a missing channel fails at construction
        // rather than later inside toMap.
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(_selection, "_selection");
        this.channelInfo = _channelUrl;
        this.rank = rank;
        this.selection = _selection;
        this.source = source;
        this.stateFilled = stateFilled;
    }

    @Override // analytics.AnalyticsEvent
    public Map<String, Object> toMap() {
        // A fresh map is built on every call, so callers may modify it without affecting this
        // event.
        Map<String, Object> map = (Map) new HashMap();
        map.put("eventName", "MessageRequestInteracted");
        // The URL is read from the ChannelInfo each time toMap runs; it is not captured at
        // construction.
        map.put("channelUrl", this.channelInfo.getChannelUrl());
        // Example: with rank and source null and stateFilled set, the map holds only eventName,
        // channelUrl, selection and state_filled.
        Rank rank = this.rank;
        if (rank != null) {
            // Keys for absent optional fields are omitted rather than mapped to null.
            map.put("rank", rank.getValue());
        }
        map.put("selection", this.selection.getValue());
        Source source = this.source;
        if (source != null) {
            map.put("source", source.value());
        }
        StateFilled stateFilled = this.stateFilled;
        if (stateFilled != null) {
            // This key is spelled state_filled, unlike the camelCase keys above, so readers of the
            // map must use that exact spelling.
            map.put("state_filled", stateFilled.getValue());
        }
        return map;
    }

    /**
     * Value equality over all five fields, null-aware, matching hashCode below.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageRequestInteractedEvent)) {
            return false;
        }
        MessageRequestInteractedEvent other = (MessageRequestInteractedEvent) obj;
        // Intrinsics.areEqual is null-safe, so two events whose same optional fields are null
        // compare equal. The first mismatching field returns false.
        if (!Intrinsics.areEqual(this.channelInfo, other.channelInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rank, other.rank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selection, other.selection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateFilled, other.stateFilled)) {
            return false;
        }
        return true;
    }

    /**
     * Null optional fields contribute 0; fields combine with the usual 31 multiplier in
     * declaration order, so reordering changes the hash.
     */
    public int hashCode() {
        // channelInfo and selection are non-null by construction, so their hashCode is called
        // directly.
        int hashCode = this.channelInfo.hashCode();
        Rank rank = this.rank;
        int i = 0;
        int hashCode2 = rank == null ? 0 : rank.hashCode();
        int hashCode3 = this.selection.hashCode();
        Source source = this.source;
        int hashCode4 = source == null ? 0 : source.hashCode();
        StateFilled stateFilled = this.stateFilled;
        if (stateFilled != null) {
            i = stateFilled.hashCode();
        }
        // Example: channel hash 1, selection hash 2 and all optional fields null give
        // ((((1*31+0)*31+2)*31+0)*31+0) = 925443. Larger hashes wrap around silently in int
        // arithmetic.
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + i;
    }

    public String toString() {
        // The labels use the underscored constructor parameter names rather than the map keys, so
        // this text does not match toMap's output.
        return "MessageRequestInteracted(_channelUrl=" + this.channelInfo + ", _rank=" + this.rank + ", _selection=" + this.selection + ", _source=" + this.source + ", _state_filled=" + this.stateFilled + ')';
    }
}
