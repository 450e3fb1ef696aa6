/*
 * Exposes one fixed set of two integer error codes through a static getter, so callers can test a
 * server error code against it by membership.
 */
package com.sendbird.android.internal.message;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class MessageAutoResenderKt {
    private static final Set<Integer> channelDeletedErrorCodes = SetsKt.setOf(new Integer[]{900020, 900500});

    public static final Set<Integer> getChannelDeletedErrorCodes() {
        return channelDeletedErrorCodes;
    }
}
