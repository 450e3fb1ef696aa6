/*
 * Holds a campaign's meta fields, which parse fills from a JSON object. Until parse runs, name and
 * type are empty strings, logging is off and attributes is null.
 */
package com.ixtelin.androidsdk.core.ce.models;

import org.json.JSONObject;

/** A campaign's "meta": its name, the action type its events go out under, and what is logged. */
class MessageMeta {
    private String name = "";
    private String type = "";
    private boolean logEvaluation;
    private JSONObject attributes;

    void parse(JSONObject json) {
        name = json.optString("name", "");
        type = json.optString("type", "");
        logEvaluation = json.optBoolean("log_evaluation", false);
        // optJSONObject gives null when "attributes" is missing or is not an object, so callers of
        // getAttributes must handle null.
        attributes = json.optJSONObject("attributes");
    }

    String getName() {
        return name;
    }

    String getType() {
        return type;
    }

    boolean shouldLogEvaluation() {
        return logEvaluation;
    }

    JSONObject getAttributes() {
        return attributes;
    }
}
