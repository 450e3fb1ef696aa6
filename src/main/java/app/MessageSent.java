/*
 * Holds one "message sent" analytics event as twenty value wrappers and turns it into a flat
 * key-value map for the analytics layer. Only messageId and channelInfo are required; every other
 * field may be null, and toMap leaves a null field out rather than writing a null value. The
 * bitmask constructor lets callers pass placeholders and null out chosen arguments in one call.
 * equals, hashCode and toString give the event value semantics over all twenty fields in the same
 * order.
 */
package app;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class MessageSent implements AnalyticsEvent {
    /**
     * Every field except messageId and channelInfo may be null; toMap writes each one under its
     * own fixed key, which often differs from the field name.
     */
    private final ContestChatType contestChatType;
    private final MessageId messageId;
    private final ChannelInfo channelInfo;
    private final ChannelCustomType channelCustomType;
    /**
     * Emitted under the key "channel_member_count".
     */
    private final MemberCount channelMemberCount;
    private final ContestId contestId;
    private final ContestType contestType;
    /**
     * Emitted under the key "hasURL"; url, at the end of the list, is a separate field emitted
     * under "url".
     */
    private final UrlPresence urlInfo;
    private final AdminFlag adminFlag;
    private final ReplyFlag replyFlag;
    private final MediaType mediaType;
    private final MessageType messageType;
    private final MessageLength messageLength;
    private final OtherUserId otherUserId;
    private final ParentMessage parentMessage;
    private final ParentMessageSenderId parentMessageSenderId;
    private final ParentMessageType parentMessageType;
    private final Source source;
    private final TourId tourId;
    private final Url url;

    public MessageSent(ContestChatType contestChatType, MessageId messageId, ChannelInfo channelInfo, ChannelCustomType channelCustomType, MemberCount memberCount, ContestId contestId, ContestType contestType, UrlPresence urlInfo, AdminFlag adminFlag, ReplyFlag replyFlag, MediaType mediaType, MessageType messageType, MessageLength messageLength, OtherUserId otherUserId, ParentMessage parentMessage, ParentMessageSenderId parentMessageSenderId, ParentMessageType parentMessageType, Source source, TourId tourId, Url url) {
        // Kotlin's checkNotNull throws NullPointerException here, so toMap, hashCode and equals
        // can read these two fields without null checks; the messages use the event's
        // underscore-prefixed names rather than the parameter names.
        Intrinsics.checkNotNull(messageId, "_messageId");
        Intrinsics.checkNotNull(channelInfo, "_channelUrl");
        this.contestChatType = contestChatType;
        this.messageId = messageId;
        this.channelInfo = channelInfo;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = memberCount;
        this.contestId = contestId;
        this.contestType = contestType;
        this.urlInfo = urlInfo;
        this.adminFlag = adminFlag;
        this.replyFlag = replyFlag;
        this.mediaType = mediaType;
        this.messageType = messageType;
        this.messageLength = messageLength;
        this.otherUserId = otherUserId;
        this.parentMessage = parentMessage;
        this.parentMessageSenderId = parentMessageSenderId;
        this.parentMessageType = parentMessageType;
        this.source = source;
        this.tourId = tourId;
        this.url = url;
    }

    // Each set bit in mask replaces the matching optional argument with null.
    public MessageSent(ContestChatType contestChatType, MessageId messageId, ChannelInfo channelInfo, ChannelCustomType channelCustomType, MemberCount memberCount, ContestId contestId, ContestType contestType, UrlPresence urlPresence, AdminFlag adminFlag, ReplyFlag replyFlag, MediaType mediaType, MessageType messageType, MessageLength messageLength, OtherUserId otherUserId, ParentMessage parentMessage, ParentMessageSenderId parentMessageSenderId, ParentMessageType parentMessageType, Source source, TourId tourId, Url url, int mask) {
        // Bit values follow argument positions starting at 1, so bits 2 and 4 belong to messageId
        // and channelInfo and have no effect, because those two are never nulled. Example: mask
        // 1032 is 8 + 1024, which nulls channelCustomType and mediaType and keeps everything else;
        // bits above 524288 are ignored.
        this((mask & 1) != 0 ? null : contestChatType, messageId, channelInfo, (mask & 8) != 0 ? null : channelCustomType, (mask & 16) != 0 ? null : memberCount, (mask & 32) != 0 ? null : contestId, (mask & 64) != 0 ? null : contestType, (mask & 128) != 0 ? null : urlPresence, (mask & 256) != 0 ? null : adminFlag, (mask & 512) != 0 ? null : replyFlag, (mask & 1024) != 0 ? null : mediaType, (mask & 2048) != 0 ? null : messageType, (mask & 4096) != 0 ? null : messageLength, (mask & 8192) != 0 ? null : otherUserId, (mask & 16384) != 0 ? null : parentMessage, (mask & 32768) != 0 ? null : parentMessageSenderId, (mask & 65536) != 0 ? null : parentMessageType, (mask & 131072) != 0 ? null : source, (mask & 262144) != 0 ? null : tourId, (mask & 524288) != 0 ? null : url);
    }

    @Override
    public Map<String, Object> toMap() {
        // A fresh HashMap is built on each call, so entries put by one caller never show up in
        // another call's result, and the map carries no particular key order.
        Map<String, Object> map = new HashMap<>();
        // The event name is always present, whatever fields are set.
        map.put("eventName", "MessageSent");
        if (this.contestChatType != null) {
            // The map holds the unwrapped getValue() result, not the wrapper; this key is
            // capitalised, unlike the rest.
            map.put("ContestChatType", this.contestChatType.getValue());
        }
        // Written without a null check because the constructor rejected null for this field and
        // channelInfo.
        map.put("MessageId", this.messageId.getValue());
        // channelInfo is reported under the key "channelUrl".
        map.put("channelUrl", this.channelInfo.getValue());
        if (this.channelCustomType != null) {
            map.put("channel_custom_type", this.channelCustomType.getValue());
        }
        if (this.channelMemberCount != null) {
            map.put("channel_member_count", this.channelMemberCount.getValue());
        }
        if (this.contestId != null) {
            map.put("contestId", this.contestId.getValue());
        }
        if (this.contestType != null) {
            map.put("contestType", this.contestType.getValue());
        }
        if (this.urlInfo != null) {
            // Example: an event built with only messageId, channelInfo and urlInfo set yields
            // exactly four entries, which are eventName, MessageId, channelUrl and hasURL.
            map.put("hasURL", this.urlInfo.getValue());
        }
        if (this.adminFlag != null) {
            map.put("isAdmin", this.adminFlag.getValue());
        }
        if (this.replyFlag != null) {
            map.put("isReply", this.replyFlag.getValue());
        }
        if (this.mediaType != null) {
            map.put("media_type", this.mediaType.getValue());
        }
        if (this.messageType != null) {
            map.put("messageType", this.messageType.getValue());
        }
        if (this.messageLength != null) {
            map.put("message_length", this.messageLength.getValue());
        }
        if (this.otherUserId != null) {
            map.put("other_user_id", this.otherUserId.getValue());
        }
        if (this.parentMessage != null) {
            map.put("parentMessage", this.parentMessage.getValue());
        }
        if (this.parentMessageSenderId != null) {
            map.put("parentMessageSenderId", this.parentMessageSenderId.getValue());
        }
        if (this.parentMessageType != null) {
            map.put("parentMessageType", this.parentMessageType.getValue());
        }
        if (this.source != null) {
            map.put("source", this.source.getValue());
        }
        if (this.tourId != null) {
            map.put("tourId", this.tourId.getValue());
        }
        if (this.url != null) {
            map.put("url", this.url.getValue());
        }
        // Key spelling mixes camelCase and snake_case, and whoever reads the map sees these
        // literals exactly, so changing one renames the reported property.
        return map;
    }

    /**
     * Compares all twenty fields. Intrinsics.areEqual is used for the nullable ones so that two null
     * fields count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(obj instanceof MessageSent)) {
            return false;
        }
        MessageSent other = (MessageSent) obj;
        if (!Intrinsics.areEqual(this.contestChatType, other.contestChatType)) {
            return false;
        }
        // These two fields are never null after construction, but areEqual is used for them as
        // well; for non-null values it falls through to the wrappers' own equals.
        if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelInfo, other.channelInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCustomType, other.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMemberCount, other.channelMemberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestId, other.contestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestType, other.contestType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlInfo, other.urlInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adminFlag, other.adminFlag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyFlag, other.replyFlag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, other.mediaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageType, other.messageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageLength, other.messageLength)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserId, other.otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentMessage, other.parentMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentMessageSenderId, other.parentMessageSenderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentMessageType, other.parentMessageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tourId, other.tourId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode2 and i2 take turns holding the running total and the next field's hash; each
        // step multiplies the total by 31 and adds the field hash, with null counting as 0.
        int hashCode;
        // Stays 0 when url is null; url is the last field folded in.
        int i = 0;
        // Field order here matches equals, so equal events get equal hashes. Example: with only
        // the two required fields set, the result is (31 * messageId.hashCode() +
        // channelInfo.hashCode()) multiplied by 31 seventeen more times, wrapping on int overflow.
        int hashCode2 = ((((this.contestChatType == null ? 0 : this.contestChatType.hashCode()) * 31) + this.messageId.hashCode()) * 31) + this.channelInfo.hashCode();
        if (this.channelCustomType == null) {
            hashCode = 0;
        } else {
            hashCode = this.channelCustomType.hashCode();
        }
        int i2 = (hashCode2 * 31) + hashCode;
        if (this.channelMemberCount == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.channelMemberCount.hashCode();
        }
        hashCode2 = (i2 * 31) + hashCode2;
        if (this.contestId == null) {
            i2 = 0;
        } else {
            i2 = this.contestId.hashCode();
        }
        i2 = (hashCode2 * 31) + i2;
        if (this.contestType == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.contestType.hashCode();
        }
        hashCode2 = (i2 * 31) + hashCode2;
        if (this.urlInfo == null) {
            i2 = 0;
        } else {
            i2 = this.urlInfo.hashCode();
        }
        i2 = (hashCode2 * 31) + i2;
        if (this.adminFlag == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.adminFlag.hashCode();
        }
        hashCode2 = (i2 * 31) + hashCode2;
        if (this.replyFlag == null) {
            i2 = 0;
        } else {
            i2 = this.replyFlag.hashCode();
        }
        i2 = (hashCode2 * 31) + i2;
        if (this.mediaType == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.mediaType.hashCode();
        }
        hashCode2 = (i2 * 31) + hashCode2;
        if (this.messageType == null) {
            i2 = 0;
        } else {
            i2 = this.messageType.hashCode();
        }
        i2 = (hashCode2 * 31) + i2;
        if (this.messageLength == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.messageLength.hashCode();
        }
        hashCode2 = (i2 * 31) + hashCode2;
        if (this.otherUserId == null) {
            i2 = 0;
        } else {
            i2 = this.otherUserId.hashCode();
        }
        i2 = (hashCode2 * 31) + i2;
        if (this.parentMessage == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.parentMessage.hashCode();
        }
        hashCode2 = (i2 * 31) + hashCode2;
        if (this.parentMessageSenderId == null) {
            i2 = 0;
        } else {
            i2 = this.parentMessageSenderId.hashCode();
        }
        i2 = (hashCode2 * 31) + i2;
        if (this.parentMessageType == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.parentMessageType.hashCode();
        }
        hashCode2 = (i2 * 31) + hashCode2;
        if (this.source == null) {
            i2 = 0;
        } else {
            i2 = this.source.hashCode();
        }
        i2 = (hashCode2 * 31) + i2;
        if (this.tourId == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.tourId.hashCode();
        }
        // i3 is the total after tourId; the final step folds in url.
        int i3 = (i2 * 31) + hashCode2;
        if (this.url != null) {
            i = this.url.hashCode();
        }
        return (i3 * 31) + i;
    }

    @Override
    public String toString() {
        // Labels use the underscore-prefixed event names, not the field names, and print each
        // wrapper through its own toString, so an absent field shows as "null".
        return "MessageSent(_contestChatType=" + this.contestChatType + ", _messageId=" + this.messageId + ", _channelUrl=" + this.channelInfo + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _contestId=" + this.contestId + ", _contestType=" + this.contestType + ", _hasURL=" + this.urlInfo + ", _isAdmin=" + this.adminFlag + ", _isReply=" + this.replyFlag + ", _media_type=" + this.mediaType + ", _messageType=" + this.messageType + ", _message_length=" + this.messageLength + ", _other_user_id=" + this.otherUserId + ", _parentMessage=" + this.parentMessage + ", _parentMessageSenderId=" + this.parentMessageSenderId + ", _parentMessageType=" + this.parentMessageType + ", _source=" + this.source + ", _tourId=" + this.tourId + ", _url=" + this.url + ')';
    }
}
