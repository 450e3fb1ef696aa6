/*
 * Builds the analytics record for a failed group channel open and turns it into a flat map for
 * sending. Channel info and error code are required and are checked for null on construction; the
 * other five values are optional and are left out of the map when null. The second constructor
 * takes a bit mask and nulls each optional argument whose bit is set before it delegates to the
 * first. equals, hashCode and toString cover all seven fields, treat null optional fields as equal
 * to each other, and hash them as 0.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics event sent when opening a group channel fails.
 */
public final class GroupOpenFailed implements AnalyticsEvent {
    private final ChannelInfo channelInfo;
    private final ChannelCustomType customType;
    private final ChannelMemberCount memberCount;
    private final ErrorCode errorCode;
    private final ErrorMessage errorMessage;
    private final IsAdmin isAdmin;
    private final OtherUserId otherUserId;

    public GroupOpenFailed(ChannelInfo _channelUrl, ChannelCustomType _channel_custom_type, ChannelMemberCount _channel_member_count, ErrorCode _errorCode, ErrorMessage _errorMessage, IsAdmin _isAdmin, OtherUserId _other_user_id) {
        // These two are checked because toMap and hashCode use them without a null test.
        Intrinsics.checkNotNull(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNull(_errorCode, "_errorCode");
        this.channelInfo = _channelUrl;
        this.customType = _channel_custom_type;
        this.memberCount = _channel_member_count;
        this.errorCode = _errorCode;
        this.errorMessage = _errorMessage;
        this.isAdmin = _isAdmin;
        this.otherUserId = _other_user_id;
    }

    public GroupOpenFailed(ChannelInfo channelInfo, ChannelCustomType customType, ChannelMemberCount memberCount, ErrorCode errorCode, ErrorMessage errorMessage, IsAdmin isAdmin, OtherUserId otherUserId, int defaultsMask) {
        // Bits 2, 4, 16, 32 and 64 select customType, memberCount, errorMessage, isAdmin and
        // otherUserId in turn. A mask of 6 drops the custom type and the member count and keeps
        // the rest. Bits 1 and 8 have no effect here, so channel info and error code always pass
        // through.
        this(channelInfo, (defaultsMask & 2) != 0 ? null : customType, (defaultsMask & 4) != 0 ? null : memberCount, errorCode, (defaultsMask & 16) != 0 ? null : errorMessage, (defaultsMask & 32) != 0 ? null : isAdmin, (defaultsMask & 64) != 0 ? null : otherUserId);
    }

    @Override
    public Map<String, Object> toMap() {
        HashMap hashMap = new HashMap();
        // eventName names the event next to its attributes; channelUrl takes the string from the
        // channel info's getUrl, not the channel info object itself.
        hashMap.put("eventName", "GroupOpenFailed");
        hashMap.put("channelUrl", this.channelInfo.getUrl());
        ChannelCustomType channelCustomType = this.customType;
        if (channelCustomType != null) {
            hashMap.put("channel_custom_type", channelCustomType.getValue());
        }
        ChannelMemberCount channelMemberCount = this.memberCount;
        if (channelMemberCount != null) {
            hashMap.put("channel_member_count", channelMemberCount.getValue());
        }
        // The error code is always present, while each optional entry appears only when its field
        // is set, so the map holds 3 to 8 entries.
        hashMap.put("errorCode", this.errorCode.getValue());
        ErrorMessage message = this.errorMessage;
        if (message != null) {
            hashMap.put("errorMessage", message.getValue());
        }
        IsAdmin admin = this.isAdmin;
        if (admin != null) {
            hashMap.put("isAdmin", admin.getValue());
        }
        OtherUserId userId = this.otherUserId;
        if (userId != null) {
            hashMap.put("other_user_id", userId.getValue());
        }
        return hashMap;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupOpenFailed)) {
            return false;
        }
        GroupOpenFailed groupOpenFailed = (GroupOpenFailed) obj;
        if (!Intrinsics.areEqual(this.channelInfo, groupOpenFailed.channelInfo) || !Intrinsics.areEqual(this.customType, groupOpenFailed.customType) || !Intrinsics.areEqual(this.memberCount, groupOpenFailed.memberCount) || !Intrinsics.areEqual(this.errorCode, groupOpenFailed.errorCode) || !Intrinsics.areEqual(this.errorMessage, groupOpenFailed.errorMessage) || !Intrinsics.areEqual(this.isAdmin, groupOpenFailed.isAdmin) || !Intrinsics.areEqual(this.otherUserId, groupOpenFailed.otherUserId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are combined in declaration order with a multiplier of 31, and a null optional
        // field adds 0 before the next multiplication.
        int hashCode = this.channelInfo.hashCode() * 31;
        ChannelCustomType channelCustomType = this.customType;
        int i = 0;
        int hashCode2 = (hashCode + (channelCustomType == null ? 0 : channelCustomType.hashCode())) * 31;
        ChannelMemberCount channelMemberCount = this.memberCount;
        int hashCode3 = (((hashCode2 + (channelMemberCount == null ? 0 : channelMemberCount.hashCode())) * 31) + this.errorCode.hashCode()) * 31;
        ErrorMessage message = this.errorMessage;
        int hashCode4 = (hashCode3 + (message == null ? 0 : message.hashCode())) * 31;
        IsAdmin admin = this.isAdmin;
        int hashCode5 = (hashCode4 + (admin == null ? 0 : admin.hashCode())) * 31;
        OtherUserId userId = this.otherUserId;
        if (userId != null) {
            i = userId.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        return "GroupOpenFailed(_channelUrl=" + this.channelInfo + ", _channel_custom_type=" + this.customType + ", _channel_member_count=" + this.memberCount + ", _errorCode=" + this.errorCode + ", _errorMessage=" + this.errorMessage + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ')';
    }
}
