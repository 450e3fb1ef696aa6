/*
 * Watches every activity of the app through lifecycle callbacks registered on the Application.
 * When an activity resumes on Wi-Fi after some activity has stopped, it runs WifiResumeRefresher's
 * listeners. getInstance creates the single tracker on first use, and that is when registration
 * happens. release unregisters it and clears the instance, so the next getInstance registers a
 * fresh tracker.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class WifiResumeTracker implements Application.ActivityLifecycleCallbacks {
    private static WifiResumeTracker instance;
    private Application application = null;
    /**
     * Set only by onActivityStopped and only ever to true, so after the first stop every resume on
     * Wi-Fi refreshes.
     */
    private boolean wasStopped = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    private WifiResumeTracker(Context context) {
        // getApplicationContext must return the Application itself, or this cast throws
        // ClassCastException.
        this.application = (Application) context.getApplicationContext();
        this.application.registerActivityLifecycleCallbacks(this);
    }

    public static WifiResumeTracker getInstance() {
        if (instance == null) {
            instance = new WifiResumeTracker(com.app.dream11.dream11.DreamApplication.getContext());
        }
        return instance;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The Wi-Fi check runs first, on every resume, even before any activity has stopped.
        if (NetworkUtils.isWifiConnected() && this.wasStopped) {
            WifiResumeRefresher.refresh();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.wasStopped = true;
    }

    public void release() {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.application = null;
        // Clearing instance lets getInstance build and register a new tracker; this object must
        // not be reused, since application is now null.
        instance = null;
    }
}
