/*
 * An event about one engine action, carrying the action's id and name in the event data under two
 * pairs of keys.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import org.json.JSONException;

/**
 * An engine event about one action: its type (e.g. "DROP", an action type), the action's id and a
 * name; dispatched to the SDK's listeners, never stored.
 */
public class MessageEvent extends BaseIxtelinEvent {
    public MessageEvent(String type, String id, String name) {
        super(type, id);
        // Put failures are ignored, which leaves the event without any key that failed to be
        // written.
        try {
            data.put("id", id);
            data.put("name", name);
            // the realtime UI reads the action's id as "uuid" and its name as "message_name"
            data.put("uuid", id);
            data.put("message_name", name);
        } catch (JSONException ignore) {
        }
    }

    @Override
    public boolean isStorable() {
        return false;
    }
}
