/*
 * Registers itself with the SDK for the app and client event categories, and hands each event to
 * the filters stored under the event's name. It also tracks the last resumed activity through
 * activity callbacks. start must be called once to hook the activity callbacks and begin
 * listening. clear drops all filters and stops listening, and refresh starts listening again
 * afterwards.
 */
package com.ixtelin.androidsdk.core.ce;

import android.app.Activity;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the app's logged events (app and client categories) to the filters registered for their
 * names, and keeps the activity on screen (the one last resumed) for the actions to show over.
 */
class EventFilterRegistry implements EventListener {
    private static final String[] CATEGORIES = {"app_events", "clt_events"};
    private final ConcurrentHashMap<String, CopyOnWriteArrayList<EventFilter>> filters = new ConcurrentHashMap<>();
    /**
     * A weak reference so that tracking the activity never keeps it alive; volatile so that other
     * threads see the newest value.
     */
    private volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private boolean listening;

    private final ActivityChangeListener activityListener = new ActivityChangeListener() {
        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Cleared only when the paused activity is the one being tracked, so a newer resumed
            // activity is not forgotten.
            if (currentActivity.get() == activity) currentActivity = new WeakReference<>(null);
        }
    };

    void start() {
        SDKController.getInstance().registerForActivityCallbacks(activityListener);
        listen();
    }

    /** After a config load: listens again if clear() had stopped it (force), or if it never started. */
    void refresh(boolean force) {
        if (force || !listening) listen();
    }

    /**
     * Synchronized with clear and guarded by the listening flag, so the categories are never
     * registered twice.
     */
    private synchronized void listen() {
        if (listening) return;
        listening = true;
        for (String category : CATEGORIES) SDKController.getInstance().registerToEvent(category, this);
    }

    void register(String eventName, EventFilter filter) {
        CopyOnWriteArrayList<EventFilter> list = filters.get(eventName);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            // putIfAbsent settles a race: if another thread added a list first, that list is used
            // instead.
            CopyOnWriteArrayList<EventFilter> old = filters.putIfAbsent(eventName, list);
            if (old != null) list = old;
        }
        // addIfAbsent keeps one filter from being called twice for the same event.
        list.addIfAbsent(filter);
    }

    void deregister(String eventName, EventFilter filter) {
        CopyOnWriteArrayList<EventFilter> list = filters.get(eventName);
        if (list != null) list.remove(filter);
    }

    synchronized void clear() {
        filters.clear();
        if (listening) {
            for (String category : CATEGORIES) SDKController.getInstance().deregisterFromEvent(category, this);
            listening = false;
        }
    }

    Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        CopyOnWriteArrayList<EventFilter> list = filters.get(event.getEventName());
        if (list == null) return;
        // Iterates over a snapshot, so a filter may deregister itself while the event is being
        // dispatched.
        for (EventFilter filter : list) filter.onEvent(event);
    }
}
