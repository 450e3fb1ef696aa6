/*
 * Callback that receives a script's result and whether evaluation failed.
 */
package com.ixtelin.androidsdk.core.ce;

/** Told the result of an evaluated script; error is true when the script could not be evaluated. */
public interface ExecutionListener {
    void onAfterExecute(Object result, boolean error);
}
