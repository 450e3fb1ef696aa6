/*
 * Reads one button object lazily: every getter builds a fresh wrapper or parses a colour on each
 * call. A null object behaves as empty, so a button defaults to enabled, transparent and weight 1.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import android.graphics.Color;

import org.json.JSONObject;

/** One button of a message: its text and style, what a click does, and its weight in the row. */
public class ActionItem {
    private final JSONObject json;

    public ActionItem(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public boolean isEnabled() { return json.optBoolean("enabled", true); }
    public ContentSource getText() { return new ContentSource(json.optJSONObject("text")); }
    public ContentSource getTextConfig() { return getText(); }
    /**
     * getText and getConfig both read the same "text" sub-object, each wrapping it a different
     * way.
     */
    public ButtonConfig getConfig() { return new ButtonConfig(json.optJSONObject("text")); }
    public ActionHandler getAction() { return new ActionHandler(json.optJSONObject("action")); }
    public ActionHandler getActionHandler() { return getAction(); }
    /**
     * parseColor throws on an unreadable colour string.
     */
    public int getBackgroundColor() { return Color.parseColor(json.optString("bg_color", "#00000000")); }
    public ButtonBorder getBorder() { return new ButtonBorder(json.optJSONObject("border")); }
    /**
     * Unlike the other sub-objects, a missing gradient gives null rather than an empty wrapper.
     */
    public GradientConfig getGradient() { JSONObject g = json.optJSONObject("gradient"); return g != null ? new GradientConfig(g) : null; }
    public int getVisibleSize() { return json.optInt("weight", 1); }
}
