package com.sendbird.android.collection;

import o.getNextAnim;

public final class FeedChannelContext extends BaseChannelContext {
    public FeedChannelContext(CollectionEventSource collectionEventSource) {
        // The null check runs after the super call, so a null source is stored before it is
        // rejected.
        super(collectionEventSource, null);
        getNextAnim.values(collectionEventSource, "collectionEventSource");
    }

    @Override // com.sendbird.android.collection.BaseChannelContext
    public String toString() {
        return getNextAnim.$values("FeedChannelContext() ", (Object) super.toString());
    }
}
