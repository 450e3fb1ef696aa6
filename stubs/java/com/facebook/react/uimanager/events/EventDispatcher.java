/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.ReactContext;

/** Sends view events to JS (at once here; no coalescing). */
public class EventDispatcher {
    private final ReactContext reactContext;

    public EventDispatcher(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    public void dispatchEvent(Event event) {
        event.dispatch(reactContext.getJSModule(RCTEventEmitter.class));
        event.onDispose();
    }
}
