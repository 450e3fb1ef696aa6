/*
 * Wraps a Gson JSON object for a notification template and exposes it only as serialized JSON
 * text.
 */
package com.sendbird.android.channel;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTemplate {
    private final JsonObject obj;

    public NotificationTemplate(JsonObject obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        this.obj = obj;
    }

    /**
     * Serializes on every call from the stored reference, so the text follows any later changes
     * made to the caller's JsonObject.
     */
    public final String getJsonPayload() {
        String payload = this.obj.toString();
        Intrinsics.checkNotNullExpressionValue(payload, "obj.toString()");
        return payload;
    }

    @Override
    public String toString() {
        return "NotificationTemplate(jsonPayload='" + getJsonPayload() + "')";
    }
}
