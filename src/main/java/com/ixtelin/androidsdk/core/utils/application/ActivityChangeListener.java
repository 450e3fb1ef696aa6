package com.ixtelin.androidsdk.core.utils.application;

import android.app.Activity;

/** Told when a tracked activity is paused or resumed. */
public abstract class ActivityChangeListener {
    public void onActivityPaused(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }
}
