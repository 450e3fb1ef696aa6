/*
 * Analytics event recording a failed message list load, carried as seven wrapped values. Only the
 * channel info and error code are required. The other five may be null and are left out of the map
 * built by toMap, so a consumer sees only the keys that have values. equals, hashCode and toString
 * cover all seven fields and treat null as a value of its own.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class MessageListLoadFailed implements AnalyticsEvent {
    private final ChannelInfo channelInfo;
    private final ChannelCustomType customType;
    private final ChannelMemberCount memberCount;
    private final ErrorCode errorCode;
    private final ErrorMessage errorMessage;
    private final AdminFlag isAdmin;
    private final OtherUserId otherUserId;

    /**
     * Intrinsics.checkNotNull throws at once if either required field is null; its messages use
     * the names _channelUrl and _errorCode.
     */
    public MessageListLoadFailed(ChannelInfo channelInfo, ChannelCustomType customType, ChannelMemberCount memberCount, ErrorCode errorCode, ErrorMessage errorMessage, AdminFlag isAdmin, OtherUserId otherUserId) {
        Intrinsics.checkNotNull(channelInfo, "_channelUrl");
        Intrinsics.checkNotNull(errorCode, "_errorCode");
        this.channelInfo = channelInfo;
        this.customType = customType;
        this.memberCount = memberCount;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
    }

    @Override
    public Map<String, Object> toMap() {
        // A new HashMap is built on each call, so callers may change it without affecting this
        // event.
        Map map = new HashMap();
        // eventName is always present, along with channelUrl and errorCode; with only the two
        // required fields set, the map has exactly three keys.
        map.put("eventName", "MessageListLoadFailed");
        map.put("channelUrl", this.channelInfo.getValue());
        if (this.customType != null) {
            map.put("channel_custom_type", this.customType.getValue());
        }
        if (this.memberCount != null) {
            map.put("channel_member_count", this.memberCount.getValue());
        }
        map.put("errorCode", this.errorCode.getValue());
        if (this.errorMessage != null) {
            map.put("errorMessage", this.errorMessage.getValue());
        }
        if (this.isAdmin != null) {
            map.put("isAdmin", this.isAdmin.getValue());
        }
        if (this.otherUserId != null) {
            map.put("other_user_id", this.otherUserId.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageListLoadFailed)) {
            return false;
        }
        MessageListLoadFailed messageListLoadFailed = (MessageListLoadFailed) obj;
        // Intrinsics.areEqual is null-safe, so two events that both lack the same optional field
        // still compare equal.
        if (!Intrinsics.areEqual(this.channelInfo, messageListLoadFailed.channelInfo) || !Intrinsics.areEqual(this.customType, messageListLoadFailed.customType) || !Intrinsics.areEqual(this.memberCount, messageListLoadFailed.memberCount) || !Intrinsics.areEqual(this.errorCode, messageListLoadFailed.errorCode) || !Intrinsics.areEqual(this.errorMessage, messageListLoadFailed.errorMessage) || !Intrinsics.areEqual(this.isAdmin, messageListLoadFailed.isAdmin) || !Intrinsics.areEqual(this.otherUserId, messageListLoadFailed.otherUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination over all seven fields, with 0 for each null one;
        // with only the required fields set, the result is channelInfo's hash times 31^6 plus
        // errorCode's hash times 31^3, wrapping on int overflow.
        int hashCode = this.channelInfo.hashCode();
        int hashCode2 = this.customType == null ? 0 : this.customType.hashCode();
        int hashCode3 = this.memberCount == null ? 0 : this.memberCount.hashCode();
        int hashCode4 = this.errorCode.hashCode();
        int hashCode5 = this.errorMessage == null ? 0 : this.errorMessage.hashCode();
        int hashCode6 = this.isAdmin == null ? 0 : this.isAdmin.hashCode();
        int hashCode7 = this.otherUserId != null ? this.otherUserId.hashCode() : 0;
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7;
    }

    @Override
    public String toString() {
        ChannelInfo channelInfo = this.channelInfo;
        ChannelCustomType customType = this.customType;
        ChannelMemberCount memberCount = this.memberCount;
        ErrorCode errorCode = this.errorCode;
        ErrorMessage errorMessage = this.errorMessage;
        AdminFlag isAdmin = this.isAdmin;
        OtherUserId otherUserId = this.otherUserId;
        // The labels keep the underscore parameter names, so the channelInfo field prints as
        // _channelUrl.
        StringBuilder builder = new StringBuilder().append("MessageListLoadFailed(_channelUrl=").append(channelInfo).append(", _channel_custom_type=").append(customType).append(", _channel_member_count=").append(memberCount).append(", _errorCode=").append(errorCode).append(", _errorMessage=");
        return builder.append(errorMessage).append(", _isAdmin=").append(isAdmin).append(", _other_user_id=").append(otherUserId).append(')').toString();
    }
}
