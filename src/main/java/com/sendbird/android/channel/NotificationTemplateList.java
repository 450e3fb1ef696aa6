/*
 * Wraps a Gson JSON object for a list of notification templates and exposes it only as serialized
 * JSON text.
 */
package com.sendbird.android.channel;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTemplateList {
    private final JsonObject obj;

    public NotificationTemplateList(JsonObject obj) {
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
        return "NotificationTemplateList(jsonPayload='" + getJsonPayload() + "')";
    }
}
