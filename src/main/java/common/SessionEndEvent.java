/*
 * A "SessionEnd" event built from a session snapshot; the duration is measured when the event is
 * constructed.
 */
package common;

import com.app.dream11.model.NewEvents;

/**
 * Sent when the last visible screen of the app stops; the reason is optional.
 */
public class SessionEndEvent extends NewEvents {
    public SessionEndEvent(SessionEventData data, String reason) {
        super("SessionEnd");
        addProperty("sessionId", data.getSessionId());
        // A start of 1000 and a now of 61000 give "60000". A null reason is left out.
        addProperty("sessionDurationMs", String.valueOf(ClockSettings.now() - data.getSessionStartedAt()));
        if (reason != null) addProperty("reason", reason);
    }
}
