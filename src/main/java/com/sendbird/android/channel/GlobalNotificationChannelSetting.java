/*
 * Wraps a Gson JSON object for a global notification channel setting and exposes it only as
 * serialized JSON text.
 */
package com.sendbird.android.channel;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalNotificationChannelSetting {
    private final JsonObject obj;

    public GlobalNotificationChannelSetting(JsonObject obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        this.obj = obj;
    }

    /**
     * Serializes on every call, and the constructor keeps the caller's object rather than a copy,
     * so later changes to that object show up in the payload.
     */
    public final String getJsonPayload() {
        String payload = this.obj.toString();
        Intrinsics.checkNotNullExpressionValue(payload, "obj.toString()");
        return payload;
    }

    @Override
    public String toString() {
        return "GlobalNotificationChannelSetting(jsonPayload='" + getJsonPayload() + "')";
    }
}
