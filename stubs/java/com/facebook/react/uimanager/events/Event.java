/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

/** A view event for JS: its name and data (the app's events only name themselves here; none is sent). */
public abstract class Event<T extends Event> {
    /**
     * Both arguments are dropped; React Native's Event keeps them with a timestamp.
     */
    protected Event(int surfaceId, int viewTag) {
    }

    public abstract String getEventName();

    protected WritableMap getEventData() {
        return null;
    }
}
