/*
 * Message-collection context for notifications that adds only a null check on the source and a
 * prefixed string form.
 */
package com.sendbird.android.collection;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationContext extends BaseMessageContext {
    public NotificationContext(CollectionEventSource collectionEventSource) {
        super(collectionEventSource, null);
        // The check runs after super(...), so a null source is rejected before the new object
        // reaches the caller.
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
    }

    @Override // com.sendbird.android.collection.BaseMessageContext
    public String toString() {
        return Intrinsics.stringPlus("NotificationContext() ", super.toString());
    }
}
