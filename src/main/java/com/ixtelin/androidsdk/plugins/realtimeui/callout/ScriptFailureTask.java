/*
 * Posts a script failure back to the waiting listener.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

/** On the main thread: tells the view's listener that its script failed. */
class ScriptFailureTask implements Runnable {
    private final ScriptEvaluationListener source;

    ScriptFailureTask(ScriptEvaluationListener source) {
        this.source = source;
    }

    @Override
    public void run() {
        // Passes null text with the error flag true; listener must be non-null here.
        source.listener.onAfterExecute(null, true);
    }
}
