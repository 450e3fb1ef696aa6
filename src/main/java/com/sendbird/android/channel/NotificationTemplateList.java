package com.sendbird.android.channel;

import com.sendbird.android.shadow.com.google.gson.JsonObject;

import o.getNextAnim;

/**
 * Keeps the JSON object itself; every getJsonPayload call serializes it again.
 */
public final class NotificationTemplateList {
    private final JsonObject obj;

    public NotificationTemplateList(JsonObject obj) {
        getNextAnim.values(obj, "obj");
        this.obj = obj;
    }

    public final String getJsonPayload() {
        String payload = this.obj.toString();
        // Fails if toString returned null.
        getNextAnim.Instrument(payload, "obj.toString()");
        return payload;
    }

    @Override
    public String toString() {
        return "NotificationTemplateList(jsonPayload='" + getJsonPayload() + "')";
    }
}
