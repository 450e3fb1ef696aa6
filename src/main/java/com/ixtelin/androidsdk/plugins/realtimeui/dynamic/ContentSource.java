/*
 * Wraps one JSON object describing a message text and reads its style and content keys with fixed
 * fallbacks. Every getter reads the same wrapped object, so a missing key yields the default shown
 * in that getter.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of message text and its style: plain text with macros ("type" "t"), or a script
 * ("s", its "cmds" and "vmap" in "payload") whose result is the text.
 */
public class ContentSource {
    private final JSONObject json;

    public ContentSource(JSONObject json) {
        // A null argument becomes an empty object, so every getter answers with its default
        // instead of throwing.
        this.json = json != null ? json : new JSONObject();
    }

    public String getType() { return json.optString("type", "t"); }
    public String getSourceType() { return getType(); }
    public String getText() { return json.optString("text", ""); }
    /**
     * Never null; a missing or non-object "payload" gives a fresh empty object that is not stored
     * back.
     */
    public JSONObject getPayload() { JSONObject p = json.optJSONObject("payload"); return p != null ? p : new JSONObject(); }
    /**
     * Unlike getPayload, this returns null when "mvm" is missing.
     */
    public JSONObject getVariables() { return json.optJSONObject("mvm"); }
    public String getColor() { return json.optString("color", "#FFFFFF"); }
    /**
     * Null only when the key is absent; a present key of another type is returned as its string
     * form by optString.
     */
    public String getBackgroundColor() { return json.has("bg_color") ? json.optString("bg_color") : null; }
    public String getAlignment() { return json.optString("alignment", "center"); }
    public String getFontFamily() { return json.optString("font_family", ""); }
    public String getFontStyle() { return json.optString("style", "normal"); }
    public int getSize() { return json.optInt("size", 14); }
    public int getCornerRadius() { return json.optInt("corner_radius", 0); }
    /** Margins (dp) as [left, top, right, bottom], or null. */
    public JSONArray getMargins() { return json.optJSONArray("margins"); }
    public String getStyle() { return getFontStyle(); }
    /**
     * The per-side margin defaults (8 top, 16 bottom, 16 horizontal) are separate keys from the
     * "margins" array.
     */
    public int getTopMargin() { return json.optInt("top_margin", 8); }
    public int getBottomMargin() { return json.optInt("bottom_margin", 16); }
    public int getHorizontalMargin() { return json.optInt("horizontal_margin", 16); }
    public boolean isCentered() { return "center".equals(getAlignment()); }

    /** Quote bar colour, stripe width and gap, or null when the text is no quote. */
    public int[] getQuoteParams() {
        JSONArray quote = json.optJSONArray("quote");
        // A quote needs at least three entries; extra entries are ignored, and a non-numeric entry
        // reads as 0.
        if (quote == null || quote.length() < 3) return null;
        return new int[]{quote.optInt(0), quote.optInt(1), quote.optInt(2)};
    }

    public List<SpanConfig> getSpans() {
        List<SpanConfig> spans = new ArrayList<>();
        JSONArray array = json.optJSONArray("spans");
        // A missing "spans" array gives an empty list, and entries that are not objects are
        // skipped, so SpanConfig always gets a non-null object.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject span = array.optJSONObject(i);
            if (span != null) spans.add(new SpanConfig(span));
        }
        return spans;
    }
}
