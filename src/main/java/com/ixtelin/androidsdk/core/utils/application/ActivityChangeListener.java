/*
 * Base class whose lifecycle hooks all do nothing, so a listener overrides only the hooks it
 * needs; ActivityTracker forwards its activity callbacks to every registered listener.
 */
package com.ixtelin.androidsdk.core.utils.application;

import android.app.Activity;
import android.os.Bundle;

/** Told when a tracked activity is created, paused, resumed or destroyed. */
public abstract class ActivityChangeListener {
    public void onActivityPaused(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
