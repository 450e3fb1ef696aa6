package com.sendbird.android.collection;

import o.getNextAnim;

public final class NotificationContext extends BaseMessageContext {
    public NotificationContext(CollectionEventSource collectionEventSource) {
        // The source is stored by super before this null check rejects it.
        super(collectionEventSource, null);
        getNextAnim.values(collectionEventSource, "collectionEventSource");
    }

    @Override // com.sendbird.android.collection.BaseMessageContext
    public String toString() {
        return getNextAnim.$values("NotificationContext() ", (Object) super.toString());
    }
}
