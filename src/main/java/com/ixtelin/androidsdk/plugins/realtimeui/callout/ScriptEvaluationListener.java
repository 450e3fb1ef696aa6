/*
 * Receives the result of evaluating a script for an InlineView and hands it back on the main
 * thread: a string result goes to a ScriptResultTask, while an error, a non-string result or a
 * view already marked pendingRestore goes to a ScriptFailureTask. The constructor only stores the
 * collaborators and flags these tasks read.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineConfig;

class ScriptEvaluationListener implements ExecutionListener {

    final InlineView inlineView;
    final ExecutionListener listener;
    final SDKController controller;
    final boolean enableFlag, retryFlag;
    final InlineConfig config;

    ScriptEvaluationListener(InlineView v, ExecutionListener l, SDKController ctrl,
                             boolean enableFlag, boolean r, InlineConfig config) {
        inlineView = v;
        listener = l;
        controller = ctrl;
        this.enableFlag = enableFlag;
        this.retryFlag = r;
        this.config = config;
    }

    @Override
    public void onAfterExecute(Object result, boolean whichErrorArg) {
        // Marking pendingRestore makes every later result for the same view fail too; the failure
        // task is dispatched only when a listener was given.
        if (inlineView.pendingRestore || whichErrorArg || !(result instanceof String)) {
            inlineView.pendingRestore = true;
            Logger.e(InlineView.TAG, "InLine: Failed to evaluate script", null);
            if (listener != null) {
                controller.dispatchToMainThread(new ScriptFailureTask(this), 0);
            }
            return;
        }
        String __cappedString = String.valueOf(result);
        controller.dispatchToMainThread(new ScriptResultTask(this, __cappedString), 0);
    }

}
