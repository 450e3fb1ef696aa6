/*
 * Keeps the session filter array and checks it against the controller's current session attributes
 * on each isSatisfied call, so the result follows attribute changes made after parse.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONArray;

/** "ses_cfg": filters {"key", "t", "operator", "val": [...]} the current session's attributes must all meet. */
class SessionConfig {
    private JSONArray filters = new JSONArray();

    void parse(JSONArray json) {
        filters = json;
    }

    boolean isSatisfied() {
        return AttributeFilters.matchAll(filters, SDKController.getInstance().getSessionAttributes());
    }
}
