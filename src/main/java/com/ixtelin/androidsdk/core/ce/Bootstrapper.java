/*
 * Sets the script evaluator's fixed globals, the platform and a version string, at most once per
 * process.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.ce.script.ScriptEvaluator;

/** Sets the script evaluator's built-in variables once, when the engine is first made. */
class Bootstrapper {
    private static final Bootstrapper INSTANCE = new Bootstrapper();
    private boolean done;

    static Bootstrapper getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized together with the done flag, so concurrent first calls still set the globals
     * only once.
     */
    synchronized void init() {
        if (done) return;
        done = true;
        ScriptEvaluator.getInstance().setGlobal("platform", "android");
        ScriptEvaluator.getInstance().setGlobal("ce_version", "158");
    }
}
