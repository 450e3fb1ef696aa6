package com.sendbird.android.config;

import com.sendbird.android.shadow.com.google.gson.JsonObject;

import o.getNextAnim;

public final class UIKitConfiguration {
    private final String jsonPayload;

    /**
     * Serializes once at construction, so later changes to the JSON object do not show in the
     * payload.
     */
    public UIKitConfiguration(JsonObject obj) {
        getNextAnim.values(obj, "obj");
        String payload = obj.toString();
        getNextAnim.Instrument(payload, "obj.toString()");
        this.jsonPayload = payload;
    }

    public final String getJsonPayload() {
        return this.jsonPayload;
    }

    @Override
    public String toString() {
        return "UIKitConfiguration(jsonPayload='" + this.jsonPayload + "')";
    }
}
