package com.sendbird.android.internal.message;

import java.util.Set;

import o.Sets;

public final class MessageAutoResenderKt {
    /**
     * These error codes are tested by set membership, with the values used exactly as listed.
     */
    private static final Set<Integer> channelDeletedErrorCodes = Sets.setOf(new Integer[]{900020, 900500});

    public static final Set<Integer> getChannelDeletedErrorCodes() {
        return channelDeletedErrorCodes;
    }
}
