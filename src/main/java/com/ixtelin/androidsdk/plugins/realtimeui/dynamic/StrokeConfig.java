/*
 * Reads stroke width, colour and alpha from JSON, parsing the colour into an int.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import android.graphics.Color;

import org.json.JSONObject;

/** The stroke drawn round a highlighted target: width (dp), colour and alpha. */
public class StrokeConfig {
    private final JSONObject json;

    public StrokeConfig(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public int getWidth() { return json.optInt("width", 2); }
    /**
     * Color.parseColor throws IllegalArgumentException when "color" is present but not a valid
     * colour string.
     */
    public int getColor() { return Color.parseColor(json.optString("color", "#FFFFFF")); }
    /**
     * Alpha is kept apart from the parsed colour, so a "#AARRGGBB" alpha and this value are
     * separate settings.
     */
    public int getAlpha() { return json.optInt("alpha", 255); }
}
