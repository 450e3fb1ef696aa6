/*
 * Receives the Application's activity lifecycle callbacks once initialize has registered them, and
 * turns them into three kinds of state. A count of started activities decides foreground or
 * background: the first start and the last stop call changeState, which updates AppStateTracker,
 * starts or stops the paused-time clock and, once the SDK is initialized, saves a StateEvent. Each
 * resume appends the activity's simple class name and the current time to the screen list.
 * Created, resumed, paused and destroyed callbacks are also forwarded to the registered
 * ActivityChangeListeners.
 */
package com.ixtelin.androidsdk.core.utils.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follows the app's activities: the screens shown (with their session time), the time spent paused,
 * and the app going to the foreground or background, which it saves as "system_events".
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Copy-on-write, so the callbacks can iterate while listeners are added or removed on another
     * thread; addIfAbsent keeps a listener from being registered twice.
     */
    private final CopyOnWriteArrayList<ActivityChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Screen history with one {name, time} entry per resume; it is only appended to here, never
     * trimmed.
     */
    private final JSONArray activities = new JSONArray();
    private Application application;
    private volatile boolean tracking;
    private volatile boolean paused;
    private long startTime;
    private long pausedAt;
    private long pausedDuration;
    /**
     * Number of activities started but not yet stopped; a change between 0 and 1 is what flips the
     * foreground state.
     */
    private int started;
    private String currentScreen;

    /** Registers for the application's activity callbacks (once). */
    public void initialize(Context context) {
        // Only the application context can be an Application, and the null check on application
        // turns repeat calls into no-ops, so the callbacks are never registered twice; a context
        // that is not an Application registers nothing and a later call can try again.
        Context app = context.getApplicationContext();
        if (application == null && app instanceof Application) {
            application = (Application) app;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void onSdkInitialized() {
        // With no context yet this does nothing, and it can safely be called again later.
        Context context = SDKController.getInstance().getContext();
        if (context != null) initialize(context);
    }

    public void addListener(ActivityChangeListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ActivityChangeListener listener) {
        listeners.remove(listener);
    }

    public void startTracking() {
        tracking = true;
    }

    public void stopTracking() {
        tracking = false;
    }

    public boolean isTracking() {
        return tracking;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        // A new start time resets the paused total, so paused time is counted from this start.
        pausedDuration = 0;
    }

    /** Pausing starts counting paused time; resuming adds it to the paused duration. */
    public synchronized void setPaused(boolean value) {
        // Only real transitions count: pausing twice keeps the first pausedAt, and resuming when
        // not paused adds nothing. Example: pause at elapsed 1000 ms, resume at 4000 ms, and
        // pausedDuration grows by 3000.
        if (value && !paused) {
            pausedAt = SystemClock.elapsedRealtime();
        } else if (!value && paused) {
            pausedDuration += SystemClock.elapsedRealtime() - pausedAt;
        }
        paused = value;
    }

    public synchronized long getPausedDuration() {
        // While paused, the running pause is included: with 3000 ms stored and a pause begun at
        // 10000, a call at 12000 returns 5000.
        return paused ? pausedDuration + SystemClock.elapsedRealtime() - pausedAt : pausedDuration;
    }

    public synchronized void setCurrentScreen(String screen) {
        // Every call appends an entry, so resuming the same screen twice gives two entries.
        currentScreen = screen;
        JSONObject entry = new JSONObject();
        try {
            entry.put("name", screen);
            // A JSONException is ignored, and the entry is still appended with whatever fields it
            // already has.
            entry.put("time", SDKController.getInstance().getCurrentTime());
        } catch (JSONException ignored) {
        }
        activities.put(entry);
    }

    public synchronized void clearCurrentScreen(String screen) {
        // Clears only while the screen is still the current one, so a late clear from an older
        // screen does not erase a newer one.
        if (screen != null && screen.equals(currentScreen)) currentScreen = null;
    }

    public synchronized JSONArray getActivityJson() {
        // Returns the same array, not a copy, so entries added later show up in it.
        return activities;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: the count going from 0 to 1 on the first start is the move to the
        // foreground.
        if (started++ == 0) changeState(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The started > 0 guard keeps the count from going negative when a stop arrives for an
        // activity whose start was not seen, such as one started before the callbacks were
        // registered.
        if (started > 0 && --started == 0) changeState(false);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The screen is recorded before the listeners run, so they already see it as current.
        setCurrentScreen(activity.getClass().getSimpleName());
        for (ActivityChangeListener listener : listeners) listener.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityChangeListener listener : listeners) listener.onActivityPaused(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityChangeListener listener : listeners) listener.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityChangeListener listener : listeners) listener.onActivityDestroyed(activity);
    }

    private void changeState(boolean foreground) {
        // Order: the shared flag first, then the paused clock (going to the background starts it,
        // coming to the foreground adds the elapsed pause), then the event.
        AppStateTracker.setForeground(foreground);
        setPaused(!foreground);
        SDKController sdk = SDKController.getInstance();
        // Before the SDK is initialized, transitions still update the flag and the paused time,
        // but no event is saved.
        if (sdk.isSDKInitialized()) {
            sdk.saveEvent(new StateEvent(foreground ? "FOREGROUND" : "BACKGROUND", sdk.getCurrentTime()));
        }
    }

    /** The app coming to the foreground or going to the background. */
    static final class StateEvent extends BaseIxtelinEvent {
        StateEvent(String name, double time) {
            // Category "system_events"; the state name is also copied into data beside the time.
            super("system_events", name);
            try {
                data.put("name", name);
                data.put("time", time);
            } catch (JSONException ignored) {
            }
        }
    }
}
