package com.sendbird.android.collection

/** Chat SDK replacement: something whose origin can be traced (a collection's change and what caused it). */
interface Traceable {
    val traceName: String
    val isFromEvent: Boolean
}

/** Chat SDK replacement: what changed a collection - a server event or the SDK's own loading. */
enum class CollectionEventSource(val isFromEvent: Boolean) {
    /**
     * Fewer sources than the SDK, which also has member join events.
     */
    CHANNEL_CHANGELOG(false),
    MESSAGE_FILL(false),
    MESSAGE_CHANGELOG(false),
    LOCAL_MESSAGE_PENDING_CREATED(false),
    EVENT_MESSAGE_SENT(true),
    EVENT_MESSAGE_RECEIVED(true),
    EVENT_MESSAGE_UPDATED(true),
    EVENT_MESSAGE_DELETED(true),
    EVENT_CHANNEL_CHANGED(true),
    EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED(true),
}
