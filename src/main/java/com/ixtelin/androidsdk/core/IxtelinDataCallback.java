/*
 * Two outcomes: onSuccess with the result object, or onFailure, which carries no reason.
 */
package com.ixtelin.androidsdk.core;

import org.json.JSONObject;

/** Answer of an attribute look-up. */
public interface IxtelinDataCallback {
    void onSuccess(JSONObject data);

    void onFailure();
}
