/*
 * Reads one text range's style from a JSON object; colours stay strings except the background,
 * which is parsed here.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import android.graphics.Color;

import org.json.JSONObject;

/** The style of one range of a message text. */
public class SpanConfig {
    private final JSONObject json;

    public SpanConfig(JSONObject json) {
        // No null replacement, so the object must be non-null; ContentSource.getSpans only passes
        // non-null ones.
        this.json = json;
    }

    public int getStart() { return json.optInt("start", 0); }
    /**
     * With both start and end missing, the range is 0 to 0 and so covers no text.
     */
    public int getEnd() { return json.optInt("end", 0); }
    public String getColor() { return json.optString("color", "#FFFFFF"); }
    /**
     * Color.parseColor throws IllegalArgumentException for an unparseable "bg_color"; only an
     * absent key gives transparent.
     */
    public int getBackgroundColor() { return json.has("bg_color") ? Color.parseColor(json.optString("bg_color")) : Color.TRANSPARENT; }
    public int getSize() { return json.optInt("size", 14); }
    public String getFontFamily() { return json.optString("font_family", ""); }
    public String getFontStyle() { return json.optString("style", "normal"); }
    /** 0 none, 1 superscript, 2 subscript. */
    public int getBaselineShift() { return json.optInt("baseline_shift", 0); }
    public boolean isUnderline() { return json.optBoolean("underline", false); }
    public boolean isStrikethrough() { return json.optBoolean("strikethrough", false); }
}
