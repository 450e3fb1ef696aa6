/*
 * Reads a gradient description from JSON, falling back to a linear left-to-right gradient with no
 * angle or radius.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import org.json.JSONArray;
import org.json.JSONObject;

/** A background gradient: its type ("linear", "radial"), colours, stops, angle and orientation. */
public class GradientConfig {
    private final JSONObject json;

    public GradientConfig(JSONObject json) {
        // Stored as given, with no null replacement, so callers must pass a non-null object or
        // every getter throws.
        this.json = json;
    }

    public String getType() { return json.optString("type", "linear"); }
    /**
     * Never null; a missing "colors" gives an empty array, so callers can loop without a check.
     */
    public JSONArray getColors() { JSONArray a = json.optJSONArray("colors"); return a != null ? a : new JSONArray(); }
    public JSONArray getOffsets() { return json.optJSONArray("offsets"); }
    public int getAngle() { return json.optInt("angle", 0); }
    public String getOrientation() { return json.optString("orientation", "LEFT_RIGHT"); }
    public int getRadius() { return json.optInt("radius", 0); }
}
