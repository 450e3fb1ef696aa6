/*
 * Holds the one app-wide Tracker in a public static field. instance stays null until init runs,
 * and each init call replaces it with a new Tracker.
 */
package o;

import android.app.Application;

import java.util.List;

/**
 * App-wide tracker set up by CoreModule.initTracker: init leaves a tracker in instance, the state
 * initTracker hands out.
 */
public final class Tracker implements TrackerState {
    public static Tracker instance;

    private Tracker() {
    }

    /** Nothing reads the application, the list or the switch, so only the instance is kept. */
    public static void init(Application application, List<Object> items) {
        instance = new Tracker();
    }

    public static void setEnabled(boolean value) {
    }
}
