package common;

import android.app.Activity;

/**
 * A screen that wants the application's activity resume/pause/stop callbacks.
 */
public interface ActivityLifecycleListener {
    void onResumed(Activity activity);

    void onPaused(Activity activity);

    void onStopped(Activity activity);
}
