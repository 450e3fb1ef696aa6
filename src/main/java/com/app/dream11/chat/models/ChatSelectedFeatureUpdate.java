/*
 * An immutable feature update that always carries the CURRENT_RETAIN_CHAT event type, with what is
 * needed to show the retained chat. Every field is set once in the constructor and only read back.
 */
package com.app.dream11.chat.models;

import com.app.dream11.core.event.EventType;
import com.app.dream11.model.FeatureUpdate;

/**
 * The chat the user leaves while it stays retained (minimized) on the home screen: its channel,
 * picture, kind (group or DM) and how it was retained.
 */
public final class ChatSelectedFeatureUpdate extends FeatureUpdate {
    private final String channelUrl;
    private final String profilePic;
    private final String chatType;
    private final int retentionType;

    public ChatSelectedFeatureUpdate(String channelUrl, String profilePic, String chatType, int retentionType) {
        // Fixing the event type here makes every instance a retain-chat update, whatever values it
        // holds.
        super(EventType.CURRENT_RETAIN_CHAT);
        this.channelUrl = channelUrl;
        this.profilePic = profilePic;
        this.chatType = chatType;
        this.retentionType = retentionType;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getChatType() {
        return chatType;
    }

    public int getRetentionType() {
        return retentionType;
    }
}
