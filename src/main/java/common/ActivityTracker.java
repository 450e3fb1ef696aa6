/*
 * Holds the current activity weakly: getCurrent returns null before any setCurrent, after
 * setCurrent(null), and once the activity has been garbage collected.
 */
package common;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity most recently created, started or resumed, without keeping it alive.
 */
public class ActivityTracker implements ServiceLogo {
    private WeakReference<Activity> current = new WeakReference<>(null);

    public void setCurrent(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public Activity getCurrent() {
        return current.get();
    }
}
