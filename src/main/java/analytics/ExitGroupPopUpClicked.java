/*
 * Builds an immutable analytics event for the exit-group pop-up click and turns it into a
 * string-keyed map. The constructor requires only the value property. The four channel and admin
 * properties may be null. When one is null, toMap, equals, hashCode and toString treat it as
 * absent or zero instead of failing.
 */
package analytics;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

// "ExitGroupPopUpClicked" event; optional properties are left out of the map when null.
public final class ExitGroupPopUpClicked implements AnalyticsEvent {
    private final ChannelCustomTypeProperty channelCustomType;
    private final GroupMemberCountProperty channelMemberCount;
    private final ChannelUrlProperty channelUrl;
    private final IsAdminProperty isAdmin;
    private final ValueProperty value;

    /**
     * Only _value is checked, so a null here throws at construction and lets toMap dereference
     * value later without a guard.
     */
    public ExitGroupPopUpClicked(ChannelCustomTypeProperty channelCustomType, GroupMemberCountProperty channelMemberCount, ChannelUrlProperty channelUrl, IsAdminProperty isAdmin, ValueProperty _value) {
        Intrinsics.checkNotNullParameter(_value, "_value");
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.channelUrl = channelUrl;
        this.isAdmin = isAdmin;
        this.value = _value;
    }

    @Override
    public final Map<String, Object> toMap() {
        // A fresh HashMap is built on every call, so a caller can change the result without
        // touching the event, and entry order is not kept.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "ExitGroupPopUpClicked");
        ChannelCustomTypeProperty channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            map.put("channel_custom_type", channelCustomType.getValue());
        }
        GroupMemberCountProperty channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            map.put("channel_member_count", channelMemberCount.getValue());
        }
        ChannelUrlProperty channelUrl = this.channelUrl;
        if (channelUrl != null) {
            // The map keys differ from the toString labels, for example "channelurl" here against
            // "_channelurl" there, and receivers read these exact strings.
            map.put("channelurl", channelUrl.getValue());
        }
        IsAdminProperty isAdmin = this.isAdmin;
        if (isAdmin != null) {
            map.put("isadmin", isAdmin.getValue());
        }
        // value is the one property that is always present, so with every optional null the map
        // holds just "eventName" and "value".
        map.put("value", this.value.getValue());
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExitGroupPopUpClicked)) {
            return false;
        }
        ExitGroupPopUpClicked other = (ExitGroupPopUpClicked) obj;
        // areEqual counts two nulls as equal and a null against a non-null as unequal, so the
        // nullable fields compare without a guard.
        if (!Intrinsics.areEqual(this.channelCustomType, other.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMemberCount, other.channelMemberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, other.isAdmin)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        ChannelCustomTypeProperty channelCustomType = this.channelCustomType;
        int i = 0;
        // The same five fields that equals compares are folded in the same order with multiplier
        // 31, and a null adds 0. For example, with all optionals null and value hashing to 7, the
        // result is 7.
        int hashCode = (channelCustomType == null ? 0 : channelCustomType.hashCode()) * 31;
        GroupMemberCountProperty channelMemberCount = this.channelMemberCount;
        ChannelUrlProperty channelUrl = this.channelUrl;
        int hashCode2 = (((hashCode + (channelMemberCount == null ? 0 : channelMemberCount.hashCode())) * 31) + (channelUrl == null ? 0 : channelUrl.hashCode())) * 31;
        IsAdminProperty isAdmin = this.isAdmin;
        if (isAdmin != null) {
            i = isAdmin.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ExitGroupPopUpClicked(_channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _channelurl=" + this.channelUrl + ", _isadmin=" + this.isAdmin + ", _value=" + this.value + ")";
    }
}
