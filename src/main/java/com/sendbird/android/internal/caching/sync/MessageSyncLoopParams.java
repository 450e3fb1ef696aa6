/*
 * Message-sync parameters that describe a loop-based sync: a starting timestamp plus how many
 * loops to run toward older and newer messages.
 */
package com.sendbird.android.internal.caching.sync;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.sendbird.android.channel.BaseChannel;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSyncLoopParams extends MessageSyncParams {
    private final long startingTs;
    private final int prevLoopCount;
    private final int nextLoopCount;

    public MessageSyncLoopParams(BaseChannel baseChannel, MessageSyncTrigger trigger, long startingTs, int prevLoopCount, int nextLoopCount) {
        super(baseChannel, trigger, null);
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(trigger, "trigger");

        this.startingTs = startingTs;
        this.prevLoopCount = prevLoopCount;
        this.nextLoopCount = nextLoopCount;
    }

    // Loop counts whose bit is set in the mask fall back to 1.
    public MessageSyncLoopParams(BaseChannel baseChannel, MessageSyncTrigger messageSyncTrigger, long startingTs, int prevLoopCount, int nextLoopCount, int mask, DefaultConstructorMarker marker) {
        this(baseChannel, messageSyncTrigger, startingTs, (mask & 8) != 0 ? 1 : prevLoopCount, (mask & 16) != 0 ? 1 : nextLoopCount);
    }

    public final long getStartingTs() {
        return this.startingTs;
    }

    public final int getPrevLoopCount() {
        return this.prevLoopCount;
    }

    public final int getNextLoopCount() {
        return this.nextLoopCount;
    }
}
