/*
 * Holds the channel and message parts, both final, set once in the constructor and exposed through
 * getters only. The fixed serialVersionUID keeps Java serialization from deriving one from the
 * class shape. Serializing succeeds only when both parts are Serializable as well.
 */
package com.app.dream11.chat;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/** One chat push as the notification shows it: the channel it came from and the message. */
public final class ChatNotificationModel implements Serializable {
    private static final long serialVersionUID = 38745371989127L;

    private final ChatChannelInfo channelInfo;
    private final ChatMessageInfo messageInfo;

    public ChatNotificationModel(@NotNull ChatChannelInfo channelInfo, @NotNull ChatMessageInfo messageInfo) {
        this.channelInfo = channelInfo;
        this.messageInfo = messageInfo;
    }

    @NotNull
    public final ChatChannelInfo getChannelInfo() {
        return channelInfo;
    }

    @NotNull
    public final ChatMessageInfo getMessageInfo() {
        return messageInfo;
    }
}
