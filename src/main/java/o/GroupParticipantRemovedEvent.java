/*
 * Records a participant leaving a group channel as an analytics event. The constructor takes six
 * property wrappers, three of them required. toMap turns them into a map keyed by property name,
 * while equals, hashCode and toString treat the event as a value over all six. Nothing changes
 * after construction, so the same instance always yields the same map.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics event payload for a participant leaving a group channel; a value type whose equality
 * and hash cover all six fields.
 */
public final class GroupParticipantRemovedEvent implements AnalyticsEvent {
    private final ChannelInfo channelInfo;
    private final ChannelCustomType customType;
    private final ChannelMemberCount memberCount;
    private final IsAdmin isAdmin;
    private final OtherUserId otherUserId;
    private final ScreenName screen;

    /**
     * Channel url, admin flag and other user id are checked as required; custom type, member count
     * and screen may be null and are then left out of the map.
     */
    public GroupParticipantRemovedEvent(ChannelInfo _channelUrl, ChannelCustomType _channel_custom_type, ChannelMemberCount _channel_member_count, IsAdmin _isAdmin, OtherUserId _otherUserId, ScreenName _screen) {
        // A null in any of the three required wrappers makes the constructor throw, so toMap can
        // read them without null checks.
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(_isAdmin, "_isAdmin");
        Intrinsics.checkNotNullParameter(_otherUserId, "_otherUserId");
        this.channelInfo = _channelUrl;
        this.customType = _channel_custom_type;
        this.memberCount = _channel_member_count;
        this.isAdmin = _isAdmin;
        this.otherUserId = _otherUserId;
        this.screen = _screen;
    }

    @Override
    public Map<String, Object> toMap() {
        // A HashMap does not keep insertion order, so consumers must look values up by key rather
        // than by position.
        Map<String, Object> values = new HashMap<>();
        values.put("eventName", "GroupParticipantRemoved");
        // The channel wrapper is read through getChannelUrl, while every other wrapper is read
        // through getValue.
        values.put("channelUrl", this.channelInfo.getChannelUrl());
        ChannelCustomType customType = this.customType;
        // Optional keys are omitted rather than stored as null, so consumers must treat an absent
        // key as unknown.
        if (customType != null) {
            values.put("channel_custom_type", customType.getValue());
        }
        // For example, with customType and screen null and a member count of 5, the map holds five
        // keys: eventName, channelUrl, channel_member_count, isAdmin and otherUserId.
        ChannelMemberCount memberCount = this.memberCount;
        if (memberCount != null) {
            values.put("channel_member_count", memberCount.getValue());
        }
        // These two keys are always written, even when the wrapped value itself is null.
        values.put("isAdmin", this.isAdmin.getValue());
        values.put("otherUserId", this.otherUserId.getValue());
        ScreenName screen = this.screen;
        if (screen != null) {
            values.put("screen", screen.getValue());
        }
        return values;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupParticipantRemovedEvent)) {
            return false;
        }
        GroupParticipantRemovedEvent other = (GroupParticipantRemovedEvent) obj;
        // Intrinsics.areEqual is null-safe, so two events that both lack an optional field still
        // compare equal on it.
        if (!Intrinsics.areEqual(this.channelInfo, other.channelInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customType, other.customType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberCount, other.memberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, other.isAdmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserId, other.otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, other.screen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Nullable fields hash as 0, matching equals, which treats two nulls as equal.
        int result = this.channelInfo.hashCode();
        // With every field hash equal to 1 and screen null, the chain gives 32, 993, 30784, 954305
        // and finally 29583455.
        ChannelCustomType customType = this.customType;
        int customTypeHash = customType == null ? 0 : customType.hashCode();
        ChannelMemberCount memberCount = this.memberCount;
        int memberCountHash = memberCount == null ? 0 : memberCount.hashCode();
        int isAdminHash = this.isAdmin.hashCode();
        int otherUserIdHash = this.otherUserId.hashCode();
        ScreenName screen = this.screen;
        // Standard 31-multiplier chain in field order; reordering fields changes hashes but not
        // correctness.
        return ((((result * 31 + customTypeHash) * 31 + memberCountHash) * 31 + isAdminHash) * 31 + otherUserIdHash) * 31
                + (screen != null ? screen.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label is GroupParticipantRemoved, without Event, and each field is shown under its
        // constructor parameter name.
        return "GroupParticipantRemoved(_channelUrl=" + this.channelInfo + ", _channel_custom_type=" +
                this.customType + ", _channel_member_count=" + this.memberCount + ", _isAdmin=" + this.isAdmin + ", _otherUserId=" + this.otherUserId + ", _screen=" + this.screen + ')';
    }
}
