/*
 * Turns a Gson JSON object into its JSON text once at construction and keeps only that string.
 */
package com.sendbird.android.config;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class UIKitConfiguration {
    private final String jsonPayload;

    public UIKitConfiguration(JsonObject obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Because only the string is kept, later changes to obj leave the payload unchanged,
        // unlike the wrappers that keep their JsonObject.
        String payload = obj.toString();
        Intrinsics.checkNotNullExpressionValue(payload, "obj.toString()");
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
