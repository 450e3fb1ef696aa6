/*
 * Reads a target highlight description, off by default, and builds its stroke and inset configs
 * from nested objects.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import org.json.JSONObject;

/** How a callout's target is highlighted: on or off, its shape, padding, corners, stroke and rect insets. */
public class HighlightConfig {
    private final JSONObject json;

    public HighlightConfig(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public boolean isEnabled() { return json.optBoolean("enabled", false); }
    public String getShape() { return json.optString("shape", "rectangle"); }
    public double getPadding() { return json.optDouble("padding", 0); }
    public int getCornerRadius() { return json.optInt("corner_radius", 0); }
    /**
     * A new StrokeConfig is built on every call; a missing "stroke" gives one with only defaults.
     */
    public StrokeConfig getStroke() { return new StrokeConfig(json.optJSONObject("stroke")); }
    /**
     * As with the stroke, a missing "rect" gives zero insets on every side.
     */
    public RectConfig getRect() { return new RectConfig(json.optJSONObject("rect")); }
}
