/*
 * Network callback for the hash-validation POST. A non-200 response is only logged. A 200 response
 * is posted to the evaluator's worker thread as a ConfigResponseTask built from this callback and
 * the response, so the stored action type, path and listener travel with it.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

class ConfigResponseCallback implements IxtelinNetworkCallback {

    final ContextEvaluator evaluator;
    final String actionType;
    final String path;
    final ConfigurationListener listener;

    ConfigResponseCallback(ContextEvaluator evaluator, String actionType, String path, ConfigurationListener listener) {
        this.evaluator = evaluator;
        this.actionType = actionType;
        this.path = path;
        this.listener = listener;
    }
    @Override
    public void onComplete(NetworkResponse response) {
        if (response.getCode() != 200) {
            Logger.e("A", "Unable to get config " + actionType, null);
        } else {
            evaluator.submitTask(new ConfigResponseTask(this, response), 0);
        }
    }
}
