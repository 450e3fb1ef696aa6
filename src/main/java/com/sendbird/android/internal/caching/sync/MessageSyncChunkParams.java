/*
 * Message-sync parameters that carry already fetched message chunks for a channel and a sync
 * trigger; the chunk list is kept as passed and returned by its getter.
 */
package com.sendbird.android.internal.caching.sync;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.internal.message.MessageChunk;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSyncChunkParams extends MessageSyncParams {

    private final List<MessageChunk> fetchedChunks;

    /**
     * All three arguments must be non-null; the checks run after the super call has stored the
     * channel and trigger.
     */
    public MessageSyncChunkParams(BaseChannel baseChannel, MessageSyncTrigger trigger, List<MessageChunk> fetchedChunks) {
        super(baseChannel, trigger, null);

        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        Intrinsics.checkNotNullParameter(fetchedChunks, "fetchedChunks");

        this.fetchedChunks = fetchedChunks;
    }

    public final List<MessageChunk> getFetchedChunks() {
        return this.fetchedChunks;
    }
}
