/*
 * Reads a button element's settings on demand from one object, treating null as an empty object.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import org.json.JSONObject;

/** A message element (button) as configured: its name and text. */
public class ButtonConfig {
    private final JSONObject json;

    public ButtonConfig(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    /**
     * Falls back to "text", then to "", when "name" is missing.
     */
    public String getName() { return json.optString("name", json.optString("text", "")); }
    public String getText() { return json.optString("text", ""); }
    public ContentSource getPrimary() { return new ContentSource(json.optJSONObject("primary")); }
    /**
     * A missing secondary gives null while a missing primary is still wrapped, so only
     * getSecondary needs a null check.
     */
    public ContentSource getSecondary() { JSONObject s = json.optJSONObject("secondary"); return s != null ? new ContentSource(s) : null; }
    /**
     * Maps the boolean straight to View visibility: false gives GONE, so the button takes no
     * layout space.
     */
    public int getVisibility() { return json.optBoolean("visible", true) ? android.view.View.VISIBLE : android.view.View.GONE; }
    public int getBackgroundColor() { return android.graphics.Color.parseColor(json.optString("bg_color", "#00000000")); }
    /** A base64 image shown in the button, or "". */
    public String getImage() { return json.optString("image", ""); }
    public ActionHandler getHandler() { return new ActionHandler(json.optJSONObject("action")); }
}
