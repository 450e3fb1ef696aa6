/*
 * Parses four insets and an enabled flag from JSON; from builds a new instance, and parse can also
 * refill an existing one.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import org.json.JSONObject;

/** Insets (dp) around a message's background or border; absent means disabled. */
public class PaddingConfig {
    private boolean enabled;
    private double top, left, right, bottom;

    public static PaddingConfig from(JSONObject json) {
        PaddingConfig config = new PaddingConfig();
        // With null input nothing is parsed, so enabled stays false and every inset stays 0.
        if (json != null) config.parse(json);
        return config;
    }

    public void parse(JSONObject json) {
        // A present object is enabled unless it says "enabled": false; any missing side reads as
        // 0.
        enabled = json.optBoolean("enabled", true);
        top = json.optDouble("top", 0);
        left = json.optDouble("left", 0);
        right = json.optDouble("right", 0);
        bottom = json.optDouble("bottom", 0);
    }

    public boolean isEnabled() { return enabled; }
    public double getTop() { return top; }
    public double getLeft() { return left; }
    public double getRight() { return right; }
    public double getBottom() { return bottom; }
}
