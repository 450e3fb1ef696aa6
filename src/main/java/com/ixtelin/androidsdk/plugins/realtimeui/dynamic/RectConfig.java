/*
 * Reads four per-side insets from JSON; a null object or a missing side gives 0.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import org.json.JSONObject;

/** Extra space (dp) round a highlighted target on each side. */
public class RectConfig {
    private final JSONObject json;

    public RectConfig(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public int getTop() { return json.optInt("top", 0); }
    public int getLeft() { return json.optInt("left", 0); }
    public int getRight() { return json.optInt("right", 0); }
    public int getBottom() { return json.optInt("bottom", 0); }
}
