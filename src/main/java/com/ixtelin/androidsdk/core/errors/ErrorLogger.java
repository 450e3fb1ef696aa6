/*
 * Caps logged errors per session with a counter that onSessionEnd resets; errors past the cap
 * still raise the counter but are not logged.
 */
package com.ixtelin.androidsdk.core.errors;

import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONObject;

/** Logs the SDK's own errors, at most "max_errors" (config, default 20) a session. */
public class ErrorLogger {
    private int maxErrors = 20;
    private int count;

    public void configure(JSONObject config) {
        // A config without max_errors sets the cap back to 20.
        maxErrors = config.optInt("max_errors", 20);
    }

    public void log(String extra, Exception e) {
        if (count++ < maxErrors) Logger.e("ErrorLogger", extra, e);
    }

    public void onSessionEnd() {
        count = 0;
    }
}
