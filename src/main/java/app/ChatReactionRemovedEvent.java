/*
 * Analytics event that records the identifiers of a removed message reaction and flattens them
 * into a map for reporting. The message and reaction ids are required and are always written.
 * Channel, count, sender and source may be null; when they are, their keys are left out of the map
 * rather than stored as null. equals, hashCode and toString cover all six fields.
 */
package app;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/**
 * Fired when a user removes a reaction from a message.
 */
public final class ChatReactionRemovedEvent implements AnalyticsEvent {
    private final ChannelInfo channelInfo;

    private final MessageId messageId;

    private final ReactionCount reactionCount;

    private final ReactionId reactionId;

    private final SenderId sender;

    private final ReactionSource source;

    /**
     * Fired when a user removes a reaction from a message.
     */
    public ChatReactionRemovedEvent(ChannelInfo channelInfo, MessageId messageId,
                                    ReactionCount reactionCount, ReactionId reactionId,
                                    SenderId sender, ReactionSource source) {
        // Only these two ids are checked, and a null here fails at construction; the other four
        // arguments may be null.
        Intrinsics.checkNotNullParameter(messageId, "_messageId");
        Intrinsics.checkNotNullParameter(reactionId, "_reactionId");
        this.channelInfo = channelInfo;
        this.messageId = messageId;
        this.reactionCount = reactionCount;
        this.reactionId = reactionId;
        this.sender = sender;
        this.source = source;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();

        // The fixed event name comes first so a consumer of the map can tell the event kind; every
        // other key is added only when its value exists.
        map.put("eventName", "ChatReactionRemoved");

        ChannelInfo it = channelInfo;
        if (it != null) {
            map.put("channelUrl", it.getValue());
        }
        // messageId and reactionId need no null check, because the constructor has already
        // rejected null for them.
        map.put("messageId", messageId.getValue());

        ReactionCount it2 = reactionCount;
        if (it2 != null) {
            map.put("reactionCount", it2.getValue());
        }
        map.put("reactionId", reactionId.getValue());

        SenderId it3 = sender;
        if (it3 != null) {
            map.put("senderId", it3.getValue());
        }
        ReactionSource it4 = source;
        if (it4 != null) {
            map.put("source", it4.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatReactionRemovedEvent)) return false;
        ChatReactionRemovedEvent chatReactionRemovedEvent = (ChatReactionRemovedEvent) other;
        if (!Intrinsics.areEqual(channelInfo, chatReactionRemovedEvent.channelInfo)) return false;
        if (!Intrinsics.areEqual(messageId, chatReactionRemovedEvent.messageId))
            return false;
        if (!Intrinsics.areEqual(reactionCount, chatReactionRemovedEvent.reactionCount))
            return false;
        if (!Intrinsics.areEqual(reactionId, chatReactionRemovedEvent.reactionId))
            return false;
        if (!Intrinsics.areEqual(sender, chatReactionRemovedEvent.sender)) return false;
        if (!Intrinsics.areEqual(source, chatReactionRemovedEvent.source)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiply-by-31 scheme, and null fields
        // count as 0. For example, with only the ids present, hashing to m and r, the result is
        // m*923521 + r*961; overflow wraps silently.
        int result, hashCode;
        ChannelInfo nullSafeHashCode = channelInfo;
        if (nullSafeHashCode == null) {
            hashCode = 0;
        } else {
            result = nullSafeHashCode.hashCode();
            hashCode = result;
        }
        // messageId and reactionId are dereferenced directly, which is possible only because the
        // constructor guarantees they are non-null.
        int hashCode2 = messageId.hashCode();
        ReactionCount it = reactionCount;
        int nullSafeHashCode2 = (it == null) ? 0 : it.hashCode();
        int hashCode3 = reactionId.hashCode();
        SenderId it2 = sender;
        result = (it2 == null) ? 0 : it2.hashCode();
        ReactionSource it3 = source;
        int nullSafeHashCode3 = (it3 == null) ? 0 : it3.hashCode();
        return (((((hashCode * 31 + hashCode2) * 31 + nullSafeHashCode2) * 31 + hashCode3) * 31 + result) * 31) + nullSafeHashCode3;
    }

    @Override
    public String toString() {
        // Labels use underscore names, and the channel appears under _channelUrl while printing
        // the ChannelInfo object's own toString.
        return "ChatReactionRemoved(_channelUrl=" + this.channelInfo + ", _messageId=" + this.messageId + ", _reactionCount=" + this.reactionCount + ", _reactionId=" + this.reactionId + ", _senderId=" + this.sender + ", _source=" + this.source + ')';
    }
}
