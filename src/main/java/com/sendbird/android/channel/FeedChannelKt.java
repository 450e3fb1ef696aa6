/*
 * Runs a caller's function against a GroupChannel, given either a group channel itself or a feed
 * channel, from which the group channel is taken through getGroupChannel$dream11, so shared logic
 * can be written once against GroupChannel.
 */
package com.sendbird.android.channel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeedChannelKt {
    public static final <T> T eitherGroupOrFeed(BaseChannel channel, Function1<? super GroupChannel, ? extends T> block) {
        T result;
        Intrinsics.checkNotNullParameter(channel, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        switch (channel.getChannelType()) {
            case GROUP:
                // A GROUP channel is handed to the block as it is; the raw Function1 cast lets the
                // BaseChannel reference through without a downcast.
                result = (T) ((Function1) block).invoke(channel);

                break;
            case FEED:
                result = (T) block.invoke(((FeedChannel) channel).getGroupChannel$dream11());
                break;
            default:
                // Any other channel type skips the block entirely and yields null, so callers must
                // handle a null result.
                result = null;
                break;
        }
        return result;
    }
}
