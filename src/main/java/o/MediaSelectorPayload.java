/*
 * Describes the opening of the media selector as an analytics event and turns it into a key-value
 * map. Only the channel is required: the constructor rejects a null one, and `toMap` always writes
 * its URL under `channelUrl`. The other four fields are optional, and their keys are left out of
 * the map when they are null. `equals` and `hashCode` use all five fields together.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracked when the media selector is opened.
 */
public final class MediaSelectorPayload implements AnalyticsEvent {
    private final ChannelInfo channel;
    private final CustomType customType;
    private final MemberCount memberCount;
    private final AdminFlag admin;
    private final UserId userId;

    /**
     * Only `_channelUrl` is checked, and a null one throws. Any of the remaining four arguments
     * may be null.
     */
    public MediaSelectorPayload(final ChannelInfo _channelUrl, final CustomType customType, final MemberCount memberCount, final AdminFlag admin, final UserId userId) {
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        this.channel = _channelUrl;
        this.customType = customType;
        this.memberCount = memberCount;
        this.admin = admin;
        this.userId = userId;
    }

    @Override
    public Map<String, Object> toMap() {
        // Each call returns a new map, starting from the fixed event name.
        final Map<String, Object> map = new HashMap<String,Object>();
        map.put("eventName", "MediaSelectorOpened");
        map.put("channelUrl", channel.getUrl());
        // Optional keys are added only when set, so the map never holds a null value.
        if (customType != null) {
            map.put("channel_custom_type", customType.getName());
        }
        if (memberCount != null) {
            map.put("channel_member_count", memberCount.getCount());
        }
        if (admin != null) {
            map.put("isAdmin", admin.getValue());
        }
        if (userId != null) {
            map.put("other_user_id", userId.getId());
        }

        return map;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaSelectorPayload)) return false;
        final MediaSelectorPayload other = (MediaSelectorPayload) o;
        if (!Intrinsics.areEqual(this.channel, other.channel)) return false;
        if (!Intrinsics.areEqual(this.customType, other.customType)) return false;
        if (!Intrinsics.areEqual(this.memberCount, other.memberCount)) return false;
        if (!Intrinsics.areEqual(this.admin, other.admin)) return false;
        if (!Intrinsics.areEqual(this.userId, other.userId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fold as the other event types: `31 * result + hash`, with 0 for null. With
        // all four optional fields null the result is the channel hash times 31^4 = 923521.
        int result = this.channel.hashCode();
        result = 31 * result + (this.customType == null ? 0 : this.customType.hashCode());
        result = 31 * result + (this.memberCount == null ? 0 : this.memberCount.hashCode());
        result = 31 * result + (this.admin == null ? 0 : this.admin.hashCode());
        result = 31 * result + (this.userId == null ? 0 : this.userId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MediaSelectorOpened(_channelUrl=" + channel + ", _channel_custom_type=" + customType + ", _channel_member_count=" + memberCount + ", _isAdmin=" + admin + ", _other_user_id=" + userId + ')';
    }
}
