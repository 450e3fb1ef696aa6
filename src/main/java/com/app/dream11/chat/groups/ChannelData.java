/*
 * Immutable pairing of a list of chat channels with the channel event it goes with; neither may be
 * null.
 */
package com.app.dream11.chat.groups;

import com.app.dream11.chat.interfaces.IChatChannel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelData {
    private final List<IChatChannel> chatChannelList;
    private final ChannelEvent event;

    public ChannelData(List<? extends IChatChannel> list, ChannelEvent channelEvent) {
        Intrinsics.checkNotNullParameter(list, "chatChannelList");
        Intrinsics.checkNotNullParameter(channelEvent, "event");
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through here.
        this.chatChannelList = (List<IChatChannel>) list;
        this.event = channelEvent;
    }

    public final List<IChatChannel> getChatChannelList() {
        return this.chatChannelList;
    }

    public final ChannelEvent getEvent() {
        return this.event;
    }
}
