/*
 * Runnable that carries a network reply and the callback that asked for it. run parses the reply
 * body as JSON and passes it to the callback's evaluator, together with the callback's action
 * type, path and listener.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** Runs on the CE worker: hands the hash-validation reply (pull / drop lists) to the engine. */
class ConfigResponseTask implements Runnable {
    private final ConfigResponseCallback callback;
    private final NetworkResponse response;

    ConfigResponseTask(ConfigResponseCallback callback, NetworkResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            JSONObject json = new JSONObject(response.getResponseString());
            callback.evaluator.handleValidateResponse(json, callback.actionType, callback.path, callback.listener);
        } catch (JSONException e) {
            // A body that is not a JSON object is only logged, and the evaluator is not called.
            Logger.e("A", "Bad validate reply for " + callback.actionType, e);
        }
    }
}
