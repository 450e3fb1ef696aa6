/*
 * Analytics event whose map is tagged "GroupExitBlockConfirmed", built from channel info, an
 * optional custom type, member count and admin flag, and the other user's info. toMap flattens it
 * into string keys for the analytics layer. equals, hashCode and toString all cover the same five
 * final fields.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class GroupExitBlockConfirmedData implements AnalyticsEvent {
    private final ChannelInfo channelInfo;
    private final CustomType channelCustomType;
    private final MemberCountInfo memberCountInfo;
    private final AdminInfo adminInfo;
    private final OtherUserInfo otherUserInfo;

    public GroupExitBlockConfirmedData(ChannelInfo _channelUrl, CustomType customType, MemberCountInfo memberCountInfo, AdminInfo adminInfo, OtherUserInfo _other_user_id) {
        // Channel and other-user info are checked because toMap and hashCode dereference them
        // unconditionally, while the other three may be null.
        Intrinsics.checkNotNull(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNull(_other_user_id, "_other_user_id");
        channelInfo = _channelUrl;
        channelCustomType = customType;
        this.memberCountInfo = memberCountInfo;
        this.adminInfo = adminInfo;
        otherUserInfo = _other_user_id;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "GroupExitBlockConfirmed");
        map.put("channelUrl", channelInfo.getChannelUrl());
        CustomType channelCustomType = this.channelCustomType;
        // Optional parts add their key only when present, so a missing custom type, member count
        // or admin flag leaves the key absent rather than mapped to null.
        if (channelCustomType != null) {
            map.put("channel_custom_type", channelCustomType.getValue());
        }
        MemberCountInfo memberCountInfo = this.memberCountInfo;
        if (memberCountInfo != null) {
            map.put("channel_member_count", memberCountInfo.getMemberCount());
        }
        AdminInfo adminInfo = this.adminInfo;
        if (adminInfo != null) {
            map.put("isAdmin", adminInfo.isAdmin());
        }
        map.put("other_user_id", otherUserInfo.getUserId());
        return map;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupExitBlockConfirmedData)) {
            return false;
        }
        GroupExitBlockConfirmedData otherEvent = (GroupExitBlockConfirmedData) other;
        // Intrinsics.areEqual accepts null on either side, so two events with the same missing
        // optional fields still compare equal.
        return Intrinsics.areEqual(channelInfo, otherEvent.channelInfo) &&
               Intrinsics.areEqual(channelCustomType, otherEvent.channelCustomType) &&
               Intrinsics.areEqual(memberCountInfo, otherEvent.memberCountInfo) &&
               Intrinsics.areEqual(adminInfo, otherEvent.adminInfo) &&
               Intrinsics.areEqual(otherUserInfo, otherEvent.otherUserInfo);
    }

    @Override
    public int hashCode() {
        int hashCode = channelInfo.hashCode();
        CustomType channelCustomType = this.channelCustomType;
        int customTypeHash = (channelCustomType == null) ? 0 : channelCustomType.hashCode();
        MemberCountInfo memberCountInfo = this.memberCountInfo;
        int memberCountHash = (memberCountInfo == null) ? 0 : memberCountInfo.hashCode();
        AdminInfo adminInfo = this.adminInfo;
        // Folds the five field hashes in declaration order with multiplier 31, counting null as 0,
        // and int overflow wraps. For example, hashes 1, 0, 0, 0, 2 give (((1*31)*31)*31)*31+2 =
        // 923523.
        return ((((((hashCode * 31) + customTypeHash) * 31) + memberCountHash) * 31) + ((adminInfo == null) ? 0 : adminInfo.hashCode())) * 31 + otherUserInfo.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels follow the constructor parameter names, not the toMap keys, so the printed text
        // differs from the map's keys.
        sb.append("GroupExitBlockConfirmed(_channelUrl=");
        sb.append(channelInfo);
        sb.append(", _channel_custom_type=");
        sb.append(channelCustomType);
        sb.append(", _channel_member_count=");
        sb.append(memberCountInfo);
        sb.append(", _isAdmin=");
        sb.append(adminInfo);
        sb.append(", _other_user_id=");
        sb.append(otherUserInfo);
        sb.append(')');
        return sb.toString();
    }
}
