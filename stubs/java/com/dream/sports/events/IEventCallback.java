/* Stand-in for the plugger SDK's events plugin (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package com.dream.sports.events;

import java.util.HashMap;

import shared.Event;

/** Told what a fired event became for each destination, or why it failed. */
public interface IEventCallback {
    void sendEventToDestinations(HashMap<String, Event> map);

    void error(Throwable throwable);
}
