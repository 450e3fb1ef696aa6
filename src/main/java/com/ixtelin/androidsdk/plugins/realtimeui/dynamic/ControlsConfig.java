/*
 * Reads where each video control sits from one JSON object, with a fixed gravity code per control
 * when a key is missing.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import org.json.JSONObject;

/** Where a video in-app's controls sit (gravity codes like "tl", "br") in one of its modes. */
public class ControlsConfig {
    private final JSONObject json;

    public ControlsConfig(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    /**
     * False for an empty object, which includes the case where null was passed in; all positions
     * are then defaults.
     */
    public boolean hasPositions() { return json.length() > 0; }
    public String getClosePosition() { return json.optString("close", "tr"); }
    public String getPlayPausePosition() { return json.optString("play_pause", "c"); }
    public String getProgressPosition() { return json.optString("progress", "b"); }
    public String getSizeTogglePosition() { return json.optString("size_toggle", "br"); }
    public String getVolumePosition() { return json.optString("volume", "bl"); }
}
