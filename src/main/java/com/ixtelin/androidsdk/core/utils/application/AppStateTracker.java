/*
 * Holds the foreground flag in one static volatile field, so every instance reads the value
 * ActivityTracker last set.
 */
package com.ixtelin.androidsdk.core.utils.application;

/** Whether an activity of the app is started; kept by the ActivityTracker. */
public class AppStateTracker {
    private static volatile boolean foreground;

    static void setForeground(boolean value) {
        foreground = value;
    }

    public boolean isForeground() {
        return foreground;
    }
}
