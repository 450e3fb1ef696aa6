/*
 * Describes the loading of the reaction bottom sheet as an analytics event, with three fields that
 * may all be null. `toMap` always writes the event name and adds each other key only when its
 * field is set.
 */
package o;

import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracked when the reaction bottom sheet is loaded.
 */
public final class ReactionBottomSheetPayload implements AnalyticsEvent {
    private final ChannelInfo channel;
    private final MessageRef message;
    private final SenderInfo sender;
    
    public ReactionBottomSheetPayload(final ChannelInfo channel, final MessageRef message, final SenderInfo sender) {
        this.channel = channel;
        this.message = message;
        this.sender = sender;
    }
    
    /**
     * Builds an event with no fields set, so its map holds only `eventName`.
     */
    public ReactionBottomSheetPayload() {
        this(null, null, null);
    }
    
    @Override
    public Map<String, Object> toMap() {
        final Map<String, Object> map = new HashMap<String,Object>();
        map.put("eventName", "ReactionBottomSheetLoaded");
        // Unlike the other event types, the channel is optional here too, so even `channelUrl` can
        // be missing.
        if (channel != null) {
            map.put("channelUrl", channel.getUrl());
        }
        if (message != null) {
            map.put("messageId", message.getValue());
        }
        if (sender != null) {
            map.put("senderId", sender.getId());
        }

        return map;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ReactionBottomSheetPayload)) return false;
        final ReactionBottomSheetPayload other = (ReactionBottomSheetPayload) o;
        if (!Intrinsics.areEqual(this.channel, other.channel)) return false;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;
        if (!Intrinsics.areEqual(this.sender, other.sender)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Every field has a null check. An instance built with the no-arg constructor hashes to 0,
        // and two such instances are equal.
        int result = this.channel == null ? 0 : this.channel.hashCode();
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        result = 31 * result + (this.sender == null ? 0 : this.sender.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReactionBottomSheetLoaded(_channelUrl=" + channel + ", _messageId=" + message + ", _senderId=" + sender + ')';
    }
}
