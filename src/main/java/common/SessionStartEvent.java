/*
 * A "SessionStart" event built from a session snapshot. The start time is sent as a decimal
 * string, and a null source or referrer is left out.
 */
package common;

import com.app.dream11.model.NewEvents;

/**
 * Sent when the first screen of a cold launch becomes visible; source and referrer are optional.
 */
public class SessionStartEvent extends NewEvents {
    public SessionStartEvent(SessionEventData data, String source, String referrer) {
        super("SessionStart");
        addProperty("sessionId", data.getSessionId());
        addProperty("sessionStartedAt", String.valueOf(data.getSessionStartedAt()));
        if (source != null) addProperty("source", source);
        if (referrer != null) addProperty("referrer", referrer);
    }
}
