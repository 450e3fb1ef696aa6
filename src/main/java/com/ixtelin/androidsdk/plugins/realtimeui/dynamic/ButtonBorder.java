/*
 * Reads border colour, width and radius from one object on each call, defaulting to transparent
 * and zero.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import android.graphics.Color;

import org.json.JSONObject;

/** A button's border: colour, width and corner radius. */
public class ButtonBorder {
    private final JSONObject json;

    public ButtonBorder(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    /**
     * parseColor throws on an unreadable colour string.
     */
    public int getColor() { return Color.parseColor(json.optString("color", "#00000000")); }
    public int getWidth() { return json.optInt("width", 0); }
    public float getRadius() { return (float) json.optDouble("radius", 0); }
}
