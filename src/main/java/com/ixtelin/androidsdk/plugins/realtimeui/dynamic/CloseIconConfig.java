/*
 * Reads close-icon settings on demand from one object; with nothing set it describes a hidden 24
 * by 24 circle with 8 px margins.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import android.graphics.Color;

import org.json.JSONObject;

/** A callout's close icon: shown or not, its image (base64 or asset), style, colours, size and margins. */
public class CloseIconConfig {
    private final JSONObject json;

    public CloseIconConfig(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    /**
     * Off unless "enabled" is true, unlike the button configs, which default to enabled.
     */
    public boolean isCloseIconEnabled() { return json.optBoolean("enabled", false); }
    /**
     * True if either key is present, even when its value is empty.
     */
    public boolean hasCloseIconImage() { return json.has("src") || json.has("style"); }
    public String getIconSource() { return json.optString("src", ""); }
    public String getIconStyle() { return json.optString("style", "default"); }
    public String getShape() { return json.optString("shape", "circle"); }
    public String getCloseAction() { return json.optString("action", "dismiss"); }
    /**
     * Both colour getters call parseColor and throw on an unreadable string.
     */
    public int getColorFilter() { return Color.parseColor(json.optString("color", "#FFFFFF")); }
    public int getBackgroundColor() { return Color.parseColor(json.optString("bg_color", "#00000000")); }
    public int getWidth() { return json.optInt("width", 24); }
    public int getHeight() { return json.optInt("height", 24); }
    public int getMarginTop() { return json.optInt("margin_top", 8); }
    public int getMarginRight() { return json.optInt("margin_right", 8); }
}
