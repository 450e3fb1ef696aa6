/*
 * Builds the JSON of an app event at construction and stamps it with the controller's current
 * time. The category and the count fields can be changed afterwards, before the event is saved.
 */
package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONException;
import org.json.JSONObject;

/** An app or client event: name, alias, session time, attributes and its running count. */
public class EventRecord extends BaseIxtelinEvent {

    public EventRecord(String alias, String name, Attributes attributes) {
        super("app_events", name);
        try {
            data.put("name", name);
            // The alias key is left out entirely when alias is null.
            if (alias != null) data.put("alias", alias);
            data.put("time", SDKController.getInstance().getCurrentTime());
            // A null attributes becomes an empty object, so the "attributes" key is always
            // present.
            data.put("attributes", attributes == null ? new JSONObject() : attributes.getAttributes());
        } catch (JSONException ignored) {
        }
    }

    /** The store category: app_events (default), clt_events, stp_events or agg_events. */
    public void setCategory(String category) {
        eventType = category;
    }

    public void setCountRange(int count, String range) {
        try {
            data.put("count", count);
            data.put("count_range", range);
        } catch (JSONException ignored) {
        }
    }
}
