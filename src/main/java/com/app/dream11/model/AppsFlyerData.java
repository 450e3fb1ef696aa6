/*
 * Parses the attribution JSON once, in the constructor, and answers each getter by a key lookup on
 * the parsed object. Null, empty or malformed text all leave no parsed object, so isAttributed is
 * false and every getter gives null. toString still returns the text as given, or "" for null.
 */
package com.app.dream11.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The install attribution (AppsFlyer) data as requests read it, over its JSON text; without
 * attribution data (empty text) it is not attributed and every value is null.
 */
public class AppsFlyerData {
    private final String json;
    private final JSONObject data;

    public AppsFlyerData(String json) {
        this.json = json == null ? "" : json;
        JSONObject parsed = null;
        try {
            parsed = this.json.isEmpty() ? null : new JSONObject(this.json);
        } catch (JSONException e) {
            parsed = null;
        }
        this.data = parsed;
    }

    /** True once attribution data was received. */
    public boolean isAttributed() {
        return data != null;
    }

    public String getAppsFlyerId() {
        return value("appsFlyerId");
    }

    public String getChannelName() {
        return value("channelName");
    }

    public String campaign() {
        return value("campaign");
    }

    public String content() {
        return value("content");
    }

    public String source() {
        return value("source");
    }

    public String instrument() {
        return value("instrument");
    }

    public String instrumentAction() {
        return value("instrumentAction");
    }

    private String value(String key) {
        // Gives null when nothing was parsed, when the key is absent or when it maps to JSON null.
        // A number comes back as its text, so {"campaign":5} gives "5" from campaign().
        return data == null || data.isNull(key) ? null : data.optString(key, null);
    }

    /** The JSON text ("" while none was received). */
    @Override
    public String toString() {
        return json;
    }
}
