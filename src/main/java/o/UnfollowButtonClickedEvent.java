/*
 * Analytics event for an unfollow click that carries a required user id plus four optional
 * attributes. toMap turns it into a flat map keyed by field names and leaves out absent
 * attributes. equals, hashCode and toString treat all five fields as value data.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

public final class UnfollowButtonClickedEvent implements AnalyticsEvent {
    private final ConnectionStatus connectionStatus;
    private final OtherUserId otherUserId;
    private final OtherUserType otherUserType;
    private final SlotPosition slotPosition;
    private final ClickSource source;

    public UnfollowButtonClickedEvent(ConnectionStatus connectionStatus, OtherUserId otherUserId, OtherUserType otherUserType, SlotPosition slotPosition, ClickSource source) {
        // Only the user id is checked for null, and toMap and hashCode dereference it without a
        // guard.
        Intrinsics.checkNotNull(otherUserId, "_other_user_id");
        this.connectionStatus = connectionStatus;
        this.otherUserId = otherUserId;
        this.otherUserType = otherUserType;
        this.slotPosition = slotPosition;
        this.source = source;
    }

    // Bits of the mask mark the optional arguments that fall back to null.
    public UnfollowButtonClickedEvent(ConnectionStatus connectionStatus, OtherUserId otherUserId, OtherUserType otherUserType, SlotPosition slotPosition, ClickSource source, int mask) {
        // Mask bits 1, 4, 8 and 0x10 clear the first, third, fourth and fifth arguments; bit 2 is
        // ignored because the id has no fallback. For example, a mask of 0x18 drops the slot
        // position and the source.
        this((mask & 1) != 0 ? null : connectionStatus, otherUserId, (mask & 4) != 0 ? null : otherUserType, (mask & 8) != 0 ? null : slotPosition, (mask & 0x10) != 0 ? null : source);
    }

    @Override // analytics.AnalyticsEvent
    public Map<String, Object> toMap() {
        Map<String, Object> map = (Map) new HashMap();
        // The keys mix camel case and snake case exactly as written, and renaming one changes the
        // map's output.
        map.put("eventName", "UnfollowButtonClicked");
        ConnectionStatus status = this.connectionStatus;
        // An absent optional attribute adds no key at all, rather than a null entry.
        if (status != null) {
            map.put("connectionStatus", status.getValue());
        }
        // Each attribute contributes its getValue() result, not the wrapper object.
        map.put("other_user_id", this.otherUserId.getValue());
        OtherUserType userType = this.otherUserType;
        if (userType != null) {
            map.put("other_user_type", userType.getValue());
        }
        SlotPosition position = this.slotPosition;
        if (position != null) {
            map.put("slotPosition", position.getValue());
        }
        ClickSource clickSource = this.source;
        if (clickSource != null) {
            map.put("source", clickSource.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnfollowButtonClickedEvent) {
                UnfollowButtonClickedEvent unfollowButtonClickedEvent = (UnfollowButtonClickedEvent) obj;
                // All five fields must match, and two nulls count as equal.
                if (Intrinsics.areEqual(this.connectionStatus, unfollowButtonClickedEvent.connectionStatus)) {
                    if (Intrinsics.areEqual(this.otherUserId, unfollowButtonClickedEvent.otherUserId)) {
                        if (Intrinsics.areEqual(this.otherUserType, unfollowButtonClickedEvent.otherUserType)) {
                            if (Intrinsics.areEqual(this.slotPosition, unfollowButtonClickedEvent.slotPosition)) {
                                if (Intrinsics.areEqual(this.source, unfollowButtonClickedEvent.source)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ConnectionStatus status = this.connectionStatus;
        // Fields fold in declaration order with multiplier 31, and null counts as 0; with only the
        // id set, the hash is the id's hash times 29791 (31 cubed).
        int connectionHash = (status == null ? 0 : status.hashCode()) * 31;
        int hashCode = this.otherUserId.hashCode();
        OtherUserType userType = this.otherUserType;
        int hashCode2 = (hashCode + connectionHash) * 31;
        int hashCode3 = userType == null ? 0 : userType.hashCode();
        SlotPosition position = this.slotPosition;
        int i = (hashCode3 + hashCode2) * 31;
        int hashCode4 = position == null ? 0 : position.hashCode();
        ClickSource clickSource = this.source;
        return (i + hashCode4) * 31 + (clickSource != null ? clickSource.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field prints through its wrapper's own toString, and an absent one prints as null.
        sb.append("UnfollowButtonClicked(_connectionStatus=");
        sb.append(this.connectionStatus);
        sb.append(", _other_user_id=");
        sb.append(this.otherUserId);
        sb.append(", _other_user_type=");
        sb.append(this.otherUserType);
        sb.append(", _slotPosition=");
        sb.append(this.slotPosition);
        sb.append(", _source=");
        sb.append(this.source);
        sb.append(')');
        return sb.toString();
    }
}
