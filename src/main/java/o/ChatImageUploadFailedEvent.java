/*
 * Describes a failed chat image upload as an analytics event and turns it into a key-value map.
 * The channel is the only required field: the constructor rejects a null one, and `toMap` always
 * writes its URL. The other five fields are optional, and `toMap` leaves out the key of any that
 * is null rather than storing a null value. `equals` and `hashCode` cover all six fields, so two
 * events with the same values compare equal and hash alike.
 */
package o;

import analytics.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracked when uploading of image to chat service is failed
 */
public final class ChatImageUploadFailedEvent implements AnalyticsEvent {
    /**
     * Required: never null after construction, which lets `toMap` and `hashCode` use it without a
     * null check.
     */
    private final ChannelInfo channel;
    private final CustomType customType;
    private final MemberCount memberCount;
    private final AdminFlag admin;
    private final UserId userId;
    private final EventSource source;

    /**
     * Only the channel is checked, and a null channel throws at once. Any of the other five
     * arguments may be null.
     */
    public ChatImageUploadFailedEvent(final ChannelInfo _channelUrl, final CustomType customType, final MemberCount memberCount, final AdminFlag admin, final UserId userId, final EventSource source) {
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        this.channel = _channelUrl;
        this.customType = customType;
        this.memberCount = memberCount;
        this.admin = admin;
        this.userId = userId;
        this.source = source;
    }

    @Override
    public Map<String, Object> toMap() {
        // Each call builds a new map, so changes a caller makes to one result do not affect later
        // calls.
        final Map<String, Object> map = new HashMap<String,Object>();
        map.put("eventName", "ChatImageUploadFailed");
        map.put("channelUrl", channel.getUrl());
        // Each optional key is added only when its field is set, so a consumer tests for presence
        // of the key rather than for a null value.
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
        if (source != null) {
            map.put("source", source.getValue());
        }

        return map;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatImageUploadFailedEvent)) return false;
        final ChatImageUploadFailedEvent other = (ChatImageUploadFailedEvent) o;
        if (!Intrinsics.areEqual(this.channel, other.channel)) return false;
        if (!Intrinsics.areEqual(this.customType, other.customType)) return false;
        if (!Intrinsics.areEqual(this.memberCount, other.memberCount)) return false;
        if (!Intrinsics.areEqual(this.admin, other.admin)) return false;
        if (!Intrinsics.areEqual(this.userId, other.userId)) return false;
        if (!Intrinsics.areEqual(this.source, other.source)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the required channel's hash and folds in each optional field as `31 * result
        // + fieldHash`, with 0 for a null field; int overflow simply wraps. For example, with all
        // five optional fields null the result is the channel hash times 31^5 = 28629151.
        int result = this.channel.hashCode();
        result = 31 * result + (this.customType == null ? 0 : this.customType.hashCode());
        result = 31 * result + (this.memberCount == null ? 0 : this.memberCount.hashCode());
        result = 31 * result + (this.admin == null ? 0 : this.admin.hashCode());
        result = 31 * result + (this.userId == null ? 0 : this.userId.hashCode());
        result = 31 * result + (this.source == null ? 0 : this.source.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The labels use underscored names that differ from the map keys used by `toMap`.
        return "ChatImageUploadFailed(_channelUrl=" + channel + ", _channel_custom_type=" + customType + ", _channel_member_count=" + memberCount + ", _isAdmin=" + admin + ", _other_user_id=" + userId + ", _source=" + source + ')';
    }
}
