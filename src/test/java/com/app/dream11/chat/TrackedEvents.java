/*
 * Reads the event tracker's outbox through ServiceFactory, so tests can check what the app tracked
 * and with which properties.
 */
package com.app.dream11.chat;

import com.app.dream11.core.factory.ServiceFactory;

import java.util.Map;

/** What the app's tracker recorded (its outbox: one record of each event, with its properties as text). */
public final class TrackedEvents {
    private TrackedEvents() {
    }

    /** The last record of the event; null while there is none. */
    public static Map<String, String> last(String event) {
        Map<String, String> found = null;
        for (Map<String, String> record : ServiceFactory.getInstance().getAnalytics().getEventTracker().getOutbox()) {
            // The loop never breaks, so when an event was recorded more than once the latest in
            // outbox order wins; records with no "event" key never match.
            if (event.equals(record.get("event"))) found = record;
        }
        return found;
    }
}
