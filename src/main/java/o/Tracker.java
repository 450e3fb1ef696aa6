package o;

import android.app.Application;

import java.util.List;

/**
 * App-wide tracker set up by CoreModule.initTracker: init stores a tracker for the application and its
 * list in instance; setEnabled switches tracking on or off.
 */
public final class Tracker implements TrackerState {
    public static Tracker instance;
    private static boolean enabled;

    private final Application application;
    private final List<Object> items;

    private Tracker(Application application, List<Object> items) {
        this.application = application;
        this.items = items;
    }

    public static void init(Application application, List<Object> items) {
        instance = new Tracker(application, items);
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
