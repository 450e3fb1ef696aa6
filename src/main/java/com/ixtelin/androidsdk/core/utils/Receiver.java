/*
 * Callback that takes the JSON answer object of one request.
 */
package com.ixtelin.androidsdk.core.utils;

import org.json.JSONObject;

/** Gets the answer of a BidiEvents request. */
public interface Receiver {
    void receive(JSONObject answer);
}
