/*
 * Describes a network call the app reports, stored under "tracked_events" with the url as its
 * name. The map constructor wraps the fields in Attributes and hands off to the Attributes
 * constructor.
 */
package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.Attributes;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** A network call the app reports: url, method and fields. */
public class TrackedEvent extends BaseIxtelinEvent {

    public TrackedEvent(String url, String method, HashMap<String, String> fields) {
        // A null map becomes an empty one, so "fields" is always an object.
        this(url, method, new Attributes().putAttributes(new JSONObject(fields == null ? new HashMap<String, String>() : fields)));
    }

    public TrackedEvent(String url, String method, Attributes attributes) {
        super("tracked_events", url);
        try {
            data.put("url", url);
            data.put("method", method);
            data.put("fields", attributes == null ? new JSONObject() : attributes.getAttributes());
        } catch (JSONException ignored) {
        }
    }
}
