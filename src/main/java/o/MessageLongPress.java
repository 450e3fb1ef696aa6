/*
 * Describes one long-press on a message as an analytics event made of eight wrapped values.
 * Channel info and message type are required, and the other six may be null. toMap() flattens the
 * event into a key-to-value map, reading each wrapper through value(). equals and hashCode treat
 * two events as the same when every field matches, with null matching null.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class MessageLongPress implements AnalyticsEvent {
    private final ChannelInfo channelInfo;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount memberCount;
    private final IsAdmin isAdmin;
    private final MessageId messageId;
    private final MessageType messageType;
    private final OtherUserId otherUserId;
    private final SenderId senderId;

    public MessageLongPress(ChannelInfo _channelUrl, ChannelCustomType _channelCustomType, ChannelMemberCount _memberCount, IsAdmin _isAdmin, MessageId messageId, MessageType _messageType, OtherUserId _otherUserId, SenderId _senderId) {
        // Only these two parameters are null-checked; the other six are stored as given and may be
        // null, which toMap, equals and hashCode all allow for.
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(_messageType, "_messageType");
        this.channelInfo = _channelUrl;
        this.channelCustomType = _channelCustomType;
        this.memberCount = _memberCount;
        this.isAdmin = _isAdmin;
        this.messageId = messageId;
        this.messageType = _messageType;
        this.otherUserId = _otherUserId;
        this.senderId = _senderId;
    }

    // Optional fields are only added to the event properties when present.
    @Override
    public Map<String, Object> toMap() {
        // A new map is built on each call, so changing the returned map does not affect this event
        // or later calls.
        Map<String, Object> param = (Map<String, Object>) new HashMap();
        param.put("eventName", "MessageLongPress");
        // The required channel info is stored under the key "channelUrl", and messageType below is
        // the other key always present; neither is guarded because the constructor rejected null
        // for both.
        param.put("channelUrl", this.channelInfo.value());

        if (this.channelCustomType != null) {
            param.put("channel_custom_type", this.channelCustomType.value());
        }

        if (this.memberCount != null) {
            param.put("channel_member_count", this.memberCount.value());
        }

        if (this.isAdmin != null) {
            param.put("isAdmin", this.isAdmin.value());
        }

        if (this.messageId != null) {
            param.put("messageId", this.messageId.value());
        }

        // messageType is put between the optional keys, but map insertion order carries no meaning
        // in a HashMap.
        param.put("messageType", this.messageType.value());

        if (this.otherUserId != null) {
            param.put("other_user_id", this.otherUserId.value());
        }

        if (this.senderId != null) {
            param.put("senderId", this.senderId.value());
        }

        return param;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageLongPress)) return false;

        MessageLongPress that = (MessageLongPress) other;
        // Each comparison is null-tolerant, so two events with the same field missing still match.
        if (!Intrinsics.areEqual(this.channelInfo, that.channelInfo)) return false;
        if (!Intrinsics.areEqual(this.channelCustomType, that.channelCustomType)) return false;
        if (!Intrinsics.areEqual(this.memberCount, that.memberCount)) return false;
        if (!Intrinsics.areEqual(this.isAdmin, that.isAdmin)) return false;
        if (!Intrinsics.areEqual(this.messageId, that.messageId)) return false;
        if (!Intrinsics.areEqual(this.messageType, that.messageType)) return false;
        if (!Intrinsics.areEqual(this.otherUserId, that.otherUserId)) return false;
        if (!Intrinsics.areEqual(this.senderId, that.senderId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a factor of 31, using 0 for each null. For
        // example, with channel hash h, message type hash m and all optional fields null, the
        // result is h·31^7 + m·31^2, with int overflow wrapping silently.
        int result = this.channelInfo.hashCode();
        int fieldHash;

        fieldHash = this.channelCustomType == null ? 0 : this.channelCustomType.hashCode();
        result = 31 * result + fieldHash;
        fieldHash = this.memberCount == null ? 0 : this.memberCount.hashCode();
        result = 31 * result + fieldHash;
        fieldHash = this.isAdmin == null ? 0 : this.isAdmin.hashCode();
        result = 31 * result + fieldHash;
        fieldHash = this.messageId == null ? 0 : this.messageId.hashCode();
        result = 31 * result + fieldHash;
        result = 31 * result + this.messageType.hashCode();
        fieldHash = this.otherUserId == null ? 0 : this.otherUserId.hashCode();
        result = 31 * result + fieldHash;
        int senderHash = this.senderId == null ? 0 : this.senderId.hashCode();

        result = 31 * result + senderHash;
        return result;
    }

    @Override
    public String toString() {
        // Labels follow the constructor parameter names rather than the field names or the toMap
        // keys, and null fields print as "null".
        return "MessageLongPress(_channelUrl=" + this.channelInfo + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.memberCount + ", _isAdmin=" + this.isAdmin + ", _messageId=" + this.messageId + ", _messageType=" + this.messageType + ", _other_user_id=" + this.otherUserId + ", _senderId=" + this.senderId + ")";
    }
}
