/*
 * Message-sync parameters that bound a sync by two target timestamps, one for the older side and
 * one for the newer side, stored as given with no ordering check.
 */
package com.sendbird.android.internal.caching.sync;

import com.sendbird.android.channel.BaseChannel;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSyncTargetTsParams extends MessageSyncParams {
    private final long prevTargetTs;
    private final long nextTargetTs;

    public MessageSyncTargetTsParams(BaseChannel baseChannel, MessageSyncTrigger trigger, long prevTargetTs, long nextTargetTs) {
        super(baseChannel, trigger, null);

        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(trigger, "trigger");

        this.prevTargetTs = prevTargetTs;
        this.nextTargetTs = nextTargetTs;
    }

    public final long getPrevTargetTs() {
        return this.prevTargetTs;
    }

    public final long getNextTargetTs() {
        return this.nextTargetTs;
    }
}
