package com.sendbird.android.channel;

import o.getNextAnim;
import o.unregisterForContextMenu;

public final class FeedChannelKt {
    /**
     * Runs the block on a group channel; a feed channel is unwrapped to its group channel first.
     * Any other channel type skips the block and returns null.
     */
    public static final <T> T eitherGroupOrFeed(BaseChannel channel, unregisterForContextMenu<? super GroupChannel, ? extends T> block) {
        T result;
        getNextAnim.values(channel, "<this>");
        getNextAnim.values(block, "block");
        switch (channel.getChannelType()) {
            case GROUP:
                result = (T) ((unregisterForContextMenu) block).invoke(channel);

                break;
            case FEED:
                // The cast is safe only because FEED type is taken to mean the object is a
                // FeedChannel.
                result = (T) block.invoke(((FeedChannel) channel).getGroupChannel$sendbird_release());
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
