/*
 * Wraps one action object and answers questions about it with defaults, so callers never see a
 * null object. Null input becomes an empty object, which yields action "dismiss", enabled true and
 * no deep link.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What a button click does: "action" (e.g. "dismiss", "redirect", "cancel"), and for a redirect
 * either a deep link ("url", macros from "mvm") or an activity with intent action and extras.
 */
public class ActionHandler {
    private final JSONObject json;

    public ActionHandler(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public String getAction() { return json.optString("action", "dismiss"); }
    public boolean isEnabled() { return json.optBoolean("enabled", true); }
    /**
     * Only the exact type "deep_link" counts; isDeeplink runs the same test.
     */
    public boolean isDeepLink() { return "deep_link".equals(json.optString("type")); }
    public boolean isDeeplink() { return isDeepLink(); }
    public String getDeeplinkUrl() { return json.optString("url", ""); }
    public String getActivityName() { return json.optString("activity", ""); }
    public String getIntentAction() { return json.optString("intent_action", ""); }
    /**
     * These three return null when the key is missing or holds the wrong type, unlike the string
     * getters.
     */
    public JSONArray getExtras() { return json.optJSONArray("extras"); }
    public JSONArray getRedirections() { return json.optJSONArray("redirections"); }
    public JSONObject getMvm() { return json.optJSONObject("mvm"); }
}
