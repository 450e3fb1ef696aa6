/*
 * Holds the two message lists a load produces: a read-only copy of the loaded messages and a list
 * kept as given under upsertToSentMessages. Either list can be defaulted to empty through the
 * masked constructor.
 */
package com.sendbird.android.collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import com.sendbird.android.message.BaseMessage;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class LoadResult {
    private final List<BaseMessage> messages;
    private final List<BaseMessage> upsertToSentMessages;

    public LoadResult() {
        // Mask 3 sets both bits, so the no-argument form ends with two empty lists, and the null
        // arguments are never read.
        this(null, null, 3, null);
    }

    public LoadResult(List<? extends BaseMessage> _messages, List<? extends BaseMessage> upsertToSentMessages) {
        Intrinsics.checkNotNullParameter(_messages, "_messages");
        Intrinsics.checkNotNullParameter(upsertToSentMessages, "upsertToSentMessages");
        // Stored by reference, not copied, so later changes by the caller to this list remain
        // visible here.
        this.upsertToSentMessages = (List<BaseMessage>) upsertToSentMessages;
        // toList copies, so later changes to the caller's list do not reach messages.
        this.messages = CollectionsKt.toList((Collection) _messages);
    }

    // Bit 1 of the mask replaces the messages, bit 2 the sent messages, with an empty list
    public LoadResult(List messages, List upsertToSentMessages, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given messages and substitutes an empty list for
        // upsertToSentMessages; an argument whose bit is set is discarded, so it may be null.
        this((List<? extends BaseMessage>) ((mask & 1) != 0 ? CollectionsKt.<BaseMessage>emptyList() : messages), (List<? extends BaseMessage>) ((mask & 2) != 0 ? CollectionsKt.<BaseMessage>emptyList() : upsertToSentMessages));
    }

    public final List<BaseMessage> getUpsertToSentMessages() {
        return this.upsertToSentMessages;
    }

    public final List<BaseMessage> getMessages() {
        return this.messages;
    }
}
