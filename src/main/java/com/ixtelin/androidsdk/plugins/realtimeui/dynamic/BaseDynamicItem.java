/*
 * Holds one mutable text whose changes are serialised by the instance lock, so replacements from
 * different threads do not lose updates.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message text that may be filled in later ("text", with [key===(default)] placeholders):
 * placeholders are replaced one by one, or the whole text gives way to a fallback.
 */
public class BaseDynamicItem {
    private String text;

    public BaseDynamicItem(JSONObject object) throws JSONException {
        // getString throws JSONException when "text" is missing.
        text = object.getString("text");
    }

    public synchronized String getText() {
        return text;
    }

    protected synchronized void replaceText(String placeholder, String value) {
        // Replaces every occurrence: "Hi [n===(you)]" with the placeholder replaced by "friend"
        // becomes "Hi friend".
        text = text.replace(placeholder, value);
    }

    /** No data came for the placeholders: the whole text becomes the fallback. */
    protected synchronized void deleteImageFiles(String fallback) {
        text = fallback;
    }
}
