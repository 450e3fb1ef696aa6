/*
 * Represents a group unmuted analytics event with a required channel and five optional values,
 * turned into a string-keyed map by toMap. The constructor rejects a null channel; toMap adds the
 * event name and channel unconditionally and any other key only for a set field. equals, hashCode
 * and toString all cover the six fields.
 */
package app;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class GroupUnmuted implements AnalyticsEvent {

    private final ChannelInfo channelInfo;

    private final ChannelCustomType channelCustomType;

    private final MemberCount memberCount;

    private final AdminStatus isAdmin;

    private final OtherUser otherUser;

    private final Source source;


    public GroupUnmuted(ChannelInfo _channelUrl,
            ChannelCustomType _channel_custom_type,
            MemberCount _channel_member_count,
            AdminStatus _isAdmin,
            OtherUser _other_user_id,
            Source _source) {
        // This is the only guard on channelInfo; the other five arguments are stored as given,
        // null included.
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        this.channelInfo = _channelUrl;
        this.channelCustomType = _channel_custom_type;
        this.memberCount = _channel_member_count;
        this.isAdmin = _isAdmin;
        this.otherUser = _other_user_id;
        this.source = _source;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "GroupUnmuted");
        // Put without a null check, relying on the constructor having refused a null channel.
        map.put("channelUrl", this.channelInfo.getValue());
        // A null optional field produces no key at all rather than a key mapped to null.
        if (this.channelCustomType != null) {
            map.put("channel_custom_type", this.channelCustomType.getValue());
        }
        if (this.memberCount != null) {
            map.put("channel_member_count", this.memberCount.getValue());
        }
        if (this.isAdmin != null) {
            map.put("isAdmin", this.isAdmin.getValue());
        }
        if (this.otherUser != null) {
            map.put("other_user_id", this.otherUser.getValue());
        }
        if (this.source != null) {
            map.put("source", this.source.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Since the class is final, the instanceof test admits only GroupUnmuted itself, keeping
        // equality symmetric.
        if (!(o instanceof GroupUnmuted)) {
            return false;
        }
        GroupUnmuted that = (GroupUnmuted) o;
        if (!Intrinsics.areEqual(this.channelInfo, that.channelInfo)) {
            return false;
        }
        // areEqual is null-safe, so two events both lacking an optional value compare equal on it.
        if (!Intrinsics.areEqual(this.channelCustomType, that.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberCount, that.memberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, that.isAdmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUser, that.otherUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeded from channelInfo with no null test; for a channel hashing to h with every
        // optional value null, the result is h times 31 to the fifth power, with int overflow
        // wrapping.
        int result = this.channelInfo.hashCode();
        result = 31 * result + (this.channelCustomType == null ? 0 : this.channelCustomType.hashCode());
        result = 31 * result + (this.memberCount == null ? 0 : this.memberCount.hashCode());
        result = 31 * result + (this.isAdmin == null ? 0 : this.isAdmin.hashCode());
        result = 31 * result + (this.otherUser == null ? 0 : this.otherUser.hashCode());
        result = 31 * result + (this.source == null ? 0 : this.source.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        // Fields print under the constructor parameter names, with any absent value shown as null.
        return "GroupUnmuted(_channelUrl=" + this.channelInfo + ", " + "_channel_custom_type=" + this.channelCustomType + ", " + "_channel_member_count=" + this.memberCount + ", " + "_isAdmin=" + this.isAdmin + ", " + "_other_user_id=" + this.otherUser + ", " + "_source=" + this.source + ')';
    }
}
