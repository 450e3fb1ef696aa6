package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import org.json.JSONObject;

/** A message element (button) as configured: its name and text. */
public class ButtonConfig {
    private final JSONObject json;

    public ButtonConfig(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public String getName() { return json.optString("name", json.optString("text", "")); }
    public String getText() { return json.optString("text", ""); }
}
