/*
 * An immutable wrapper of a single EventType fixed at construction; it carries no other payload.
 */
package com.app.dream11.model;

import com.app.dream11.core.event.EventType;

/** An app-wide update (login finished, chat changed, ...) posted on the feature update bus. */
public class FeatureUpdate {
    private final EventType eventType;

    public FeatureUpdate(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }
}
