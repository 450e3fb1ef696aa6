/*
 * Base of stored SDK events. Subclasses fill the shared data object in their constructors, and the
 * store reads the type, name and getJSONData to file each event under its category.
 */
package com.ixtelin.androidsdk.core.models;

import org.json.JSONObject;

/** An event of the SDK: its type (the category it is stored under), its name and its JSON. */
public abstract class BaseIxtelinEvent implements IDataStorable {
    protected String eventType;
    protected String eventName;
    protected final JSONObject data = new JSONObject();

    protected BaseIxtelinEvent(String eventType, String eventName) {
        this.eventType = eventType;
        this.eventName = eventName;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventName() {
        return eventName;
    }

    /** Whether the event is kept in the event store (and so sent in a chunk). */
    public boolean isStorable() {
        return true;
    }

    @Override
    public JSONObject getJSONData() {
        // Returns the live object, not a copy, so a caller's changes show in the event.
        return data;
    }
}
