/*
 * Continues the script chain started by InAppShowTask, sharing its config and index array. Each
 * successful string result replaces "apx_evaluate(<key>)" in the task's HTML, and the next key's
 * script is then evaluated with this same listener. After the last key, the updated config is
 * shown through UIManager.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ScriptEvalListener implements ExecutionListener {
    /**
     * Shared with InAppShowTask; index[0] is the position of the key whose result is arriving.
     */
    final int[] index;
    final JSONArray keys;
    final int length;
    final JSONObject vmap;
    final JSONObject object;
    final ContextEvaluator evaluator;
    final InAppShowTask inAppShowTask;

    ScriptEvalListener(InAppShowTask task, JSONArray keys, int[] index, int length, JSONObject jsonObject, ContextEvaluator ce, JSONObject vmap) {
        this.inAppShowTask = task;
        this.keys = keys;
        this.index = index;
        this.length = length;
        this.object = jsonObject;
        this.evaluator = ce;
        this.vmap = vmap;
    }

    @Override
    public void onAfterExecute(Object result, boolean error) {

        // An error or a non-string result stops the chain: no later script runs and the message is
        // never shown.
        if(!error && result instanceof String) {
            String evaluatedString = String.valueOf(result);
            try {
                // String.replace substitutes every occurrence; for key "price" and result "9",
                // each "apx_evaluate(price)" becomes "9".
                String strToReplace = "apx_evaluate(" + keys.getString(index[0]) + ")";
                String htmlString = inAppShowTask.config.getHtml();
                inAppShowTask.config.setHtml(htmlString.replace(strToReplace, evaluatedString));

                // length is fixed when the chain starts; with three keys, results for 0 and 1
                // start the next script and the result for 2 shows the message.
                int next = index[0] + 1;
                if (next < length) {
                    index[0] = next;
                    String key = keys.getString(next);
                    // Applies the same "%23" encoding of "#" as the first script in InAppShowTask.
                    String script = object.getString(key).replace("#", "%23");
                    evaluator.evaluateScript(script, vmap, this);
                } else {
                    inAppShowTask.uiManager.showInApp(inAppShowTask.config);
                }
            } catch (JSONException e) {
                Logger.e(UIManager.TAG, "InApp: Failed to show " + e.getMessage());
            }
        } else {
            Logger.e(UIManager.TAG, "InApp: Failed to evaluate script", null);
        }
    }
}
