/*
 * Analytics event that records a side-drawer selection and an optional source. toMap emits the
 * fixed eventName and the selection's value, and adds the source's value only when a source is
 * present. equals, hashCode and toString compare and print both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

public final class SideDrawerSelectionEvent implements AnalyticsEvent {
    private final Selection selection;
    private final Source source;

    /**
     * The selection is checked for null at construction; the source may be null.
     */
    public SideDrawerSelectionEvent(Selection _selection, Source source) {
        Intrinsics.checkNotNullParameter(_selection, "_selection");
        this.selection = _selection;
        this.source = source;
    }

    @Override // analytics.AnalyticsEvent
    public Map<String, Object> toMap() {
        // A new map on each call, so the result can be changed freely.
        Map<String, Object> map = (Map) new HashMap();
        map.put("eventName", "SideDrawerSelection");
        map.put("selection", this.selection.getValue());
        Source source = this.source;
        if (source != null) {
            map.put("source", source.value());
        }
        return map;
    }

    /**
     * Intrinsics.areEqual counts two null sources as equal, so such events still compare equal on
     * selection alone.
     */
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof SideDrawerSelectionEvent)) {
            return false;
        }
        SideDrawerSelectionEvent sideDrawerSelectionEvent = (SideDrawerSelectionEvent) o1;
        if (!Intrinsics.areEqual(this.selection, sideDrawerSelectionEvent.selection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, sideDrawerSelectionEvent.source)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Selection hash times 31 plus the source hash, with 0 for a null source.
        int hashCode = this.selection.hashCode() * 31;
        Source source = this.source;
        return hashCode + (source == null ? 0 : source.hashCode());
    }

    public String toString() {
        return "SideDrawerSelection(_selection=" + this.selection + ", _source=" + this.source + ')';
    }
}
