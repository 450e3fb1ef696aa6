/*
 * Gives a FeedChannelHandler the internal channel callbacks as well. Five of them are forwarded to
 * a wrapped BaseInternalChannelHandler, and two only check their arguments. Subclasses supply the
 * public feed callbacks, while the internal events go to the delegate given at construction.
 */
package com.sendbird.android.internal.channel;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.FeedChannelHandler;
import com.sendbird.android.internal.caching.MessageUpsertResult;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.poll.PollVoteEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class InternalFeedChannelHandler extends FeedChannelHandler implements BaseInternalChannelHandler {
    /**
     * May be null. Every forwarding method checks it first, so with a null delegate the forwarded
     * events are dropped silently.
     */
    private final BaseInternalChannelHandler internalChannelHandler;

    public InternalFeedChannelHandler(BaseInternalChannelHandler internalChannelHandler) {
        this.internalChannelHandler = internalChannelHandler;
    }

    /**
     * The channel is checked for null and nothing else happens. The timestamp is ignored here, and
     * this event is not forwarded to the delegate.
     */
    public void onMyLastReadUpdated(BaseChannel channel, long ts) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    /**
     * Both arguments are null-checked, but the event is neither forwarded nor acted on.
     */
    public void onNotificationMessageStatusUpdated(BaseChannel channel, List<? extends BaseMessage> messages) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(messages, "messages");
    }

    @Override
    public void onMessageOffsetTimestampChanged(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        // Reading the field into a local before the null check makes the check and the call use
        // the same reference.
        BaseInternalChannelHandler internalChannelHandler = this.internalChannelHandler;
        if (internalChannelHandler != null) {
            internalChannelHandler.onMessageOffsetTimestampChanged(channel);
        }

    }

    @Override
    public void onLocalMessageUpserted(MessageUpsertResult upsertResult) {
        Intrinsics.checkNotNullParameter(upsertResult, "upsertResult");
        BaseInternalChannelHandler internalChannelHandler = this.internalChannelHandler;
        if (internalChannelHandler != null) {
            internalChannelHandler.onLocalMessageUpserted(upsertResult);
        }

    }

    @Override
    public void onLocalMessageCancelled(BaseMessage canceledMessage) {
        Intrinsics.checkNotNullParameter(canceledMessage, "canceledMessage");
        BaseInternalChannelHandler internalChannelHandler = this.internalChannelHandler;
        if (internalChannelHandler != null) {
            internalChannelHandler.onLocalMessageCancelled(canceledMessage);
        }

    }

    @Override
    public void onMessageUpdateAckReceived(BaseChannel channel, BaseMessage message) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(message, "message");
        BaseInternalChannelHandler internalChannelHandler = this.internalChannelHandler;
        if (internalChannelHandler != null) {
            internalChannelHandler.onMessageUpdateAckReceived(channel, message);
        }

    }

    /**
     * Unlike the other callbacks, this one takes a GroupChannel, and it is passed to the delegate
     * unchanged.
     */
    @Override
    public void onPollVoteAckReceived(GroupChannel channel, PollVoteEvent event) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(event, "event");
        BaseInternalChannelHandler internalChannelHandler = this.internalChannelHandler;
        if (internalChannelHandler != null) {
            internalChannelHandler.onPollVoteAckReceived(channel, event);
        }

    }

    /**
     * The feedback update is forwarded with only the message, since no channel argument is part of
     * this callback.
     */
    @Override
    public void onFeedbackUpdated(BaseMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        BaseInternalChannelHandler internalChannelHandler = this.internalChannelHandler;
        if (internalChannelHandler != null) {
            internalChannelHandler.onFeedbackUpdated(message);
        }

    }
}
