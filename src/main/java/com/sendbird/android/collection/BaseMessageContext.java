/*
 * Base for message-collection context objects that record which CollectionEventSource caused a
 * change and report it through Traceable. The trace name is the source's enum constant name, and
 * the event flag is read from the source. The only state is that one final source, which
 * subclasses pass in through the public constructor.
 */
package com.sendbird.android.collection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseMessageContext implements Traceable {
    private final CollectionEventSource collectionEventSource;

    private BaseMessageContext(CollectionEventSource collectionEventSource) {
        this.collectionEventSource = collectionEventSource;
    }

    /**
     * Subclasses reach the private constructor through this overload; the DefaultConstructorMarker
     * is ignored, so null is allowed, as NotificationContext passes.
     */
    public BaseMessageContext(CollectionEventSource collectionEventSource, DefaultConstructorMarker marker) {
        this(collectionEventSource);
    }

    public final CollectionEventSource getCollectionEventSource() {
        return this.collectionEventSource;
    }

    @Override // com.sendbird.android.collection.Traceable
    public String getTraceName() {
        // No null check here, so a null source would throw on first use; the subclass checks it
        // right after construction.
        return this.collectionEventSource.name();
    }

    @Override // com.sendbird.android.collection.Traceable
    public boolean isFromEvent() {
        return this.collectionEventSource.isFromEvent();
    }

    @Override
    public String toString() {
        return "BaseMessageContext(collectionEventSource=" + this.collectionEventSource + ", traceName='" + getTraceName() + "', isFromEvent=" + isFromEvent() + ')';
    }
}
