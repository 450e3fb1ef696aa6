package com.sendbird.android.internal.stats;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Chat SDK replacement: what the app reports about a notification message (NOTIFICATION_STATS,
 * built by BaseStatKt.toBaseStat from the app's map): the action, its template and message, and
 * an optional topic of a custom log.
 */
public final class NotificationStat extends DefaultStat {
    private final String action;
    private final String templateKey;
    private final String channelUrl;
    private final List<String> tags;
    private final long messageId;
    private final String source;
    private final long messageTs;
    private final String topic;

    public NotificationStat(String action, String templateKey, String channelUrl, List<String> tags, long messageId, String source, long messageTs, String topic) {
        super(StatType.NOTIFICATION_STATS);
        this.action = action;
        this.templateKey = templateKey;
        this.channelUrl = channelUrl;
        this.tags = tags;
        this.messageId = messageId;
        this.source = source;
        this.messageTs = messageTs;
        this.topic = topic;
    }

    /** Bit 128 of the mask leaves the topic out (null). */
    public NotificationStat(String action, String templateKey, String channelUrl, List tags, long messageId, String source, long messageTs, String topic, int mask, DefaultConstructorMarker marker) {
        this(action, templateKey, channelUrl, (List<String>) tags, messageId, source, messageTs, (mask & 128) != 0 ? null : topic);
    }

    @Override
    public JsonObject toJson() {
        JsonObject data = new JsonObject();
        data.addProperty("action", action);
        data.addProperty("template_key", templateKey);
        data.addProperty("channel_url", channelUrl);
        JsonArray tagArray = new JsonArray();
        for (String tag : tags) tagArray.add(tag);
        data.add("tags", tagArray);
        data.addProperty("message_id", messageId);
        data.addProperty("source", source);
        data.addProperty("message_ts", messageTs);
        if (topic != null) data.addProperty("topic", topic);
        JsonObject json = super.toJson();
        json.add("data", data);
        return json;
    }
}
