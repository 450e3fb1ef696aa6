/*
 * Prepares and shows one in-app message. When the config is valid, it starts evaluating the
 * scripts named under "keys" in the config JSON through the ContextEvaluator. A ScriptEvalListener
 * substitutes each result into the HTML, chains the remaining scripts and shows the message after
 * the last one. When the config is not valid, it is shown as is. Any unexpected exception is
 * logged and the "IN_APP" action is marked as not showing.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InAppShowTask implements Runnable {
    final VideoInAppConfig config;
    final UIManager uiManager;

    InAppShowTask(UIManager manager, VideoInAppConfig config) {
        this.uiManager = manager;
        this.config = config;
    }

    @Override
    public void run() {
        try {
            String html = config.getHtml();
            if(config.isValid()) {
                JSONObject object = config.getConfigJson();
                ContextEvaluator ce = ContextEvaluator.getInstance();
                try {
                    JSONObject vmap = object.optJSONObject("vmap");
                    JSONArray keys = object.getJSONArray("keys");
                    int length = keys.length();
                    // Placeholders with no keys to evaluate abort the show. With zero keys and no
                    // placeholder, keys.getString(0) below throws JSONException, which the inner
                    // catch logs, so nothing is shown.
                    if (html.contains("apx_evaluate") && length == 0) {
                        Logger.e(UIManager.TAG, "HTML contains scripts but length is zero", null);
                        return;
                    }
                    // A one-element array, so the listener can advance the same position across
                    // asynchronous callbacks; only the first script is started here.
                    int[] index = new int[]{0};
                    ScriptEvalListener scriptEvalListener = new ScriptEvalListener(this, keys, index, length, object, ce, vmap);
                    String key = keys.getString(index[0]);
                    String script = object.getString(key).replace("#", "%23");
                    ce.evaluateScript(script, vmap, scriptEvalListener);
                } catch (JSONException e) {
                    Logger.e(UIManager.TAG, "InApp: Failed to show " + e.getMessage());
                }
            } else {
                uiManager.showInApp(config);
            }
        } catch (Exception ex) {
            // Clearing the "IN_APP" showing flag lets later in-app actions be shown after this
            // failure.
            SDKController.getInstance().logException("IN_APP_SHOWN_FAILED", ex);
            Logger.e(UIManager.TAG, ex.getMessage(), null);
            uiManager.setActionShowing("IN_APP", false);
        }
    }
}
