/*
 * Parses a campaign's audience and matches it against user and session attributes.
 */
package com.ixtelin.androidsdk.core.ce.models;



import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Who a campaign is for: "audience": {"type": "ALL"} or {"type": "FILTERED", "user": [...],
 * "session": [...]}, each filter {"key", "t" (s, l or f), "operator", "val": [...]} on the user's or
 * the session's attributes; all filters must match.
 */
class Audience {
    private String type = "";
    private JSONArray user = new JSONArray();
    private JSONArray session = new JSONArray();

    boolean parse(JSONObject json) {
        type = json.optString("type", "");
        user = json.optJSONArray("user") != null ? json.optJSONArray("user") : new JSONArray();
        session = json.optJSONArray("session") != null ? json.optJSONArray("session") : new JSONArray();
        // Any type other than "ALL" or "FILTERED" makes parse return false, although the fields
        // are still set.
        return isValid();
    }

    boolean isValid() {
        return "ALL".equals(type) || "FILTERED".equals(type);
    }

    boolean matches(JSONObject userAttributes, JSONObject sessionAttributes) {
        if ("ALL".equals(type)) return true;
        // An empty filter list matches, so a FILTERED audience with no filters behaves like ALL.
        return AttributeFilters.matchAll(user, userAttributes) && AttributeFilters.matchAll(session, sessionAttributes);
    }
}
