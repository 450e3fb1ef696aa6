package com.ixtelin.androidsdk.core;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Key-value attributes sent with an event or set on the user.
 */
public class Attributes {
    private final JSONObject attributes = new JSONObject();

    public Attributes() {
    }

    public Attributes putAttribute(String key, Object value) {
        try {
            attributes.put(key, value);
        } catch (JSONException e) {
            // a key that is null or a value that is not a JSON number is left out
        }
        return this;
    }

    /** Copies every entry of the object; later values replace earlier ones with the same key. */
    public Attributes putAttributes(JSONObject values) {
        Iterator<String> keys = values.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            putAttribute(key, values.opt(key));
        }
        return this;
    }

    public JSONObject getAttributes() {
        return attributes;
    }
}
