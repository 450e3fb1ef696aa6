/*
 * Holds the values of a chat image moderation analytics event and flattens them into a
 * string-keyed map through toMap. The constructor requires the channel info and lets the five
 * other values be null; toMap writes the channel key unconditionally and each other key only when
 * its field is set. equals, hashCode and toString cover all six fields, so two events built from
 * equal values are interchangeable in sets or as map keys.
 */
package app;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class ChatImageModerated implements AnalyticsEvent {

    private final ChannelInfo channelInfo;

    private final ChannelCustomType channelCustomType;

    private final MemberCount memberCount;

    private final AdminStatus isAdmin;

    private final OtherUser otherUser;

    /**
     * Filled from the _source argument and written under the "source" key.
     */
    private final Source authCallback;


    public ChatImageModerated(ChannelInfo _channelUrl,
            ChannelCustomType _channel_custom_type,
            MemberCount _channel_member_count,
            AdminStatus _isAdmin,
            OtherUser _other_user_id,
            Source _source) {
        // Throws when _channelUrl is null, which is what lets toMap and hashCode dereference
        // channelInfo with no guard of their own.
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        this.channelInfo = _channelUrl;
        this.channelCustomType = _channel_custom_type;
        this.memberCount = _channel_member_count;
        this.isAdmin = _isAdmin;
        this.otherUser = _other_user_id;
        this.authCallback = _source;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "ChatImageModerated");
        map.put("channelUrl", this.channelInfo.getValue());
        // A null optional field is left out of the map rather than stored as a null value, so a
        // consumer sees the key missing.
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
        if (this.authCallback != null) {
            map.put("source", this.authCallback.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatImageModerated)) {
            return false;
        }
        ChatImageModerated that = (ChatImageModerated) o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so the
        // nullable fields need no extra checks.
        if (!Intrinsics.areEqual(this.channelInfo, that.channelInfo)) {
            return false;
        }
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
        if (!Intrinsics.areEqual(this.authCallback, that.authCallback)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the next multiply by 31, so with all five optional fields
        // null the result is channelInfo.hashCode() times 31 to the fifth power, wrapping on int
        // overflow.
        int result = this.channelInfo.hashCode();
        result = 31 * result + (this.channelCustomType == null ? 0 : this.channelCustomType.hashCode());
        result = 31 * result + (this.memberCount == null ? 0 : this.memberCount.hashCode());
        result = 31 * result + (this.isAdmin == null ? 0 : this.isAdmin.hashCode());
        result = 31 * result + (this.otherUser == null ? 0 : this.otherUser.hashCode());
        result = 31 * result + (this.authCallback == null ? 0 : this.authCallback.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        // Labels use the constructor parameter names, so authCallback prints as _source.
        return "ChatImageModerated(_channelUrl=" + this.channelInfo + ", " + "_channel_custom_type=" + this.channelCustomType + ", " + "_channel_member_count=" + this.memberCount + ", " + "_isAdmin=" + this.isAdmin + ", " + "_other_user_id=" + this.otherUser + ", " + "_source=" + this.authCallback + ')';
    }
}
