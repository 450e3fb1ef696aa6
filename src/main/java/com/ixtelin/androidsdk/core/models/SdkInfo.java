/*
 * Builds the SDK block of each payload from a fixed platform and version plus a launch time set
 * from outside. The launch time is 0 until setLaunchTime runs.
 */
package com.ixtelin.androidsdk.core.models;

import org.json.JSONException;
import org.json.JSONObject;

/** The SDK's platform, version and launch time, sent with each chunk. */
public class SdkInfo {
    private long launchTime;

    public void setLaunchTime(long launchTime) {
        this.launchTime = launchTime;
    }

    public JSONObject getSdkJSON() {
        // Same JSON as toJson, rebuilt on each call.
        return toJson();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("platform", "android");
            json.put("sdk_version", "293.0");
            json.put("launch_time", launchTime);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
