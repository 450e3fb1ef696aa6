/*
 * Reads the events a campaign requires to be logged, and checks that the SDK has counted each of
 * them at least once.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Events the user must have done before a campaign may act: "event_config": {"logged": [names]},
 * each logged at least once in the current session. Without it nothing is required.
 */
class EventConfig {
    private JSONArray logged = new JSONArray();

    void parse(JSONObject config) {
        JSONObject json = config.optJSONObject("event_config");
        JSONArray names = json != null ? json.optJSONArray("logged") : null;
        logged = names != null ? names : new JSONArray();
    }

    boolean isSatisfied() {
        SDKController sdk = SDKController.getInstance();
        for (int i = 0; i < logged.length(); i++) {
            // The cast selects the long-array overload of getEventCount and passes null as that
            // argument.
            if (sdk.getEventCount(logged.optString(i), (long[]) null) < 1) return false;
        }
        return true;
    }
}
