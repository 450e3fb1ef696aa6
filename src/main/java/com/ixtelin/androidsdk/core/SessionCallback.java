/*
 * Callback that learns first whether a session is active, and later whether the start worked or
 * failed.
 */
package com.ixtelin.androidsdk.core;

/** Told the session state at once, then whether starting the SDK or session worked. */
public interface SessionCallback {
    void onSessionState(boolean active);

    void onSuccess();

    void onFailure();
}
