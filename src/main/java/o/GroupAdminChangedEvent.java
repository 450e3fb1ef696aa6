/*
 * Analytics event recording a group admin change for a channel and another user, with an optional
 * selection and source. toMap builds a fresh payload under fixed keys and leaves out the optional
 * fields when they are null. equals, hashCode and toString all cover the same four fields.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class GroupAdminChangedEvent implements AnalyticsEvent {
    private final ChannelInfo channelInfo;
    private final UserId otherUserId;
    private final Selection selection;
    private final EventSource source;

    /**
     * Channel and user are rejected when null; selection and source may be null.
     */
    public GroupAdminChangedEvent(ChannelInfo channelInfo, UserId userId, Selection selection, EventSource source) {
        Intrinsics.checkNotNullParameter(channelInfo, "_channelUrl");
        Intrinsics.checkNotNullParameter(userId, "_other_user_id");
        this.channelInfo = channelInfo;
        this.otherUserId = userId;
        this.selection = selection;
        this.source = source;
    }

    public GroupAdminChangedEvent(ChannelInfo channelInfo, UserId userId, Selection selection, EventSource source, int i) {
        // Bit 4 of the mask drops the selection and bit 8 drops the source; a mask of 12 nulls
        // both, and 0 keeps both.
        this(channelInfo, userId, (i & 4) != 0 ? null : selection, (i & 8) != 0 ? null : source);
    }

    @Override // o.AnalyticsEvent
    public Map<String, Object> toMap() {
        // A new map is built on every call, so callers never share one payload between events.
        HashMap hashMap = new HashMap();
        hashMap.put("eventName", "GroupAdminChanged");
        hashMap.put("channelUrl", this.channelInfo.getValue());
        hashMap.put("other_user_id", this.otherUserId.getValue());
        Selection selection = this.selection;
        if (selection != null) {
            hashMap.put("selection", selection.getValue());
        }
        EventSource source = this.source;
        if (source != null) {
            hashMap.put("source", source.getValue());
        }
        return hashMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupAdminChangedEvent)) {
            return false;
        }
        GroupAdminChangedEvent groupAdminChangedEvent = (GroupAdminChangedEvent) obj;
        if (!Intrinsics.areEqual(this.channelInfo, groupAdminChangedEvent.channelInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserId, groupAdminChangedEvent.otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selection, groupAdminChangedEvent.selection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, groupAdminChangedEvent.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.channelInfo.hashCode();
        int hashCode2 = this.otherUserId.hashCode();
        Selection selection = this.selection;
        int i = 0;
        int hashCode3 = selection == null ? 0 : selection.hashCode();
        EventSource source = this.source;
        if (source != null) {
            i = source.hashCode();
        }
        // Fields are folded with the multiplier 31 in declaration order; a null optional field
        // contributes 0, matching equals, which treats two nulls as equal.
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + i;
    }

    @Override
    public String toString() {
        return "GroupAdminChanged(_channelUrl=" + this.channelInfo + ", _other_user_id=" + this.otherUserId + ", _selection=" + this.selection + ", _source=" + this.source + ')';
    }
}
