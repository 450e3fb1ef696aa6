/*
 * Callback interface that receives the state array once a redirection action finishes.
 */
package com.ixtelin.androidsdk.core;

import org.json.JSONArray;

/** Told the state of a finished redirection action. */
public interface RedirectionListener {
    void onActionComplete(JSONArray state);
}
