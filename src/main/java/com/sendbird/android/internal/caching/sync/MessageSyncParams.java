/*
 * Abstract base for message-sync parameters, holding the channel to sync and the trigger that
 * started it; subclasses add their own range data.
 */
package com.sendbird.android.internal.caching.sync;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.sendbird.android.channel.BaseChannel;


public abstract class MessageSyncParams {
    private final BaseChannel channel;

    private final MessageSyncTrigger trigger;

    /**
     * Only reachable through the public constructor below, which ignores its marker argument; no
     * null checks happen here.
     */
    private MessageSyncParams(BaseChannel baseChannel, MessageSyncTrigger messageSyncTrigger) {
        this.channel = baseChannel;
        this.trigger = messageSyncTrigger;
    }

    public final BaseChannel getChannel() {
        return this.channel;
    }

    public final MessageSyncTrigger getTrigger() {
        return this.trigger;
    }

    public MessageSyncParams(BaseChannel baseChannel, MessageSyncTrigger messageSyncTrigger, DefaultConstructorMarker marker) {
        this(baseChannel, messageSyncTrigger);
    }
}
