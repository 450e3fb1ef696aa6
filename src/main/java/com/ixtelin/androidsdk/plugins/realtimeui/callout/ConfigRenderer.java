/*
 * Turns a content source into final text by one of two paths and always reports through the same
 * ExecutionListener, so callers can handle scripts and plain text alike.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import android.content.Context;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ContentSource;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiUtils;

import org.json.JSONObject;

/**
 * Produces a message text: a script source ("s") is run by the context evaluator, any other text
 * gets its macros replaced; the listener hears the result either way.
 */
final class ConfigRenderer {
    private ConfigRenderer() {
    }

    static void evaluate(String content, ContentSource source, ExecutionListener listener, Context context) {
        // Type "s" runs the payload's "cmds" with its "vmap" through the shared evaluator, which
        // calls the listener itself. Any other type has its macros replaced at once, and the
        // listener runs before evaluate returns, with false as the error flag.
        if ("s".equals(source.getType())) {
            JSONObject payload = source.getPayload();
            ContextEvaluator.getInstance().evaluateScript(payload.optString("cmds"), payload.optJSONObject("vmap"), listener);
        } else {
            listener.onAfterExecute(RealtimeUiUtils.replaceMacros(context, source.getVariables(), content, ""), false);
        }
    }
}
